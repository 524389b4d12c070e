/*
 * Shows the current weather and forecasts for the device location, with a Celsius/Fahrenheit
 * switch. loadWeather checks the network, GPS and location permission. When all are available, it
 * asks the map controller for the location; otherwise it requests permission or location updates
 * through WeatherCallback and shows a status message. fetchWeatherForLocation starts a
 * WeatherForecastTask and a WeatherFetchTask with the coordinates, and both report to
 * WeatherHolder. updateTemperatureUnit redraws the main temperatures from weatherModel and
 * switches both forecast adapters; onDestroy clears the task callbacks before the activity goes
 * away.
 */
package com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.ads.CtaPlacement;
import app.core.KeyboardHider;
import app.core.WeatherFetchTask;
import app.core.WeatherForecastTask;
import app.listeners.ActivityClickListener;
import app.listeners.WeatherActivityBase;
import app.listeners.WeatherCallback;
import app.listeners.WeatherClickListener;
import app.listeners.WeatherHolder;
import app.ui.binding.WeatherBinding;
import app.ui.list.WeatherAdapter;
import app.ui2.AnalyticsLogger;
import app.ui2.CompassUi;
import app.util.AppUtils;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.compassweathermodel.WeatherModel;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.maps.model.LatLng;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;


public final class WeatherActivity extends WeatherActivityBase {
    public WeatherBinding binding;
    /**
     * This stays null until weather data is stored here. While it is null, unit changes restyle
     * the buttons but leave the temperature texts unchanged.
     */
    public WeatherModel weatherModel;
    public WeatherForecastTask forecastTask;
    public WeatherFetchTask weatherAsyncTask;
    /**
     * "##.00" always prints two decimals and no forced leading zero: 98.6 becomes "98.60" and 0.5
     * becomes ".50".
     */
    public final DecimalFormat decimalFormat = new DecimalFormat("##.00");
    public KeyboardHider keyboardController;
    public WeatherAdapter weatherAdapter;
    public WeatherAdapter nextWeatherAdapter;

    public WeatherActivity() {
        super(0);
    }

    // Starts the forecast and the current weather requests for the given coordinates
    public static final void fetchWeatherForLocation(WeatherActivity activity, LatLng latLng) {
        // Each call replaces both tasks, so onDestroy clears the callbacks of the latest pair
        // only.
        activity.forecastTask = new WeatherForecastTask(activity.getActivityContext());
        WeatherFetchTask fetchTask = new WeatherFetchTask();
        fetchTask.context = activity.getActivityContext();
        activity.weatherAsyncTask = fetchTask;
        double lat = latLng.latitude;

        // This throws if binding is not yet assigned, before either request starts.
        activity.getBinding();
        WeatherForecastTask forecast = activity.forecastTask;
        forecast.callback = new WeatherHolder(activity);
        double lon = latLng.longitude;
        // The coordinates are passed as decimal strings; for example, latitude 12.5 and longitude
        // 77.25 become "12.5" and "77.25".
        forecast.execute(new String[]{"" + lat, "" + lon});
        WeatherFetchTask asyncTask = activity.weatherAsyncTask;
        asyncTask.callback = new WeatherHolder(activity);
        asyncTask.execute(new String[]{"" + latLng.latitude, "" + lon});
    }

    public final void loadWeather() {
        WeatherBinding b = getBinding();
        // The progress bar is made visible on every path below, including the paths that only show
        // a message.
        boolean isConnected = getInternetController().isNetworkAvailable();
        TextView statusText = b.cityName;

        if (isConnected) {
            // Both checks must pass to go straight to fetching the location. The call passes 0.0D,
            // 0.0D as the coordinate arguments, with WeatherCallback tagged 0.
            if (CompassUi.isGpsEnabled(getActivityContext()) && CompassUi.hasLocationPermission(getActivityContext())) {
                ProgressBar progressbar = getBinding().progressbar;
                AppUtils.setVisible(progressbar, true);
                getMapController().fetchLocation(this, 0.0D, 0.0D, new WeatherCallback(this, 0));
            } else {
                ProgressBar progressbar = getBinding().progressbar;
                AppUtils.setVisible(progressbar, true);
                // Permission is handled first. The GPS branch runs only when permission is already
                // granted, so with permission missing and GPS off, only the permission request is
                // made.
                if (!CompassUi.hasLocationPermission(getActivityContext())) {
                    checkLocationPermission(new WeatherCallback(this, 0));
                } else if (!CompassUi.isGpsEnabled(getActivityContext())) {
                    startLocationUpdates(new WeatherCallback(this, 1));
                }
                // The same message is shown for a missing permission and for disabled GPS.
                statusText.setText(this.getString(R.string.location_permission_required));
            }
        } else {
            ProgressBar progressbar = getBinding().progressbar;
            AppUtils.setVisible(progressbar, true);
            // With no network, no request is made, and the message replaces the text in the city
            // name view.
            statusText.setText(this.getString(R.string.no_internet_connection));
        }
    }

    public final WeatherBinding getBinding() {
        WeatherBinding weatherBinding = binding;
        if (weatherBinding != null) {
            return weatherBinding;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public final WeatherAdapter getWeatherAdapter() {
        WeatherAdapter adapter = this.weatherAdapter;
        if (adapter != null) {
            return adapter;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("weatherAdapter");
            throw null;
        }
    }

    public final WeatherAdapter getNextWeatherAdapter() {
        WeatherAdapter adapter = this.nextWeatherAdapter;
        if (adapter != null) {
            return adapter;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("nextWeatherAdapter");
            throw null;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding and both adapters must be assigned before onCreate reaches their getters, or it
        // throws.
        setContentView(getBinding().root);
        AnalyticsLogger.logEvent(getActivityContext(), "Weather_scr_launch");
        ActionBar appBar = getSupportActionBar();
        if (appBar != null) {
            appBar.hide();
        }

        boolean nativeAdEnabled = AnalyticsLogger.showWeatherNative;
        LinearLayout adFrame = getBinding().adFrame;
        setAdConfig("COMMON_NATIVE_KEY", nativeAdEnabled, adFrame, true, CtaPlacement.LARGE_BOTTOM_CTA, "Weather");

        // loadWeather runs before the adapters are attached to their lists below.
        this.loadWeather();
        WeatherBinding weatherBinding = this.getBinding();
        // This is the full weekday name in the device locale, such as "Monday" in English.
        SimpleDateFormat sdf = new SimpleDateFormat("EEEE", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();

        String dayName = sdf.format(calendar.getTime());
        weatherBinding.dayText.setText(dayName);

        WeatherAdapter weatherAdapter = this.getWeatherAdapter();
        weatherBinding.weatherRecycler.setAdapter(weatherAdapter);

        WeatherAdapter nextWeatherAdapter = this.getNextWeatherAdapter();
        weatherBinding.nextWeatherRecycler.setAdapter(nextWeatherAdapter);
        weatherBinding.refreshButton.setOnClickListener(new ActivityClickListener(this, 3, weatherBinding));
        weatherBinding.celsiusButton.setOnClickListener(new WeatherClickListener(this, 0));
        weatherBinding.fahrenheitButton.setOnClickListener(new WeatherClickListener(this, 1));
        weatherBinding.backButton.setOnClickListener(new WeatherClickListener(this, 2));
    }

    @Override
    public final void onResume() {
        super.onResume();
        boolean keepScreenOn = getSharedPreference().isKeepScreenOn();
        AppUtils.setKeepScreenOn(getActivityContext(), keepScreenOn);
    }

    @Override
    public final void onDestroy() {
        WeatherFetchTask fetchTask = this.weatherAsyncTask;
        if (fetchTask != null) {
            // Either task is null if fetchWeatherForLocation never ran, which is why each one is
            // checked. Clearing the callback field removes the task's WeatherHolder, which refers
            // to this activity.
            fetchTask.callback = null;
        }

        WeatherForecastTask forecast = this.forecastTask;
        if (forecast != null) {
            forecast.callback = null;
        }

        super.onDestroy();
    }

    // Switches the shown temperatures and the unit buttons between Fahrenheit and Celsius
    public final void updateTemperatureUnit(boolean toFahrenheit) {
        WeatherBinding weatherBinding = getBinding();
        int unselectedColor = ContextCompat.getColor(getActivityContext(), R.color.white);
        int selectedColor = ContextCompat.getColor(getActivityContext(), R.color.black);
        int defaultColor = ContextCompat.getColor(getActivityContext(), android.R.color.transparent);
        Drawable drawableSpecial = ContextCompat.getDrawable(getActivityContext(), R.drawable.rounded_border_50);

        // Each suffix is a degree sign, a space and then the unit letter.
        String celsiusSymbol = "\u00b0 C";
        String fahrenheitSymbol = "\u00b0 F";

        if (toFahrenheit) {
            WeatherModel model = weatherModel;
            if (model != null) {
                TextView temperatureView = weatherBinding.temperatureText;
                // Fahrenheit keeps two decimals through decimalFormat; for example, 71.6 shows as
                // "71.60° F".
                String fahrenheitText = this.decimalFormat.format(model.getFahrenheit()) + fahrenheitSymbol;
                temperatureView.setText(fahrenheitText);
                temperatureView = weatherBinding.smallTemperatureText;
                String smallFahrenheitText = this.decimalFormat.format(model.getFahrenheit()) + fahrenheitSymbol;
                temperatureView.setText(smallFahrenheitText);
            }

            // The chosen button gets the rounded drawable with a white tint and black text. The
            // other button loses its background and gets a transparent tint and white text.
            weatherBinding.fahrenheitButton.setBackground(drawableSpecial);
            weatherBinding.fahrenheitButton.setBackgroundTintList(ColorStateList.valueOf(unselectedColor));
            weatherBinding.fahrenheitButton.setTextColor(selectedColor);
            weatherBinding.celsiusButton.setTextColor(unselectedColor);
            weatherBinding.celsiusButton.setBackground(null);
            weatherBinding.celsiusButton.setBackgroundTintList(ColorStateList.valueOf(defaultColor));

            // The fields are checked directly because the getters throw when unassigned, and both
            // adapters must exist before either one is switched.
            if (weatherAdapter != null && nextWeatherAdapter != null) {
                getWeatherAdapter().useFahrenheit = true;
                getNextWeatherAdapter().useFahrenheit = true;
                getNextWeatherAdapter().notifyDataSetChanged();
                getWeatherAdapter().notifyDataSetChanged();
            }
        } else {
            WeatherModel model = weatherModel;
            if (model != null) {
                TextView temperatureView = weatherBinding.temperatureText;
                // Celsius keeps only the text before the first dot, so 22.7 shows as "22° C" and
                // -3.9 as "-3° C"; it truncates instead of rounding.
                String celsiusText = String.valueOf(model.getCelsius()).split("\\.")[0] + celsiusSymbol;
                temperatureView.setText(celsiusText);
                temperatureView = weatherBinding.smallTemperatureText;
                String smallCelsiusText = String.valueOf(model.getCelsius()).split("\\.")[0] + celsiusSymbol;
                temperatureView.setText(smallCelsiusText);
            }

            weatherBinding.celsiusButton.setBackground(drawableSpecial);
            weatherBinding.celsiusButton.setBackgroundTintList(ColorStateList.valueOf(unselectedColor));
            weatherBinding.fahrenheitButton.setBackground(null);
            weatherBinding.fahrenheitButton.setBackgroundTintList(ColorStateList.valueOf(defaultColor));
            weatherBinding.fahrenheitButton.setTextColor(unselectedColor);
            weatherBinding.celsiusButton.setTextColor(selectedColor);

            // This mirrors the Fahrenheit branch: each adapter's useFahrenheit flag is cleared and
            // both lists redraw.
            if (weatherAdapter != null && nextWeatherAdapter != null) {
                getWeatherAdapter().useFahrenheit = false;
                getNextWeatherAdapter().useFahrenheit = false;
                getNextWeatherAdapter().notifyDataSetChanged();
                getWeatherAdapter().notifyDataSetChanged();
            }
        }
    }
}
