/*
 * Turns each result into one of three steps: ending the permission flow, showing the settings
 * dialog, or making a further request through PermissionHelper. Location is handled in two steps,
 * fine before coarse, so one grant can lead to a second request. The request codes are 22 for
 * camera, 44 for storage, 33 for fine location and 11 for coarse location.
 */
package app.listeners;

import app.billing.PermissionHelper;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.PermissionActivity;

/**
 * Receives permission and activity results, and which selects how the result is read. 0 and 1
 * take a Boolean grant result, 2 a LaunchResult, and any other value a Boolean judged by the last
 * request code.
 */
public final class PermissionResultCallback implements ActivityResultCallback {
    public final int which;
    public final PermissionActivity activity;

    public PermissionResultCallback(PermissionActivity permissionActivity, int which) {
        this.which = which;
        this.activity = permissionActivity;
    }

    @Override
    public final void onActivityResult(Object result) {
        int which = this.which;
        PermissionActivity permissionActivity = this.activity;
        switch (which) {
            // Cases 0 and 1 behave the same: a grant ends the flow and a refusal shows the
            // settings dialog. A null result would throw when unboxed by booleanValue.
            case 0:
                Boolean cameraGranted = (Boolean) result;
                if (cameraGranted.booleanValue()) {
                    permissionActivity.finishPermissionFlow();
                    return;
                } else {
                    permissionActivity.showSettingsDialog();
                    return;
                }
            case 1:
                Boolean locationGranted = (Boolean) result;
                if (locationGranted.booleanValue()) {
                    permissionActivity.finishPermissionFlow();
                    return;
                } else {
                    permissionActivity.showSettingsDialog();
                    return;
                }
            case 2:
                ActivityResult launchResult = (ActivityResult) result;
                int permissionType = permissionActivity.permissionType;
                boolean fineGranted = true;
                // Here permissionType 1 is camera, 3 is storage and any other value is location.
                // Each path rechecks the current grant instead of reading the launch result.
                if (permissionType != 1) {
                    if (permissionType != 3) {
                        // Fine is requested with code 33 when missing. With fine held, coarse
                        // decides between ending the flow and a request with code 11.
                        if (ContextCompat.checkSelfPermission(permissionActivity, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
                            fineGranted = false;
                        }
                        ActivityResultLauncher launcher = permissionActivity.locationPermissionLauncher;
                        if (fineGranted) {
                            if (ContextCompat.checkSelfPermission(permissionActivity, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
                                permissionActivity.finishPermissionFlow();
                                return;
                            } else {
                                PermissionHelper.requestPermission(permissionActivity, launcher, 11, "android.permission.ACCESS_COARSE_LOCATION", R.string.permission_rationale);
                                return;
                            }
                        }
                        PermissionHelper.requestPermission(permissionActivity, launcher, 33, "android.permission.ACCESS_FINE_LOCATION", R.string.permission_rationale);
                        return;
                    } else if (ContextCompat.checkSelfPermission(permissionActivity, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                        permissionActivity.finishPermissionFlow();
                        return;
                    } else {
                        PermissionHelper.requestPermission(permissionActivity, permissionActivity.storagePermissionLauncher, 44, "android.permission.WRITE_EXTERNAL_STORAGE", R.string.permission_storage);
                        return;
                    }
                } else if (ContextCompat.checkSelfPermission(permissionActivity, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
                    permissionActivity.finishPermissionFlow();
                    return;
                } else {
                    PermissionHelper.requestPermission(permissionActivity, permissionActivity.cameraPermissionLauncher, 22, "android.permission.CAMERA", R.string.permission_rationale_camera);
                    return;
                }
            default:
                Boolean granted = (Boolean) result;
                // lastRequestCode is a static field on PermissionHelper, read here to tell which
                // request this Boolean answers.
                int requestCode = PermissionHelper.lastRequestCode;
                // Code 33 is fine location. A grant moves on to coarse: if coarse is held the flow
                // ends, and if it is missing it is requested with code 11. A refusal shows the
                // settings dialog.
                if (requestCode == 33) {
                    if (granted.booleanValue()) {
                        if (ContextCompat.checkSelfPermission(permissionActivity, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
                            permissionActivity.finishPermissionFlow();
                            return;
                        } else {
                            PermissionHelper.requestPermission(permissionActivity, permissionActivity.locationPermissionLauncher, 11, "android.permission.ACCESS_COARSE_LOCATION", R.string.permission_rationale);
                            return;
                        }
                    } else {
                        permissionActivity.showSettingsDialog();
                        return;
                    }
                } else if (requestCode == 11) {
                    // For code 11, a grant ends the flow and a refusal shows the settings dialog.
                    if (granted.booleanValue()) {
                        permissionActivity.finishPermissionFlow();
                        return;
                    } else {
                        permissionActivity.showSettingsDialog();
                        return;
                    }
                } else {
                    // Any other code, such as 22 or 44, leaves the result unhandled in this
                    // branch.
                    return;
                }
        }
    }
}
