/*
 * Once a bottom sheet dialog is shown, this looks up its sheet container and can stretch it to the
 * display height, make its background transparent and open it fully expanded. The two options are
 * independent, each applied only when its flag is set. Nothing happens if the container view
 * cannot be found.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.res.Resources;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.CompassFullScreenActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Adjusts the bottom sheet of a dialog when it is shown.
 */
public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    public final BottomSheetDialog dialog;
    public final boolean fullHeight;
    public final CompassFullScreenActivity activity;
    public final boolean transparentBackground;

    /**
     * @param dialog the dialog
     * @param fullHeight whether to stretch to full screen height
     * @param activity the parent activity
     * @param transparentBackground whether to set background transparent
     */
    public BottomSheetShowListener(BottomSheetDialog dialog, boolean fullHeight,
                                   CompassFullScreenActivity activity,
                                   boolean transparentBackground) {
        this.dialog = dialog;
        this.fullHeight = fullHeight;
        this.activity = activity;
        this.transparentBackground = transparentBackground;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // The sheet is looked up on the dialog passed to the constructor, not on the
        // DialogInterface given to the callback.
        final FrameLayout bottomSheet = (FrameLayout) dialog.findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            final BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
            if (fullHeight && bottomSheet.getLayoutParams() != null) {
                final ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
                // The height comes from the system display metrics in pixels, not from a
                // measurement of the dialog's own window.
                layoutParams.height = Resources.getSystem().getDisplayMetrics().heightPixels;
                bottomSheet.setLayoutParams(layoutParams);
            }
            if (transparentBackground) {
                bottomSheet.setBackgroundResource(android.R.color.transparent);
                // With setSkipCollapsed, a sheet dragged down from expanded does not stop at the
                // collapsed state, and the state is then set straight to expanded.
                behavior.setSkipCollapsed(true);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }
    }
}
