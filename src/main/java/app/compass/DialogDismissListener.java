/*
 * Button click handler for dialogs whose action depends on kind and owner type: it either closes a
 * dialog or opens this app's system settings page.
 */
package app.compass;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;

import androidx.appcompat.app.AlertDialog;

/**
 * kinds 0 and 2 dismiss a dialog and clear its owner's showing flag. 3 and the default open app
 * settings. 4 only dismisses. (Kind 1, for a fragment not in the build, is in
 * DialogDismissListenerExcludedRoles.java.txt.)
 */
public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object owner;

    public DialogDismissListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // owner must match kind: a LocationActivity for 0, an ActivityResultLauncher for 3, an
        // AlertDialog for 4 and an Activity otherwise. A wrong type fails the cast.
        int kind = this.kind;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                LocationActivity locationActivity = (LocationActivity) owner;
                dialogInterface.dismiss();
                // Clearing the flag lets LocationActivity.showPermissionDialog open a new dialog.
                locationActivity.dialogShown = false;
                return;
            case 3:
                ActivityResultLauncher activityLauncher = (ActivityResultLauncher) owner;
                try {
                    Intent intent = new Intent();
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    // The package name is a fixed string here, whereas SettingsDialogClickListener
                    // reads it from the running context.
                    intent.setData(Uri.fromParts("package", "com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp", null));
                    // Launching through the launcher delivers the return from settings to the
                    // launcher's registered callback. Any exception, such as a missing settings
                    // screen, is swallowed.
                    activityLauncher.launch(intent);
                    return;
                } catch (Exception e) {
                    return;
                }
            // Dismisses the owner dialog, not dialogInterface.
            case 4:
                ((AlertDialog) owner).dismiss();
                return;
            default:
                Activity activity = (Activity) owner;
                try {
                    Intent intent = new Intent();
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.fromParts("package", "com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp", null));
                    // No launcher is used here, so nothing is reported when the user comes back.
                    // NEW_TASK starts the settings page in its own task.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                    return;
                } catch (Exception e) {
                    return;
                }
        }
    }
}
