/*
 * Handles a button on the location access dialog: it closes the dialog, clears the fragment's
 * dialogShowing flag, and then either asks for location again or opens this app's system settings
 * page.
 */
package app.camera;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.internal.play_billing.e3_2;

public final class SettingsDialogClickListener implements DialogInterface.OnClickListener {
    public final LocationFragment fragment;
    public final boolean retryLocation;

    public SettingsDialogClickListener(LocationFragment fragment, boolean retryLocation) {
        this.fragment = fragment;
        this.retryLocation = retryLocation;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int i = LocationFragment.DEFAULT_TYPE;
        e3_2.h("this$0", fragment);
        dialog.dismiss();
        // Kept in step with the dismissal above.
        fragment.dialogShowing = false;
        if (retryLocation) {
            fragment.requestLocation(null);
        } else {
            // Builds an app-details settings intent whose data is a "package" URI for this app's
            // package name.
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            Uri packageUri = Uri.fromParts("package", fragment.requireActivity().getPackageName(), null);
            intent.setData(packageUri);
            // A launch failure is swallowed and the click simply ends.
            try {
                fragment.settingsLauncher.launch(intent);
            } catch (Exception e) {
                return;
            }
        }
    }
}
