/*
 * Click handler for the weather screen. which 0 logs Weather_c_clk and calls
 * updateTemperatureUnit(false), 1 logs Weather_f_clk and passes true, and any other value finishes
 * the activity.
 */
package app.listeners;

import android.view.View;

import app.ui2.AnalyticsLogger;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.WeatherActivity;

public final class WeatherClickListener implements View.OnClickListener {
    public final int which;
    public final WeatherActivity activity;

    public WeatherClickListener(WeatherActivity weatherActivity, int which) {
        this.which = which;
        this.activity = weatherActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        int which = this.which;
        WeatherActivity weatherActivity = this.activity;
        switch (which) {
            case 0:
                // The event is logged before the unit changes. false pairs with the c event and
                // true with the f event.
                AnalyticsLogger.logEvent(weatherActivity.getActivityContext(), "Weather_c_clk");
                weatherActivity.updateTemperatureUnit(false);
                return;
            case 1:
                AnalyticsLogger.logEvent(weatherActivity.getActivityContext(), "Weather_f_clk");
                weatherActivity.updateTemperatureUnit(true);
                return;
            default:
                weatherActivity.finish();
                return;
        }
    }
}
