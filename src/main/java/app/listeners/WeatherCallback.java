package app.listeners;

import android.util.Log;
import android.widget.ProgressBar;

import listeners.AccessListener;
import app.results.ResultListener;
import app.ui2.CompassUi;
import app.util.AppUtils;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.WeatherActivity;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.maps.model.LatLng;

/**
 * Permission/GPS and location callback for the weather screen. which decides on which outcome
 * (permission granted or GPS turned on) the weather loads.
 */
public final class WeatherCallback implements AccessListener, ResultListener {
    public final int which;
    public final WeatherActivity activity;

    public WeatherCallback(WeatherActivity weatherActivity, int which) {
        this.which = which;
        this.activity = weatherActivity;
    }

    @Override
    public void onResolved() {
        // which 0 waits for onGranted to load weather, and any other value loads on onResolved.
        // Each instance loads on exactly one of the two outcomes.
        switch (this.which) {
            case 0:
                return;
            default:
                this.activity.loadWeather();
                return;
        }
    }

    @Override
    public void onGranted() {
        switch (this.which) {
            case 0:
                this.activity.loadWeather();
                return;
            default:
                return;
        }
    }

    @Override
    public void onLocationFound(String address, String locality, LatLng latLng) {
        // Both branches do the same thing: the first argument is ignored and weather is fetched
        // for latLng.
        int which = this.which;
        WeatherActivity weatherActivity = this.activity;
        switch (which) {
            case 0:
                Intrinsics.checkNotNullParameter(locality, "locality");
                Intrinsics.checkNotNullParameter(latLng, "latLng");
                WeatherActivity.fetchWeatherForLocation(weatherActivity, latLng);
                return;
            default:
                Intrinsics.checkNotNullParameter(locality, "locality");
                Intrinsics.checkNotNullParameter(latLng, "latLng");
                WeatherActivity.fetchWeatherForLocation(weatherActivity, latLng);
                return;
        }
    }

    @Override
    public void onError(String message) {
        int which = this.which;
        WeatherActivity weatherActivity = this.activity;
        switch (which) {
            case 0:
                ProgressBar progressBar = weatherActivity.getBinding().progressbar;
                AppUtils.setVisible(progressBar, false);
                // Hides the progress bar and shows the message in the screen's text view instead
                // of a toast.
                weatherActivity.getBinding().cityName.setText(message);
                return;
            default:
                // concat throws NullPointerException when message is null, before the toast and the
                // hiding run.
                Log.d("cvv", "onError: ".concat(message));
                CompassUi.showToast(weatherActivity.getActivityContext(), message);
                ProgressBar hiddenBar = weatherActivity.getBinding().progressbar;
                AppUtils.hideView(hiddenBar);
                return;
        }
    }
}
