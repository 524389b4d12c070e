/*
 * Button handler on the permission screen. which 0 closes the activity. Any other value checks the
 * permission chosen by permissionType and either ends the flow, if it is already granted, or asks
 * PermissionHelper to request it through the matching launcher, with a request code and a
 * rationale string.
 */
package app.listeners;

import android.view.View;

import app.billing.PermissionHelper;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.activity.result.ActivityResultLauncher;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.PermissionActivity;

public final class PermissionClickListener implements View.OnClickListener {
    public final int which;
    public final PermissionActivity activity;

    public PermissionClickListener(PermissionActivity permissionActivity, int which) {
        this.which = which;
        this.activity = permissionActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        int which = this.which;
        PermissionActivity permissionActivity = this.activity;
        switch (which) {
            case 0:
                permissionActivity.finish();
                return;
            default:
                int permissionType = permissionActivity.permissionType;
                // fineGranted starts true and is cleared only in the location branch.
                boolean fineGranted = true;
                // Here permissionType 1 means camera, 2 location, and every other value falls
                // through to storage.
                if (permissionType != 1) {
                    if (permissionType != 2) {
                        // Storage: if already granted the flow ends, otherwise it is requested
                        // with code 44 through the storage launcher.
                        if (ContextCompat.checkSelfPermission(permissionActivity, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                            permissionActivity.finishPermissionFlow();
                            return;
                        } else {
                            PermissionHelper.requestPermission(permissionActivity, permissionActivity.storagePermissionLauncher, 44, "android.permission.WRITE_EXTERNAL_STORAGE", R.string.permission_storage);
                            return;
                        }
                    }
                    // Fine location is checked first. When it is missing it is requested with code
                    // 33, and coarse is not looked at.
                    if (ContextCompat.checkSelfPermission(permissionActivity, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
                        fineGranted = false;
                    }
                    // Both location requests use locationPermissionLauncher, with different codes:
                    // 33 for fine and 11 for coarse.
                    ActivityResultLauncher launcher = permissionActivity.locationPermissionLauncher;
                    if (fineGranted) {
                        // With fine held, coarse decides. For example, fine granted and coarse
                        // missing leads to a request with code 11.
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
                } else if (ContextCompat.checkSelfPermission(permissionActivity, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
                    permissionActivity.finishPermissionFlow();
                    return;
                } else {
                    PermissionHelper.requestPermission(permissionActivity, permissionActivity.cameraPermissionLauncher, 22, "android.permission.CAMERA", R.string.permission_rationale_camera);
                    return;
                }
        }
    }
}
