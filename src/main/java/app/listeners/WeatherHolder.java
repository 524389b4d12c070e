/*
 * Keeps a final reference to the WeatherActivity passed to its constructor and has no methods.
 */
package app.listeners;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.WeatherActivity;

public final class WeatherHolder {
    public final WeatherActivity activity;

    public WeatherHolder(WeatherActivity weatherActivity) {
        this.activity = weatherActivity;
    }
}
