/*
 * Handles every result callback of LocationActivity, with index selecting the branch. 0 is the
 * location-settings resolution, 1 the return from app settings for location, 2 a camera permission
 * request, 3 the return from app settings for the camera, and any other value the two location
 * permissions. As a failure listener it turns a resolvable settings failure into a launch of
 * locationSettingsLauncher. Each branch either calls the owner's stored AccessListener or asks the
 * owner for a permission dialog, which showPermissionDialog drops while another dialog is shown.
 */
package app.compass;

import android.app.Activity;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.IntentSenderRequest;

import app.ui2.CompassUi;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R;
import com.google.android.gms.common.api.ResolvableApiException;

import com.google.android.gms.tasks.OnFailureListener;

import java.util.Map;

import listeners.AccessListener;
import androidx.core.content.ContextCompat;

public final class PermissionResultHandler implements ActivityResultCallback, OnFailureListener {
    /**
     * Must match the launcher this handler was registered with, since result is cast by index; the
     * owner uses index 5 only as a failure listener.
     */
    public final int index;
    public final LocationActivity owner;

    public PermissionResultHandler(LocationActivity owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onFailure(Exception exception) {
        // Any other exception is ignored, and the listener is not called for it.
        if (exception instanceof ResolvableApiException) {
            IntentSender intentSender = ((ResolvableApiException) exception).getResolution().getIntentSender();
            // The outcome arrives in onActivityResult with index 0, through locationSettingsLauncher.
            owner.locationSettingsLauncher.launch(new IntentSenderRequest.Builder(intentSender).setFillInIntent(null).setFlags(0, 0).build());
        }
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (this.index) {
            case 0:
                ActivityResult activityResult = (ActivityResult) result;
                try {
                    int resultCode = activityResult.getResultCode();
                    // RESULT_OK reports onResolved and RESULT_CANCELED shows the GPS dialog. Any
                    // other code does nothing, and the callback is not called.
                    if (resultCode != Activity.RESULT_OK) {
                        if (resultCode == Activity.RESULT_CANCELED) {
                            String title = owner.getString(R.string.device_location);
                            String message = owner.getString(R.string.device_location_des);
                            owner.showPermissionDialog(title, message, "Gps");
                        }
                    } else {
                        // onResolved, not onGranted, tells the listener that the location settings
                        // now pass.
                        AccessListener listener = owner.locationCallback;
                        if (listener != null) {
                            listener.onResolved();
                        }
                    }
                    return;
                } catch (Exception e) {
                    // If reading the result or showing the dialog throws, the settings check is
                    // restarted with the stored listener kept.
                    Log.d("location", "getLocationWithPermissions: from exception");
                    owner.startLocationUpdates(null);
                    return;
                }
            case 1:
                try {
                    // The result code is not read; the location permission is checked again
                    // directly.
                    if (!CompassUi.hasLocationPermission(owner.getActivityContext())) {
                        String title = owner.getString(R.string.location_access);
                        String message = owner.getString(R.string.app_need_location_access);
                        owner.showPermissionDialog(title, message, "Location");
                    } else {
                        AccessListener listener = owner.locationCallback;
                        if (listener != null) {
                            listener.onGranted();
                        }
                    }
                    return;
                } catch (Exception e) {
                    // Exceptions are swallowed here and in the later branches.
                    return;
                }
            case 2:
                // result is the single Boolean grant. A refusal leads to a dialog whose button
                // opens settings through cameraSettingsLauncher.
                Boolean granted = (Boolean) result;
                try {
                    if (granted.booleanValue()) {
                        AccessListener listener = owner.locationCallback;
                        if (listener != null) {
                            listener.onGranted();
                        }
                    } else {
                        String title = owner.getString(R.string.camera_access);
                        String message = owner.getString(R.string.camera_access_needed);
                        owner.showPermissionDialog(title, message, "Camera");
                    }
                    return;
                } catch (Exception e) {
                    return;
                }
            case 3:
                try {
                    // Back from the app settings opened for the camera, so the camera grant decides.
                    if (ContextCompat.checkSelfPermission(owner.getActivityContext(), "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
                        String title = owner.getString(R.string.camera_access);
                        String message = owner.getString(R.string.camera_access_needed);
                        owner.showPermissionDialog(title, message, "Camera");
                    } else {
                        // A camera grant calls onGranted on the same listener that the location
                        // flow uses.
                        AccessListener listener = owner.locationCallback;
                        if (listener != null) {
                            listener.onGranted();
                        }
                    }
                    return;
                } catch (Exception e) {
                    return;
                }
            // For example, {FINE=true, COARSE=false} contains false, so the dialog shows; an empty
            // map contains no false and counts as granted.
            default:
                // Both location permissions are requested together; every one must be granted.
                Boolean allGranted = !((Map) result).containsValue(false);
                try {
                    if (allGranted.booleanValue()) {
                        AccessListener listener = owner.locationCallback;
                        if (listener != null) {
                            listener.onGranted();
                        }
                    } else {
                        String title = owner.getResources().getString(R.string.location_access);
                        String message = owner.getResources().getString(R.string.app_need_location_access);
                        owner.showPermissionDialog(title, message, "Location");
                        return;
                    }
                    return;
                } catch (Exception e) {
                    return;
                }
        }
    }
}
