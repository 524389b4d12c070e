package app.listeners;

import android.content.DialogInterface;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.CompassFullScreenActivity;
import app.flags.AppFlags;

public final class CompassDialogDismissListener implements DialogInterface.OnDismissListener {
    public final CompassFullScreenActivity activity;

    public CompassDialogDismissListener(CompassFullScreenActivity activity) {
        this.activity = activity;
    }

    /**
     * On dismissal the background list is selected again, whichever tab was last chosen, and the
     * style-sheet flag is cleared.
     */
    @Override
    public final void onDismiss(final DialogInterface dialogInterface) {
        activity.styleSheetOpen = false;
        AppFlags.isBackgroundList = true;
    }
}
