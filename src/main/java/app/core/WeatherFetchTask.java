/*
 * BackgroundTask that fetches current weather for a latitude and longitude and shows it on a
 * screen. doInBackground takes the API key from AnalyticsLogger, gets a JSON object through
 * WeatherApi.fetchJson and maps its fields into a WeatherModel. It returns null when the fetch or
 * parsing fails. onPostExecute runs on the main thread, hides the progress bars and fills the
 * activity's binding from the model. context is passed to fetchJson, and callback is read only in
 * onPostExecute.
 */
package app.core;

import android.content.Context;
import android.util.Log;
import android.widget.ProgressBar;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.compassweathermodel.WeatherModel;
import kotlin.jvm.internal.Intrinsics;

import app.util.AppUtils;
import app.ui2.AnalyticsLogger;
import app.listeners.WeatherHolder;


import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Locale;

public final class WeatherFetchTask extends BackgroundTask {
    public Context context;
    public WeatherHolder callback;

    @Override
    public final Object doInBackground(Object[] params) {
        // The caller must pass a String[] holding latitude then longitude, because strings listed
        // one by one in execute arrive as an Object[] and this cast throws. Fewer than two
        // elements throws before any fetch.
        String[] coords = (String[]) params;
        Intrinsics.checkNotNullParameter(coords, "params");
        // Read at call time, so applyRemoteConfig must have stored a value. The check throws if
        // the field is still null.
        String apiKey = AnalyticsLogger.openWeatherApi;
        Intrinsics.checkNotNullExpressionValue(apiKey, "OPEN_WEATHER_API");
        String lat = coords[0];
        String lng = coords[1];
        JSONObject json = WeatherApi.fetchJson(context, apiKey, lat, lng);
        // A null JSON object skips parsing and the task yields null.
        if (json != null) {

            try {
                JSONObject main = json.getJSONObject("main");
                JSONObject sys = json.getJSONObject("sys");

                JSONArray array = json.getJSONArray("weather");
                // Only the first entry of the weather array is used. An empty array throws and is
                // handled by the catch below.
                JSONObject entry = array.getJSONObject(0);
                double temp = main.getDouble("temp");
                String weather = entry.getString("description");
                String weatherIcon = entry.getString("icon");
                double weatherId = entry.getDouble("id");
                double seaLevelPressure = main.getDouble("pressure");
                // Example: pressure 1013.0 becomes "1013.0", humidity 65.0 becomes "65.0 %" and
                // wind 3.6 becomes "3.6 m/s".
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(seaLevelPressure);
                String pressure = stringBuilder.toString();
                double humidityValue = main.getDouble("humidity");
                String humidity = humidityValue + " %";
                double speed = json.getJSONObject("wind").getDouble("speed");
                String wind = speed + " m/s";
                int sunset = sys.getInt("sunset");
                int sunrise = sys.getInt("sunrise");
                int cloudsAll = json.getJSONObject("clouds").getInt("all");
                String city = json.getString("name");
                // Example: name "Paris" and country "FR" give "PARIS, FR". Locale.ROOT keeps the
                // upper-casing independent of the device language.
                String capCity = city.toUpperCase(Locale.ROOT);
                String locName = capCity + ", " + sys.getString("country");
                // feels_like is read with getString, so a numeric value is shown as its text form;
                // 12.3 becomes "12.3".
                String feel = main.getString("feels_like");
                return new WeatherModel(
                        temp,
                        weather,
                        weatherIcon,
                        weatherId,
                        pressure,
                        humidity,
                        wind,
                        sunset,
                        sunrise,
                        cloudsAll,
                        locName,
                        0.0,
                        feel,
                        null,
                        0,
                        null,
                        false,
                        124928,
                        null);
            } catch (Exception e) {
                // A missing key or a wrong type lands here. It is logged, and the method falls
                // through to return null.
                Log.d("cvv", "doInBackground: " + e.getMessage());
            }
        }

        return null;
    }


    @Override
    public final void onPostExecute(Object results) {
        // A null result from a failed fetch returns early and leaves the screen unchanged,
        // including both progress bars.
        WeatherModel weather = (WeatherModel) results;
        WeatherHolder holder = this.callback;
        if (holder == null || weather == null) {
            return;
        }
        com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.WeatherActivity activity = holder.activity;
        app.ui.binding.WeatherBinding binding = activity.getBinding();
        // The model is stored on the activity before the views are filled.
        activity.weatherModel = weather;

        ProgressBar progressbar = activity.getBinding().progressbar;
        AppUtils.setVisible(progressbar, false);

        ProgressBar progressbar2 = activity.getBinding().progressbar2;
        AppUtils.setVisible(progressbar2, false);

        // Chooses a drawable from the numeric weather id together with the icon code.
        int weatherIcon = WeatherApi.iconFor(weather.getWeatherIconId(), weather.getWeatherIcon());
        binding.weatherIcon.setImageResource(weatherIcon);
        binding.cityName.setText(weather.getCity());
        // Keeps only the text before the decimal point, so 21.7 gives "21° C" and -3.4 gives "-3°
        // C".
        String wholeCelsius = String.valueOf(weather.getCelsius()).split("\\.")[0];
        StringBuilder celsiusSb = new StringBuilder();
        celsiusSb.append(wholeCelsius);
        celsiusSb.append("° C");
        String celsiusStr = celsiusSb.toString();
        binding.temperatureText.setText(celsiusStr);

        // The smaller label gets the same whole-degree text.
        String smallWholeCelsius = String.valueOf(weather.getCelsius()).split("\\.")[0];
        StringBuilder smallCelsiusSb = new StringBuilder();
        smallCelsiusSb.append(smallWholeCelsius);
        smallCelsiusSb.append("° C");
        String smallCelsiusStr = smallCelsiusSb.toString();
        binding.smallTemperatureText.setText(smallCelsiusStr);

        String feelsLike = weather.getFeelsLike();
        binding.feelsLike.setText(feelsLike);

        String pressure = weather.getPressure();
        binding.pressure.setText(pressure);

        String humidity = weather.getHumidity();
        binding.humidity.setText(humidity);

        String windSpeed = weather.getWindSpeed();
        binding.windSpeed.setText(windSpeed);

        // The int from clouds.all is shown as plain digits with no unit.
        String clouds = String.valueOf(weather.getCloudiness());
        binding.cloudiness.setText(clouds);
    }
}
