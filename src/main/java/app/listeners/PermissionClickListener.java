package app.listeners;

import android.view.View;

import app.billing.PermissionHelper;
import androidx.core.content.ContextCompat;
import androidx.activity.result.ActivityResultLauncher;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.PermissionActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler whose which picks the action. 0 closes the activity, and any other value starts
 * the request for the permission chosen by permissionType.
 */
public final class PermissionClickListener implements View.OnClickListener {
    public final int which;
    public final PermissionActivity activity;

    public PermissionClickListener(PermissionActivity permissionActivity, int i) {
        this.which = i;
        this.activity = permissionActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        int i = this.which;
        PermissionActivity permissionActivity = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(permissionActivity, "this$0");
                permissionActivity.finish();
                return;
            default:
                Intrinsics.checkNotNullParameter(permissionActivity, "this$0");
                int i2 = permissionActivity.permissionType;
                boolean z = true;
                // Here permissionType 1 means camera, 2 location, and every other value falls
                // through to storage. A checkSelfPermission result of 0 is PERMISSION_GRANTED.
                if (i2 != 1) {
                    if (i2 != 2) {
                        if (ContextCompat.checkSelfPermission(permissionActivity, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                            permissionActivity.finishPermissionFlow();
                            return;
                        } else {
                            PermissionHelper.requestPermission(permissionActivity, permissionActivity.storagePermissionLauncher, 44, "android.permission.WRITE_EXTERNAL_STORAGE", R.string.permission_storage);
                            return;
                        }
                    }
                    // Fine location is checked first and requested under code 33 if missing.
                    // Coarse is checked only once fine is held and is requested under code 11, so
                    // the flow finishes only with both.
                    if (ContextCompat.checkSelfPermission(permissionActivity, "android.permission.ACCESS_FINE_LOCATION") != 0) {
                        z = false;
                    }
                    ActivityResultLauncher launcher = permissionActivity.locationPermissionLauncher;
                    if (z) {
                        if (ContextCompat.checkSelfPermission(permissionActivity, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
                            permissionActivity.finishPermissionFlow();
                            return;
                        } else {
                            PermissionHelper.requestPermission(permissionActivity, launcher, 11, "android.permission.ACCESS_COARSE_LOCATION", R.string.permission_rationale);
                            return;
                        }
                    }
                    PermissionHelper.requestPermission(permissionActivity, launcher, 33, "android.permission.ACCESS_FINE_LOCATION", R.string.permission_rationale);
                    return;
                } else if (ContextCompat.checkSelfPermission(permissionActivity, "android.permission.CAMERA") == 0) {
                    permissionActivity.finishPermissionFlow();
                    return;
                } else {
                    PermissionHelper.requestPermission(permissionActivity, permissionActivity.cameraPermissionLauncher, 22, "android.permission.CAMERA", R.string.permission_rationale_camera);
                    return;
                }
        }
    }
}
