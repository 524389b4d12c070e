/*
 * Handles clicks on the compass-type screen, and the action code fixed at construction chooses the
 * effect. Codes 0 to 5 each log their own analytics event and call selectTab with the same index
 * and false. Code 6 closes the activity without logging. Any other code logs an info event and
 * opens a bottom-sheet dialog whose button gets a DialogDismissListener with code 2.
 */
package app.listeners;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.ui.binding.CalibrationDialogBinding;
import app.ui2.AnalyticsLogger;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.CompassTypeActivity;

/**
 * Click handler for the Compass Type selection screen.
 * Selects one of the compass types (Standard, Digital, Camera, etc.)
 * and logs the choice, closes the screen, or shows the info dialog.
 */
public final class CompassTypeClickListener implements View.OnClickListener {

    /**
     * Codes 0 to 5 map one-to-one onto the tab index; for example, code 3 logs
     * Telescope_compas_clk and selects tab 3.
     */
    public final int action;
    public final CompassTypeActivity activity;

    public CompassTypeClickListener(CompassTypeActivity compassTypeActivity, int action) {
        this.action = action;
        this.activity = compassTypeActivity;
    }

    @Override
    public final void onClick(View view) {
        switch(this.action) {
            case 0:
                AnalyticsLogger.logEvent(activity.getActivityContext(), "Standard_compas_clk");
                activity.selectTab(0, false);
                return;
            case 1:
                AnalyticsLogger.logEvent(activity.getActivityContext(), "Digital_compas_clk");
                activity.selectTab(1, false);
                return;
            case 2:
                AnalyticsLogger.logEvent(activity.getActivityContext(), "Camera_compas_clk");
                activity.selectTab(2, false);
                return;
            case 3:
                AnalyticsLogger.logEvent(activity.getActivityContext(), "Telescope_compas_clk");
                activity.selectTab(3, false);
                return;
            case 4:
                AnalyticsLogger.logEvent(activity.getActivityContext(), "Satelite_compas_clk");
                activity.selectTab(4, false);
                return;
            case 5:
                AnalyticsLogger.logEvent(activity.getActivityContext(), "Map_compas_clk");
                activity.selectTab(5, false);
                return;
            // Unlike the tab codes, closing the screen logs no event.
            case 6:
                activity.finish();
                return;
            // Every code above 6 or below 0 falls through to the info dialog.
            default:
                AnalyticsLogger.logEvent(activity.getActivityContext(), "Compas_type_Info_clk");
                // A new binding and dialog are built on each click, so repeated taps create a new
                // sheet each time.
                CalibrationDialogBinding binding = CalibrationDialogBinding.inflate(activity.getLayoutInflater());
                BottomSheetDialog dialog = new BottomSheetDialog(activity.getActivityContext(), R.style.Theme_NoWiredStrapInNavigationBar);
                Window window = dialog.getWindow();
                // getWindow may return null; in that case the transparent background is skipped
                // and the dialog still shows.
                if (window != null) {
                    window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                }
                dialog.setContentView(binding.root);
                // Besides its own button, tapping outside or pressing back closes the sheet.
                dialog.setCanceledOnTouchOutside(true);
                dialog.setCancelable(true);
                binding.button.setOnClickListener(new DialogDismissListener(dialog, 2));
                dialog.show();
                return;
        }
    }
}
