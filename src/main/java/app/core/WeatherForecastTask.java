/*
 * Fetches a multi-slot weather forecast for a latitude and longitude off the main thread and hands
 * two lists to the weather screen. doInBackground parses each slot of the JSON "list" array into
 * an hourly WeatherModel in forecasts. It also copies each slot stamped 09:00:00 into
 * dailyForecasts, labelled with its weekday. onPostExecute passes both lists to the
 * WeatherActivity held by callback: the hourly list goes straight to its adapter, and the daily
 * list follows a second later through the activity's handler. Both lists are per-instance state,
 * written by the background step, read by the post step and never cleared here.
 */
package app.core;

import android.content.Context;
import android.text.format.DateFormat;
import android.util.Log;

import app.listeners.WeatherHolder;
import app.tasks.DeferredAction;
import app.ui2.ApiConstants;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.WeatherActivity;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.compassweathermodel.WeatherModel;
import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;

import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONObject;

public final class WeatherForecastTask extends BackgroundTask {

    /**
     * Used only to pass to WeatherApi.fetchJson.
     */
    public final Context context;

    /**
     * Hourly entries, one per parsed slot, in the order of the response.
     */
    public final ArrayList forecasts;

    /**
     * Parses the whole dt_txt text, and only for the slots that become daily entries.
     */
    public final SimpleDateFormat dateTimeFormat;

    /**
     * One entry per slot whose time part is 09:00:00, each reusing the icon and temperature of the
     * matching hourly entry.
     */
    public final ArrayList dailyForecasts;

    /**
     * Short weekday pattern in the default locale, e.g. "Mon" with an English locale.
     */
    public final SimpleDateFormat dayFormat;

    /**
     * Must be set before the task finishes; if it is still null in onPostExecute, the parsed lists
     * are not delivered.
     */
    public WeatherHolder callback;

    public WeatherForecastTask(AppCompatActivity hostActivity) {
        context = hostActivity;
        dayFormat = new SimpleDateFormat("EE", Locale.getDefault());
        dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        forecasts = new ArrayList();
        dailyForecasts = new ArrayList();
    }

    @Override
    public final Object doInBackground(Object[] args) {
        // params must hold the latitude at index 0 and the longitude at index 1, passed unchanged
        // to fetchJson.
        String[] params = (String[]) args;
        Intrinsics.checkNotNullParameter(params, "params");
        String forecastApi = ApiConstants.OPEN_WEATHER_FORECAST_API;
        Intrinsics.checkNotNullExpressionValue(forecastApi, "OPEN_WEATHER_FORECAST_API");
        String latitude = params[0];
        String longitude = params[1];
        JSONObject response = WeatherApi.fetchJson(context, forecastApi, latitude, longitude);
        // A null response adds nothing and still returns null; results reach the UI only through
        // the two fields.
        if (response != null) {
            // Any JSON or date error ends the whole loop after the log line; slots added before it
            // stay in the lists.
            try {
                JSONArray list = response.getJSONArray("list");
                int length = list.length();
                for (int i = 0; i < length; i++) {
                    JSONObject slot = list.getJSONObject(i);
                    // Only the first element of each slot's weather array is read.
                    JSONObject weather = slot.getJSONArray("weather").getJSONObject(0);
                    int timestamp = slot.getInt("dt");
                    // dt is in seconds, and the cast to long before multiplying by 1000 keeps the
                    // milliseconds from overflowing int: 1,700,000,000 seconds is 1.7e12 ms, far
                    // above Integer.MAX_VALUE.
                    String time = "" + DateFormat.format("hh:mm a", new Date((long) timestamp * 1000)).toString();
                    double weatherId = weather.getDouble("id");
                    String icon = weather.getString("icon");
                    // The icon resource is picked from both the numeric condition id and the icon
                    // code.
                    int iconResource = WeatherApi.iconFor(weatherId, icon);
                    // The temperature is kept as the text of the double, e.g. 21.5 becomes "21.5".
                    String temp = "" + slot.getJSONObject("main").getDouble("temp");
                    // Only the time, icon and temperature arguments carry data; the rest are
                    // zeros, nulls and false.
                    WeatherModel weatherModel = new WeatherModel(
                            0.0d,
                            null,
                            null,
                            0.0d,
                            null,
                            null,
                            null,
                            0,
                            0,
                            0,
                            null,
                            0.0d,
                            null,
                            time,
                            iconResource,
                            temp,
                            false,
                            73727,
                            null);
                    forecasts.add(weatherModel);
                    String dateTimeText = slot.getString("dt_txt");
                    // dt_txt is split on spaces, so index 1 is the time part; a value with no
                    // space throws here and ends the loop through the catch.
                    String[] dateAndTime = (String[]) ((Collection) StringsKt.split(dateTimeText, new String[]{" "}, false, 0))
                            .toArray(new String[0]);
                    if ("09:00:00".equals(dateAndTime[1])) {
                        // The same dt_txt is parsed again as a whole to get a Date for the weekday
                        // label.
                        Date parsedDate = dateTimeFormat.parse(slot.getString("dt_txt"));
                        Intrinsics.checkNotNull(parsedDate);

                        String formattedDay = dayFormat.format(parsedDate);
                        // The daily entry copies its icon and temperature from the hourly model
                        // just built for this slot.
                        dailyForecasts.add(
                                new WeatherModel(
                                        0.0d,
                                        null,
                                        null,
                                        0.0d,
                                        null,
                                        null,
                                        null,
                                        0,
                                        0,
                                        0,
                                        null,
                                        0.0d,
                                        null,
                                        formattedDay,
                                        weatherModel.getIcon(),
                                        weatherModel.getTemp(),
                                        false,
                                        73727,
                                        null));
                    }
                }
            } catch (Exception e) {
                Log.d("cvv", "doInBackground: " + e.getMessage());
            }
        }
        return null;
    }

    @Override
    public final void onPostExecute(Object result) {
        // With no callback, nothing is delivered.
        WeatherHolder weatherHolder = callback;
        if (weatherHolder != null) {
            ArrayList forecasts = this.forecasts;
            ArrayList dailyForecasts = this.dailyForecasts;
            WeatherActivity activity = weatherHolder.activity;
            // The adapter receives the same list instance this task filled.
            if (forecasts != null) activity.getWeatherAdapter().submitList(forecasts);
            if (dailyForecasts != null) {
                // The daily list goes through a DeferredAction with code 4, posted 1000 ms later
                // on the activity's handler, so it arrives a second after the hourly list is
                // submitted.
                activity.getBaseHandler().postDelayed(new DeferredAction(activity, 4, dailyForecasts), 1000L);
            }
        }
    }
}
