/*
 * Static helper for requesting one runtime permission, with an optional rationale dialog shown
 * first.
 */
package app.billing;

import android.app.Activity;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

/**
 * Asks for one permission through a launcher, explaining why first when the system says the user
 * should be told. The request code of the last request is kept for the result handler.
 */
public final class PermissionHelper {
    /**
     * Shared by all callers; a second request made before the first result arrives overwrites it.
     */
    public static int lastRequestCode;

    private PermissionHelper() {
    }

    public static void requestPermission(Activity activity, ActivityResultLauncher launcher, int requestCode, String permission, int rationale) {
        // Stored before either branch, so it is set even when the user cancels the rationale and
        // no launch happens.
        lastRequestCode = requestCode;
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
            new AlertDialog.Builder(activity)
                    .setMessage(rationale)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> launcher.launch(permission))
                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss())
                    .show();
        } else {
            launcher.launch(permission);
        }
    }
}
