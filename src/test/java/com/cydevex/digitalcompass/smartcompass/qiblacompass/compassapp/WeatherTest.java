/*
 * Checks the weather screen against a local weather server that is started before each test and
 * stopped after it, with the geocoder knowing London and Paris. Each test sets a location fix,
 * opens the screen through Start and Main, lets time pass, and compares what is shown with the
 * server's answer recomputed for the same position. Temperatures depend on time, so they are
 * recomputed both for the moment the screen asked and for the moment of checking, and either may
 * match. Pressure, humidity, wind and clouds depend only on position and are compared exactly.
 * Other tests cover the °C/°F switch, a searched place, a stopped server and location permission.
 */
package com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.WeatherActivity;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.compassweathermodel.WeatherModel;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import app.ui.binding.WeatherBinding;
import weatherserver.WeatherServer;

/** Current weather and forecast from the local weather server, °C / °F, search. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceGeocoder.class)
public class WeatherTest {
    private static final double LAT = 51.5074;
    private static final double LON = -0.1278;
    private WeatherServer server;
    /**
     * Epoch second just before the weather screen is opened, used to recompute the server's answer
     * as it stood when the screen asked.
     */
    private long asked;

    @Before
    public void phone() throws Exception {
        Device.setUp();
        DeviceGeocoder.addPlace("London", LAT, LON, "London, United Kingdom");
        DeviceGeocoder.addPlace("Paris", 48.8566, 2.3522, "Paris, France");
        // stopServer stops the server after every test, so each test starts its own server on the
        // same port.
        server = WeatherServer.start(WeatherServer.DEFAULT_PORT);
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    /** Start → Main → Weather, then lets the requests and the screen's 1 s daily-list delay pass. */
    private Phone weatherScreen() {
        Phone phone = Phone.launch();
        // The done button on Welcome moves on to Main, where the weather button is.
        phone.tap("doneButton");
        asked = Instant.now().getEpochSecond();
        phone.tap("weatherButton");
        return settled(phone);
    }

    private static Phone settled(Phone phone) {
        // Settles for 2000 ms and then idles for 1000 ms, covering the daily list's 1 s delay,
        // before pumping.
        Device.settle(2000);
        Device.idleFor(1000);
        return phone.pump();
    }

    private static String whole(double celsius) {
        // Keeps the digits before the point, so 12.7 gives "12" and -3.9 gives "-3", matching a
        // screen that shows whole degrees.
        return String.valueOf(celsius).split("\\.")[0];
    }

    /** The server's answer may be computed a second or two after the test asked. */
    private void assertAnswerFor(String expectedAtAsk, String expectedNow, String shown) {
        // The shown text is the failure message, so a mismatch prints what the screen showed.
        assertTrue(shown, shown.equals(expectedAtAsk) || shown.equals(expectedNow));
    }

    @Test
    public void theFixsCurrentWeatherFillsTheScreen() throws Exception {
        Device.fix(LAT, LON);
        WeatherBinding screen = weatherScreen().front(WeatherActivity.class).getBinding();
        long now = Instant.now().getEpochSecond();
        JSONObject atAsk = new JSONObject(WeatherServer.current(LAT, LON, asked));
        JSONObject atNow = new JSONObject(WeatherServer.current(LAT, LON, now));

        // The expected name carries the fix rounded to one decimal, with hemisphere letters:
        // 51.5074 gives 51.5N and -0.1278 gives 0.1W.
        assertEquals("PLACE 51.5N 0.1W, ZZ", screen.cityName.getText().toString());
        assertAnswerFor(whole(atAsk.getJSONObject("main").getDouble("temp")) + "° C",
                whole(atNow.getJSONObject("main").getDouble("temp")) + "° C", screen.temperatureText.getText().toString());
        // The small temperature label must show exactly the main temperature text.
        assertEquals(screen.temperatureText.getText().toString(), screen.smallTemperatureText.getText().toString());
        assertAnswerFor(atAsk.getJSONObject("main").getString("feels_like"), atNow.getJSONObject("main").getString("feels_like"),
                screen.feelsLike.getText().toString());
        // These values depend only on position, so they are compared exactly; pressure and
        // humidity are expected with a trailing ".0".
        assertEquals(WeatherServer.pressure(LAT) + ".0", screen.pressure.getText().toString());
        assertEquals(WeatherServer.humidity(LAT, LON) + ".0 %", screen.humidity.getText().toString());
        assertEquals(WeatherServer.windSpeed(LON) + " m/s", screen.windSpeed.getText().toString());
        assertEquals(String.valueOf(WeatherServer.clouds(LAT, LON)), screen.cloudiness.getText().toString());
        assertEquals(View.GONE, screen.progressbar.getVisibility());
    }

    @Test
    public void theForecastGivesAnHourlyEntryPerSlotAndADailyEntryPerNineOClockSlot() throws Exception {
        Device.fix(LAT, LON);
        WeatherActivity weather = weatherScreen().front(WeatherActivity.class);
        List<?> hourly = weather.getWeatherAdapter().getCurrentList();
        JSONArray slots = new JSONObject(WeatherServer.forecast(LAT, LON, asked)).getJSONArray("list");
        if (!label(slots).equals(((WeatherModel) hourly.get(0)).getDateTime())) {
            // the request came just after a three-hour boundary
            slots = new JSONObject(WeatherServer.forecast(LAT, LON, Instant.now().getEpochSecond())).getJSONArray("list");
        }
        // There must be one hourly entry per forecast slot, and the first entry must carry that
        // slot's temperature as the server wrote it and the slot's hh:mm a label.
        assertEquals(slots.length(), hourly.size());
        WeatherModel first = (WeatherModel) hourly.get(0);
        assertEquals(String.valueOf(slots.getJSONObject(0).getJSONObject("main").getDouble("temp")), first.getTemp());
        assertEquals(label(slots), first.getDateTime());

        List<?> daily = weather.getNextWeatherAdapter().getCurrentList();
        SimpleDateFormat slotTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        int day = 0;
        for (int i = 0; i < slots.length(); i++) {
            String slot = slots.getJSONObject(i).getString("dt_txt");
            // Only slots at 09:00 make a daily entry, taken in slot order, each labelled with its
            // short weekday name from "EE" and carrying that slot's temperature.
            if (slot.endsWith(" 09:00:00")) {
                WeatherModel entry = (WeatherModel) daily.get(day++);
                assertEquals(new SimpleDateFormat("EE", Locale.getDefault()).format(slotTime.parse(slot)), entry.getDateTime());
                assertEquals(String.valueOf(slots.getJSONObject(i).getJSONObject("main").getDouble("temp")), entry.getTemp());
            }
        }
        // The daily list must hold exactly the 09:00 slots, and the forecast is expected to reach
        // at least four of them.
        assertEquals(day, daily.size());
        assertTrue(day >= 4);
    }

    private static String label(JSONArray slots) throws Exception {
        // dt is in seconds while DateFormat.format takes milliseconds, hence the factor of 1000; a
        // slot at 15:00 gives "03:00 PM".
        return android.text.format.DateFormat.format("hh:mm a", slots.getJSONObject(0).getLong("dt") * 1000).toString();
    }

    @Test
    public void fahrenheitConvertsTheTemperatureAndTheLists() {
        Device.fix(LAT, LON);
        Phone phone = weatherScreen();
        WeatherActivity weather = phone.front(WeatherActivity.class);
        double celsius = weather.weatherModel.getCelsius();
        String shownCelsius = weather.getBinding().temperatureText.getText().toString();

        phone.tap("fahrenheitButton");
        // The conversion is celsius × 9 / 5 + 32 with two decimals; for example, 12.5 °C is shown
        // as "54.50° F".
        assertEquals(new DecimalFormat("##.00").format(celsius * 9 / 5 + 32) + "° F", weather.getBinding().temperatureText.getText().toString());
        assertTrue(weather.getWeatherAdapter().useFahrenheit && weather.getNextWeatherAdapter().useFahrenheit);
        androidx.recyclerview.widget.RecyclerView hourly = weather.getBinding().weatherRecycler;
        // A RecyclerView that was never measured and laid out has no view holders, so without
        // these two calls findViewHolderForAdapterPosition would return null.
        hourly.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        hourly.layout(0, 0, 1080, 600);
        app.ui.list.WeatherCardViewHolder card = (app.ui.list.WeatherCardViewHolder) hourly.findViewHolderForAdapterPosition(0);
        // The card converts the slot's whole degrees, so 12.7 is cut to 12 and shown as "53.60°
        // F".
        double firstSlot = Double.parseDouble(whole(Double.parseDouble(((WeatherModel) weather.getWeatherAdapter().getCurrentList().get(0)).getTemp())));
        assertEquals(new DecimalFormat("##.00").format(firstSlot * 9 / 5 + 32) + "° F", ((android.widget.TextView) card.binding.animation).getText().toString());

        phone.tap("celsiusButton");
        // Back in Celsius, the screen must show its original text again, not a value converted
        // back from Fahrenheit.
        assertEquals(shownCelsius, weather.getBinding().temperatureText.getText().toString());
    }

    @Test
    public void aSearchedPlaceShowsItsOwnWeather() {
        Device.fix(LAT, LON);
        Phone phone = weatherScreen();
        phone.type("searchInput", "Paris");
        settled(phone.tap("refreshButton"));
        // Paris at 48.8566, 2.3522 is expected as 48.9N and 2.4E.
        assertEquals("PLACE 48.9N 2.4E, ZZ", phone.front(WeatherActivity.class).getBinding().cityName.getText().toString());
    }

    @Test
    public void withTheServerDownTheScreenStaysEmptyAndStops() {
        // The server is stopped and cleared here, so stopServer does not stop it a second time.
        server.stop();
        server = null;
        Device.fix(LAT, LON);
        Phone phone = weatherScreen();
        WeatherActivity weather = phone.front(WeatherActivity.class);
        assertEquals("", weather.getBinding().cityName.getText().toString());
        assertEquals("", weather.getBinding().temperatureText.getText().toString());
        assertTrue(weather.getWeatherAdapter().getCurrentList().isEmpty());
        assertTrue(weather.getNextWeatherAdapter().getCurrentList().isEmpty());
        // Even with no answer from the server, the progress bar must end up hidden.
        assertEquals(View.GONE, weather.getBinding().progressbar.getVisibility());
    }

    @Test
    public void withoutPermissionTheScreenAsksForFineAndCoarseAndLoadsOnceGranted() {
        Device.fix(LAT, LON);
        String[] location = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        // Both location permissions are denied for the whole application before any screen opens.
        shadowOf(Device.app()).denyPermissions(location);
        Phone.launch();
        Phone phone = Phone.open(WeatherActivity.class);
        WeatherActivity weather = phone.front(WeatherActivity.class);
        assertEquals("Location permission is required", weather.getBinding().cityName.getText().toString());
        ShadowActivity.PermissionsRequest request = shadowOf(weather).getLastRequestedPermission();
        // The request must list fine location and then coarse location, in that order.
        assertEquals(Arrays.asList(location), Arrays.asList(request.requestedPermissions));

        Device.grant(location);
        // 0 is PackageManager.PERMISSION_GRANTED for both permissions; granting them first lets
        // the screen's own permission checks pass when it loads.
        weather.onRequestPermissionsResult(request.requestCode, location, new int[]{0, 0});
        settled(phone);
        assertEquals("PLACE 51.5N 0.1W, ZZ", weather.getBinding().cityName.getText().toString());
    }

    @Test
    public void aDenialDialogClosedWithBackDoesNotStopTheNextOne() {
        String[] location = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        shadowOf(Device.app()).denyPermissions(location);
        Phone phone = Phone.open(WeatherActivity.class);
        WeatherActivity weather = phone.front(WeatherActivity.class);
        ShadowActivity.PermissionsRequest request = shadowOf(weather).getLastRequestedPermission();
        // The user denies, closes the dialog with back, and is later asked and denies again.
        for (int attempt = 0; attempt < 2; attempt++) {
            // -1 is PackageManager.PERMISSION_DENIED for both permissions. Each round must show
            // the denial dialog again, even after the previous one was closed with back.
            weather.onRequestPermissionsResult(request.requestCode, location, new int[]{-1, -1});
            phone.pump();
            assertTrue("denial dialog " + attempt, phone.texts().contains(Device.app().getString(R.string.app_need_location_access)));
            phone.back();
        }
    }
}
