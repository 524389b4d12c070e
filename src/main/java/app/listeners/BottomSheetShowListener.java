package app.listeners;

import android.content.DialogInterface;
import android.content.res.Resources;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.CompassFullScreenActivity;
import com.google.android.gms.internal.play_billing.e3_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.dialogs.ThemedDialog;

/**
 * Adjusts the bottom sheet of a dialog when it is shown.
 */
public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    public final ThemedDialog dialog;
    public final boolean fullHeight;
    public final CompassFullScreenActivity activity;
    public final boolean transparentBackground;

    /**
     * @param dialog the dialog
     * @param fullHeight whether to stretch to full screen height
     * @param activity the parent activity
     * @param transparentBackground whether to set background transparent
     */
    public BottomSheetShowListener(ThemedDialog dialog, boolean fullHeight,
                                   CompassFullScreenActivity activity,
                                   boolean transparentBackground) {
        this.dialog = dialog;
        this.fullHeight = fullHeight;
        this.activity = activity;
        this.transparentBackground = transparentBackground;
    }

    /**
     * Runs each time the dialog is shown. If the dialog has no view with id design_bottom_sheet,
     * nothing is changed.
     */
    @Override
    public final void onShow(DialogInterface dialogInterface) {
        final int DEFAULT_MODE = CompassFullScreenActivity.defaultMode;

        e3_2.h("$dialog", dialog);
        e3_2.h("this$0", activity);
        final FrameLayout bottomSheet = (FrameLayout) dialog.findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            final BottomSheetBehavior<FrameLayout> behavior =
                    (BottomSheetBehavior<FrameLayout>) BottomSheetBehavior.from(bottomSheet);
            e3_2.g("from(...)", behavior);
            // The height is changed only when the sheet already has layout params. It is set to
            // the whole screen height in pixels from the system display metrics, not the dialog
            // window's height.
            if (fullHeight && bottomSheet.getLayoutParams() != null) {
                final ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
                layoutParams.height = Resources.getSystem().getDisplayMetrics().heightPixels;
                bottomSheet.setLayoutParams(layoutParams);
            }
            // Only the transparent path forces the expanded state. A full-height sheet without it
            // keeps whatever state its behavior starts in.
            if (transparentBackground) {
                bottomSheet.setBackgroundResource(android.R.color.transparent);
                behavior.J = true;
                behavior.H(BottomSheetBehavior.STATE_EXPANDED);
            }
        }
    }
}
