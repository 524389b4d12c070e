/*
 * Base activity that runs the location-permission, camera-permission and location-settings flows
 * through activity result launchers, and reports outcomes to one stored AccessListener.
 * checkLocationPermission and startLocationUpdates store the listener and start a request.
 * PermissionResultHandler instances, each built with this activity and an index, receive the
 * results and either call the listener or call showPermissionDialog. Those dialogs retry
 * startLocationUpdates or open app settings through launchers, whose results come back to the same
 * handlers. dialogShown is shared with the dialog listeners so that only one dialog shows at a
 * time.
 */
package app.compass;

import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.Window;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.listeners.ConsumerDelegate;
import app.listeners.InjectableActivityBase;

import app.ui2.CompassUi;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.Priority;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;

import listeners.AccessListener;

public abstract class LocationActivity extends InjectableActivityBase {
    /**
     * The listener that the result handlers notify. It is the only link from an asynchronous
     * result back to the caller, so a new request replaces the previous caller's listener.
     */
    public AccessListener locationCallback;
    public boolean dialogShown;
    public final ActivityResultLauncher locationSettingsLauncher;
    public final ActivityResultLauncher gpsSettingsLauncher;
    public final ActivityResultLauncher cameraSettingsLauncher;
    public final ActivityResultLauncher locationPermissionLauncher;

    /**
     * The launchers are registered in the constructor because registerForActivityResult must run
     * before the activity reaches STARTED. Each handler's index selects its branch in
     * PermissionResultHandler.onActivityResult.
     */
    public LocationActivity() {
        super(7);
        this.locationSettingsLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new PermissionResultHandler(this, 0));
        this.gpsSettingsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PermissionResultHandler(this, 1));
        PermissionResultHandler permissionResultHandler = new PermissionResultHandler(this, 2);
        registerForActivityResult(new ActivityResultContracts.RequestPermission(), permissionResultHandler);
        this.cameraSettingsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PermissionResultHandler(this, 3));
        // FINE and COARSE are asked for together: Android 12+ ignores a FINE-only request.
        this.locationPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new PermissionResultHandler(this, 4));
    }

    /**
     * Runs the settings check only when CompassUi.isGpsEnabled reports false. Otherwise it returns
     * at once, without storing the listener or calling it.
     */
    public final void startLocationUpdates(AccessListener accessListener) {
        if (!CompassUi.isGpsEnabled(getActivityContext())) {
            // A null argument keeps the stored listener, so retries from the Gps dialog and from
            // the error path reuse the first caller's listener.
            if (accessListener != null) {
                this.locationCallback = accessListener;
            }
            // This request is used only to check location settings, not to start updates: high
            // accuracy, a 1000 ms interval and a 10 m minimum distance.
            LocationRequest.Builder locationRequestBuilder = new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 1000L);
            locationRequestBuilder.setMinUpdateDistanceMeters(10.0f);
            locationRequestBuilder.setGranularity(0);
            locationRequestBuilder.setWaitForAccurateLocation(true);
            LocationRequest request = locationRequestBuilder.build();
            ArrayList requests = new ArrayList();
            requests.add(request);
            AppCompatActivity activityContext = getActivityContext();
            Task settingsCheck = LocationServices.getSettingsClient(activityContext).checkLocationSettings(new LocationSettingsRequest.Builder().addAllLocationRequests(requests).setAlwaysShow(true).setNeedBle(false).build());
            AppCompatActivity successHost = getActivityContext();
            LocationSettingsCallback settingsCallback = LocationSettingsCallback.instance;
            // Success goes to LocationSettingsCallback, which does nothing. Failure goes to
            // handler index 5, whose onFailure launches the resolution through
            // locationSettingsLauncher.
            settingsCheck.addOnSuccessListener(successHost, new ConsumerDelegate(2, settingsCallback));
            settingsCheck.addOnFailureListener(getActivityContext(), new PermissionResultHandler(this, 5));
        }
    }

    public final void checkLocationPermission(AccessListener accessListener) {
        // Stored first, so that either branch, or the later permission result, can reach it.
        this.locationCallback = accessListener;
        if (!CompassUi.hasLocationPermission(getActivityContext())) {
            try {
                this.locationPermissionLauncher.launch(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"});
            } catch (Exception e) {
                // If the launch fails, the error is only logged and the listener is never called.
                Log.d("cvv", "getLocationPermission: " + e.getMessage());
            }
        } else {
            AccessListener callback = this.locationCallback;
            if (callback != null) {
                callback.onGranted();
            }
        }
    }

    public final void showPermissionDialog(final String title, final String message, final String tag) {
        // While a dialog is marked shown, further requests are dropped rather than queued. The
        // button listeners, and a cancel by back or a tap outside, clear the flag.
        if (!this.dialogShown) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivityContext());
            builder.setTitle(title);
            builder.setMessage(message);
            builder.setCancelable(true);
            builder.setOnCancelListener(dialog -> this.dialogShown = false);
            Context context;
            int textId;
            // The tag picks the positive button text here and, through
            // SettingsDialogClickListener, what that button does: Gps retries
            // startLocationUpdates, and any other tag opens app settings.
            if ("Gps".equals(tag)) {
                context = getActivityContext();
                textId = R.string.turn_on;
            } else {
                context = getActivityContext();
                textId = R.string.go_to_settings;
            }
            String positiveText = context.getString(textId);
            SettingsDialogClickListener positiveListener = new SettingsDialogClickListener(this, 0, tag);
            builder.setPositiveButton(positiveText, positiveListener);
            String cancelText = getActivityContext().getResources().getString(R.string.cancel);
            DialogDismissListener negativeListener = new DialogDismissListener(0, this);
            builder.setNegativeButton(cancelText, negativeListener);
            AlertDialog alertDialog = builder.create();
            // A newly created dialog is not yet showing, so this check passes, and the flag is set
            // only after show().
            if (!alertDialog.isShowing()) {
                alertDialog.show();
                this.dialogShown = true;
                // The buttons are looked up after show() because AlertDialog creates them when it
                // is shown; before that, getButton returns null.
                TextView positiveButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                TextView negativeButton = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                Window window = alertDialog.getWindow();
                if (window != null) {
                    TextView textView = (TextView) window.findViewById(android.R.id.message);
                    if (textView != null) {
                        textView.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.black));
                    }
                }
                negativeButton.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.black));
                positiveButton.setAllCaps(false);
                negativeButton.setAllCaps(false);
            }
        }
    }
}
