package app.camera;

import android.app.Activity;
import android.view.Window;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import listeners.AccessListener;
import app.compass.DialogDismissListener;
import app.compass.SettingsDialogClickListener;
import app.listeners.ConsumerDelegate;
import app.ui2.CompassUi;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;

/**
 * Owns the launchers and the single permission dialog shared by all permission and GPS prompts.
 */
public abstract class LocationCameraActivity extends Fragment {
    public static final int REQUEST_NONE = 0;

    public AccessListener accessListener;
    public boolean dialogShowing;
    public final ActivityResultLauncher resolutionLauncher;
    public final ActivityResultLauncher locationSettingsLauncher;
    public final ActivityResultLauncher cameraPermissionLauncher;
    public final ActivityResultLauncher cameraSettingsLauncher;

    /**
     * Launchers are created here, at construction. Each handler's caseId must match the branch in
     * FailureAndResultHandler.onActivityResult that handles that launcher's result.
     */
    public LocationCameraActivity() {
        ActivityResultContracts.StartIntentSenderForResult intentSenderContract = new ActivityResultContracts.StartIntentSenderForResult();
        resolutionLauncher = registerForActivityResult(intentSenderContract, new FailureAndResultHandler(this, 0));
        ActivityResultContracts.StartActivityForResult activityContract = new ActivityResultContracts.StartActivityForResult();
        locationSettingsLauncher = registerForActivityResult(activityContract, new FailureAndResultHandler(this, 1));
        ActivityResultContracts.RequestPermission permissionContract = new ActivityResultContracts.RequestPermission();
        cameraPermissionLauncher = registerForActivityResult(permissionContract, new FailureAndResultHandler(this, 2));
        ActivityResultContracts.StartActivityForResult activityContract1 = new ActivityResultContracts.StartActivityForResult();
        cameraSettingsLauncher = registerForActivityResult(activityContract1, new FailureAndResultHandler(this, 3));
        ActivityResultContracts.RequestPermission permissionContract1 = new ActivityResultContracts.RequestPermission();
        // This launcher is not stored, so nothing in this class can launch it. Its results would
        // go to the default branch.
        registerForActivityResult(permissionContract1, new FailureAndResultHandler(this, 4));
    }

    /**
     * This does nothing when GPS is already on, so the listener is not stored in that case. A null
     * listener keeps the one already stored.
     */
    public final void requestLocationSettings(AccessListener accessListener) {
        ArrayList colorPairs = CompassUi.colorPairs;
        if (!CompassUi.isGpsEnabled(this.requireActivity())) {
            if (accessListener != null) {
                this.accessListener = accessListener;
            }
            LocationRequest.Builder d_2 = new LocationRequest.Builder(100, 1000L);
            d_2.setMinUpdateDistanceMeters(10.0F);
            d_2.setGranularity(0);
            d_2.setWaitForAccurateLocation(true);
            LocationRequest request = d_2.build();
            ArrayList<LocationRequest> list = new ArrayList<LocationRequest>();
            list.add(request);
            Activity activity = this.requireActivity();
            Task<LocationSettingsResponse> task = LocationServices.getSettingsClient(activity).checkLocationSettings(new LocationSettingsRequest.Builder().addAllLocationRequests(list).setAlwaysShow(true).setNeedBle(false).build());
            Intrinsics.checkNotNullExpressionValue(task, "checkLocationSettings(...)");
            Activity activity1 = this.requireActivity();
            app.compass.LocationSettingsCallback callback = app.compass.LocationSettingsCallback.instance;
            task.addOnSuccessListener(activity1, new ConsumerDelegate(7, callback));
            // Caseid 5 has no own branch in onActivityResult, so a result here takes the default
            // Boolean branch. Failures go to onFailure.
            task.addOnFailureListener(this.requireActivity(), new FailureAndResultHandler(this, 5));
        }
    }

    public final void showPermissionDialog(String title, String msg, String type) {
        // The flag blocks stacking a second dialog. It is set only after show() and never cleared
        // in this class.
        if (!this.dialogShowing) {
            AlertDialog.Builder in0 = new AlertDialog.Builder(this.requireActivity());
            in0.setTitle(title);
            in0.setMessage(msg);
            in0.setCancelable(true);
            // "Gps" dialogs offer to turn the service on. Camera and Location dialogs send the
            // user to settings.
            String string = ((Intrinsics.areEqual(type, "Gps")) ? this.requireActivity().getString(R.string.turn_on) : this.requireActivity().getString(R.string.go_to_settings));
            SettingsDialogClickListener settingsDialogClickListener = new SettingsDialogClickListener(this, 1, type);
            in0.setPositiveButton(string, settingsDialogClickListener);
            String cancelText = this.requireActivity().getResources().getString(R.string.cancel);
            DialogDismissListener negativeButtonListener = new DialogDismissListener(2, this);
            in0.setNegativeButton(cancelText, negativeButtonListener);
            AlertDialog dialog = in0.create();
            // If the built dialog is already showing, it returns before the flag is set or colours
            // are changed.
            if (dialog.isShowing()) {
                return;
            }
            dialog.show();
            this.dialogShowing = true;
            // The button and message views are looked up only after show(). The message view may
            // be absent, hence the null checks.
            TextView textView = dialog.getButton(-1);
            TextView h = dialog.getButton(-2);
            Window window = dialog.getWindow();
            if (window != null) {
                TextView viewById = (TextView) window.findViewById(android.R.id.message);
                if (viewById != null) {
                    viewById.setTextColor(ContextCompat.getColor(this.requireActivity(), R.color.black));
                }
            }
            h.setTextColor(ContextCompat.getColor(this.requireActivity(), R.color.black));
            textView.setAllCaps(false);
            h.setAllCaps(false);
        }
    }

}
