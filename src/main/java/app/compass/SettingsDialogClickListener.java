/*
 * Positive-button handler for dialogs. Kind 0 resumes the permission or GPS flow of a
 * LocationActivity by tag, and any other kind closes an owner dialog and forwards the click to
 * another listener.
 */
package app.compass;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

public final class SettingsDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object data;

    public SettingsDialogClickListener(Object owner, int kind, Object data) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int kind = this.kind;
        Object data = this.data;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                LocationActivity locationActivity = (LocationActivity) owner;
                String tag = (String) data;
                dialogInterface.dismiss();
                // Cleared before acting, so a follow-up dialog from the resumed flow is not
                // dropped.
                locationActivity.dialogShown = false;
                if ("Gps".equals(tag)) {
                    // Gps retries the settings check and keeps the stored listener.
                    locationActivity.startLocationUpdates(null);
                    return;
                }
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                Context activityContext = locationActivity.getActivityContext();
                // Unlike in DialogDismissListener, the package name comes from the running
                // context.
                String packageName = activityContext.getPackageName();
                Uri fromParts = Uri.fromParts("package", packageName, null);
                intent.setData(fromParts);
                // Camera returns through cameraSettingsLauncher, whose handler checks the camera
                // grant again. Any other tag, such as Location, returns through
                // gpsSettingsLauncher, whose handler checks the location permission again.
                try {
                    ("Camera".equals(tag) ? locationActivity.cameraSettingsLauncher : locationActivity.gpsSettingsLauncher).launch(intent);
                    return;
                } catch (Exception e) {
                    return;
                }
            default:
                AlertDialog alertDialog = (AlertDialog) owner;
                // data must be a listener; it receives the original dialog and button after the
                // owner dialog is dismissed.
                DialogInterface.OnClickListener listener = (DialogInterface.OnClickListener) data;
                alertDialog.dismiss();
                listener.onClick(dialogInterface, which);
                return;
        }
    }
}
