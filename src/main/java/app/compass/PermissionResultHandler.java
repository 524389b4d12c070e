package app.compass;

import android.content.Intent;
import android.content.IntentSender;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import app.ui2.CompassUi;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R;
import com.google.android.gms.common.api.ResolvableApiException;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.OnFailureListener;

import java.util.ArrayList;
import java.util.Map;

import listeners.AccessListener;
import androidx.core.content.ContextCompat;

/**
 * The index matches the registration order in LocationActivity: 0 settings resolution, 1 GPS
 * settings screen, 2 camera grant, 3 camera settings screen, 4 location grant. onFailure ignores
 * the index; index 5 is used only there.
 */
public final class PermissionResultHandler implements ActivityResultCallback, OnFailureListener {
    public final int index;
    public final LocationActivity owner;

    public PermissionResultHandler(LocationActivity locationActivity, int i) {
        this.index = i;
        this.owner = locationActivity;
    }

    /**
     * Only a ResolvableApiException leads anywhere. Any other failure is dropped, and the stored
     * callback is never called.
     */
    @Override
    public final void onFailure(Exception exception) {
        Object obj = this.owner;
        Intrinsics.checkNotNullParameter(obj, "this$0");
        Intrinsics.checkNotNullParameter(exception, "e");
        if (exception instanceof ResolvableApiException) {
            try {
                // launch() does not declare SendIntentException; this keeps the catch clause legal
                if (false) {
                    throw (IntentSender.SendIntentException) null;
                }
                ActivityResultLauncher resultLauncher = ((LocationActivity) obj).locationSettingsLauncher;
                IntentSender intentSender = ((ResolvableApiException) exception).getResolution().getIntentSender();
                Intrinsics.checkNotNullExpressionValue(intentSender, "getIntentSender(...)");
                // The outcome arrives in onActivityResult with index 0, through locationSettingsLauncher.
                resultLauncher.launch(new IntentSenderRequest.Builder(intentSender).setFillInIntent((Intent) null).setFlags(0, 0).build());
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        Object obj2 = this.owner;
        switch (this.index) {
            case 0:
                ActivityResult activityResult = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(obj2, "this$0");
                try {
                    int i = activityResult.getResultCode();
                    // resultCode -1 reports onResolved and 0 shows the GPS dialog. Any other code
                    // does nothing, and the callback is not called.
                    if (i != -1) {
                        if (i == 0) {
                            String string = ((LocationActivity) obj2).getString(R.string.device_location);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            String string2 = ((LocationActivity) obj2).getString(R.string.device_location_des);
                            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                            ((LocationActivity) obj2).showPermissionDialog(string, string2, "Gps");
                        }
                    } else {
                        AccessListener accessListener = ((LocationActivity) obj2).locationCallback;
                        if (accessListener != null) {
                            accessListener.onResolved();
                        }
                    }
                    return;
                } catch (Exception e) {
                    Log.d("location", "getLocationWithPermissions: from exception");
                    ((LocationActivity) obj2).startLocationUpdates((AccessListener) null);
                    return;
                }
            case 1:
                ActivityResult activityResult2 = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(obj2, "this$0");
                // The result code is ignored here. Only a fresh permission check decides what
                // happens after returning from the settings screen.
                try {
                    if (!CompassUi.hasLocationPermission(((LocationActivity) obj2).getActivityContext())) {
                        String string3 = ((LocationActivity) obj2).getString(R.string.location_access);
                        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                        String string4 = ((LocationActivity) obj2).getString(R.string.app_need_location_access);
                        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                        ((LocationActivity) obj2).showPermissionDialog(string3, string4, "Location");
                    } else {
                        AccessListener accessListener2 = ((LocationActivity) obj2).locationCallback;
                        if (accessListener2 != null) {
                            accessListener2.onGranted();
                        }
                    }
                    return;
                } catch (Exception e2) {
                    return;
                }
            case 2:
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(obj2, "this$0");
                try {
                    // A denied grant shows the "Camera" dialog, whose positive button opens app
                    // settings through cameraSettingsLauncher.
                    Intrinsics.checkNotNull(bool);
                    if (bool.booleanValue()) {
                        AccessListener accessListener3 = ((LocationActivity) obj2).locationCallback;
                        if (accessListener3 != null) {
                            accessListener3.onGranted();
                        }
                    } else {
                        String string5 = ((LocationActivity) obj2).getString(R.string.camera_access);
                        Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                        String string6 = ((LocationActivity) obj2).getString(R.string.camera_access_needed);
                        Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                        ((LocationActivity) obj2).showPermissionDialog(string5, string6, "Camera");
                    }
                    return;
                } catch (Exception e3) {
                    return;
                }
            case 3:
                ActivityResult activityResult3 = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(obj2, "this$0");
                // The result code is ignored here too. Only the permission check decides the
                // outcome.
                try {
                    // Back from the app settings opened for the camera, so the camera grant decides.
                    if (ContextCompat.checkSelfPermission(((LocationActivity) obj2).getActivityContext(), "android.permission.CAMERA") != 0) {
                        String string7 = ((LocationActivity) obj2).getString(R.string.camera_access);
                        Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
                        String string8 = ((LocationActivity) obj2).getString(R.string.camera_access_needed);
                        Intrinsics.checkNotNullExpressionValue(string8, "getString(...)");
                        ((LocationActivity) obj2).showPermissionDialog(string7, string8, "Camera");
                    } else {
                        AccessListener accessListener4 = ((LocationActivity) obj2).locationCallback;
                        if (accessListener4 != null) {
                            accessListener4.onGranted();
                        }
                    }
                    return;
                } catch (Exception e4) {
                    return;
                }
            default:
                // Both location permissions are requested together; every one must be granted.
                Boolean bool2 = !((Map) obj).containsValue(false);
                Intrinsics.checkNotNullParameter(obj2, "this$0");
                try {
                    // A denied grant uses the "Location" tag. Any tag other than "Gps" or "Camera"
                    // makes the positive button launch gpsSettingsLauncher, whose result is
                    // handled by index 1.
                    Intrinsics.checkNotNull(bool2);
                    if (bool2.booleanValue()) {
                        AccessListener accessListener5 = ((LocationActivity) obj2).locationCallback;
                        if (accessListener5 != null) {
                            accessListener5.onGranted();
                        }
                    } else {
                        String string9 = ((LocationActivity) obj2).getResources().getString(R.string.location_access);
                        Intrinsics.checkNotNullExpressionValue(string9, "getString(...)");
                        String string10 = ((LocationActivity) obj2).getResources().getString(R.string.app_need_location_access);
                        Intrinsics.checkNotNullExpressionValue(string10, "getString(...)");
                        ((LocationActivity) obj2).showPermissionDialog(string9, string10, "Location");
                        return;
                    }
                    return;
                } catch (Exception e5) {
                    return;
                }
        }
    }
}
