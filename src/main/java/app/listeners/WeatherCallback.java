package app.listeners;

import android.util.Log;
import android.widget.ProgressBar;

import app.callbacks.GeocodeCallback;
import app.callbacks.InterstitialAdTask;
import app.ui2.CompassUi;
import app.util.AppUtils;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.WeatherActivity;
import com.google.android.gms.internal.play_billing.e3_2;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

/**
 * Ad and geocode callback for the weather screen. which decides on which ad outcome the weather
 * loads.
 */
public final class WeatherCallback implements InterstitialAdTask, GeocodeCallback {
    public final int which;
    public final WeatherActivity activity;

    public WeatherCallback(WeatherActivity weatherActivity, int i) {
        this.which = i;
        this.activity = weatherActivity;
    }

    @Override
    public void onAdClosed() {
        // which 0 waits for onAdFailed to load weather, and any other value loads on onAdClosed.
        // Each instance loads on exactly one of the two outcomes.
        switch (this.which) {
            case 0:
                return;
            default:
                int i = WeatherActivity.$stable;
                this.activity.loadWeather();
                return;
        }
    }

    @Override
    public void onAdFailed() {
        switch (this.which) {
            case 0:
                int i = WeatherActivity.$stable;
                this.activity.loadWeather();
                return;
            default:
                return;
        }
    }

    @Override
    public void onLocationFound(String str, String str2, LatLng latLng) {
        // Both branches do the same thing: the first argument is ignored and weather is fetched
        // for latLng.
        int i = this.which;
        WeatherActivity weatherActivity = this.activity;
        switch (i) {
            case 0:
                e3_2.h("locality", str2);
                e3_2.h("latLng", latLng);
                WeatherActivity.fetchWeatherForLocation(weatherActivity, latLng);
                return;
            default:
                e3_2.h("locality", str2);
                e3_2.h("latLng", latLng);
                WeatherActivity.fetchWeatherForLocation(weatherActivity, latLng);
                return;
        }
    }

    @Override
    public void onError(String str) {
        int i = this.which;
        WeatherActivity weatherActivity = this.activity;
        switch (i) {
            case 0:
                String str2 = AppUtils.languageCode;
                ProgressBar progressBar = weatherActivity.getBinding().progressbar;
                e3_2.g("progressbar", progressBar);
                AppUtils.setVisible(progressBar, false);
                // Hides the progress bar and shows the message in the screen's text view instead
                // of a toast.
                weatherActivity.getBinding().messageText.setText(str);
                return;
            default:
                // concat throws NullPointerException when str is null, before the toast and the
                // hiding run.
                Log.d("cvv", "onError: ".concat(str));
                ArrayList arrayList = CompassUi.colorPairs;
                int i1 = WeatherActivity.$stable;
                CompassUi.showToast(weatherActivity.getActivityContext(), str);
                String str3 = AppUtils.languageCode;
                ProgressBar progressBar2 = weatherActivity.getBinding().progressbar;
                e3_2.g("progressbar", progressBar2);
                AppUtils.hideView(progressBar2);
                return;
        }
    }
}
