package app.listeners;

import app.billing.PermissionHelper;
import androidx.core.content.ContextCompat;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.PermissionActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Receives permission and activity results, and which selects how obj is read. 0 and 1 take a
 * Boolean grant result, 2 a LaunchResult, and any other value a Boolean judged by the last request
 * code.
 */
public final class PermissionResultCallback implements ActivityResultCallback {
    public final int which;
    public final PermissionActivity activity;

    public PermissionResultCallback(PermissionActivity permissionActivity, int i) {
        this.which = i;
        this.activity = permissionActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int i = this.which;
        PermissionActivity permissionActivity = this.activity;
        switch (i) {
            case 0:
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(permissionActivity, "this$0");
                Intrinsics.checkNotNull(bool);
                // A grant finishes the flow; a denial offers the settings dialog.
                if (bool.booleanValue()) {
                    permissionActivity.finishPermissionFlow();
                    return;
                } else {
                    permissionActivity.showSettingsDialog();
                    return;
                }
            case 1:
                Boolean bool2 = (Boolean) obj;
                Intrinsics.checkNotNullParameter(permissionActivity, "this$0");
                Intrinsics.checkNotNull(bool2);
                if (bool2.booleanValue()) {
                    permissionActivity.finishPermissionFlow();
                    return;
                } else {
                    permissionActivity.showSettingsDialog();
                    return;
                }
            case 2:
                // The LaunchResult itself is not inspected, and permissions are re-checked from
                // scratch. Here permissionType 1 means camera, 3 storage, and every other value
                // location.
                ActivityResult launchResult = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(permissionActivity, "this$0");
                int i2 = permissionActivity.permissionType;
                boolean z = true;
                if (i2 != 1) {
                    if (i2 != 3) {
                        // Same fine-then-coarse order as the click path: fine is requested under
                        // code 33, then coarse under code 11.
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
                    } else if (ContextCompat.checkSelfPermission(permissionActivity, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                        permissionActivity.finishPermissionFlow();
                        return;
                    } else {
                        PermissionHelper.requestPermission(permissionActivity, permissionActivity.storagePermissionLauncher, 44, "android.permission.WRITE_EXTERNAL_STORAGE", R.string.permission_storage);
                        return;
                    }
                } else if (ContextCompat.checkSelfPermission(permissionActivity, "android.permission.CAMERA") == 0) {
                    permissionActivity.finishPermissionFlow();
                    return;
                } else {
                    PermissionHelper.requestPermission(permissionActivity, permissionActivity.cameraPermissionLauncher, 22, "android.permission.CAMERA", R.string.permission_rationale_camera);
                    return;
                }
            default:
                Boolean bool3 = (Boolean) obj;
                Intrinsics.checkNotNullParameter(permissionActivity, "this$0");
                // lastRequestCode tells which location request this answer belongs to. Once fine
                // (33) is granted, coarse is checked and requested next; once coarse (11) is
                // granted, the flow finishes.
                int i3 = PermissionHelper.lastRequestCode;
                if (i3 == 33) {
                    Intrinsics.checkNotNull(bool3);
                    if (bool3.booleanValue()) {
                        if (ContextCompat.checkSelfPermission(permissionActivity, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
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
                } else if (i3 == 11) {
                    Intrinsics.checkNotNull(bool3);
                    if (bool3.booleanValue()) {
                        permissionActivity.finishPermissionFlow();
                        return;
                    } else {
                        permissionActivity.showSettingsDialog();
                        return;
                    }
                } else {
                    // Any other request code leaves the result unhandled.
                    return;
                }
        }
    }
}
