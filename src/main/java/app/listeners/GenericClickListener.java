/*
 * Single click handler for several screens. which chooses both the action and the type that target
 * is cast to: finish one of two activities, dismiss a dialog, complete an app update, or forward
 * the click to a weather list row.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

import app.ui.list.WeatherRowViewHolder;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.ChooseLocationActivity;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.FlashLightActivity;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.SplashActivity;

public final class GenericClickListener implements View.OnClickListener {
    public final int which;
    public final Object target;

    public GenericClickListener(int which, Object target) {
        this.which = which;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        int which = this.which;
        Object target = this.target;
        // The cast follows which, so a target of the wrong type throws ClassCastException on
        // click. A which outside 0 to 4 does nothing.
        switch (which) {
            case 0:
                ChooseLocationActivity chooseLocationActivity = (ChooseLocationActivity) target;
                chooseLocationActivity.finish();
                return;
            case 1:
                FlashLightActivity flashLightActivity = (FlashLightActivity) target;
                flashLightActivity.finish();
                return;
            case 2:
                AlertDialog alertDialog = (AlertDialog) target;
                alertDialog.dismiss();
                return;
            case 3:
                SplashActivity splashActivity = (SplashActivity) target;
                // Case 3 calls completeUpdate on the splash activity's app update manager.
                splashActivity.getAppUpdateManager().completeUpdate();
                return;
            case 4:
                WeatherRowViewHolder weatherRowViewHolder = (WeatherRowViewHolder) target;
                weatherRowViewHolder.handleClick();
                return;
        }
    }
}
