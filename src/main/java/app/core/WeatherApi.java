/*
 * Static helpers for the weather tasks: fetchJson makes one blocking HTTP GET and returns parsed
 * JSON or null, and iconFor maps a condition to a drawable. The GET runs on the calling thread,
 * and Android refuses network calls on the main thread.
 */
package app.core;

import android.content.Context;
import android.util.Log;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * The weather tasks' HTTP helper: a GET on a weather address (current weather or forecast) for a
 * latitude and longitude in metric units, and the icon drawable for a weather condition.
 */
public final class WeatherApi {

    private WeatherApi() {
    }

    /**
     * GETs {@code api?lat=..&lon=..&units=metric} and parses the answer as a JSON object. Any
     * failure (no address, no connection, a status other than 200, a body that is not JSON) gives
     * null.
     */
    public static JSONObject fetchJson(Context context, String api, String lat, String lon) {
        // Declared outside the try so the finally block can disconnect it whatever happens.
        HttpURLConnection connection = null;
        try {
            // Both values are URL-encoded: lat "51.5" and lon "-0.12" give
            // ?lat=51.5&lon=-0.12&units=metric. This is appended straight to api, so api must not
            // carry a query of its own.
            String query = "?lat=" + URLEncoder.encode(lat, "UTF-8") + "&lon=" + URLEncoder.encode(lon, "UTF-8") + "&units=metric";
            connection = (HttpURLConnection) new URL(api + query).openConnection();
            connection.setRequestMethod("GET");
            // Ten seconds each for connecting and for reading; a timeout throws and ends in null.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            // Any other status, 204 included, gives null without the body being read.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                // Reads in 8 KB chunks until the end of the stream; the whole body is held in
                // memory before it is parsed.
                while ((n = in.read(buffer)) != -1) {
                    body.write(buffer, 0, n);
                }
                // A body that is a JSON array or plain text makes JSONObject throw, and the catch
                // turns that into null.
                return new JSONObject(body.toString(StandardCharsets.UTF_8.name()));
            }
        } catch (Exception e) {
            // Only the message is logged, so the caller cannot tell the kinds of failure apart.
            Log.d("cvv", "fetchJson: " + e.getMessage());
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * The drawable for a condition: the group of the condition id (2xx thunderstorm, 3xx drizzle,
     * 5xx rain, 6xx snow, 7xx mist, 800 clear, 80x clouds); clear sky is told apart by the icon
     * code's day ("d") or night ("n") ending.
     */
    public static int iconFor(double id, String icon) {
        // The id is truncated to an int; for example, 501.0 gives 501, group 5, which is rain.
        int condition = (int) id;
        switch (condition / 100) {
            case 2:
                return R.drawable.weather_thunderstorm;
            case 3:
                return R.drawable.weather_drizzle;
            case 5:
                return R.drawable.weather_rain;
            case 6:
                return R.drawable.weather_snow;
            case 7:
                return R.drawable.weather_mist;
            default:
                // Group 8 and any unlisted group fall here. Exactly 800 is clear sky; everything
                // else, such as 803 or an unknown 0 or 900, shows clouds.
                if (condition == 800) {
                    // The icon code is read only for 800: "01n" gives the night drawable, and any
                    // other ending gives the day one.
                    return icon.endsWith("n") ? R.drawable.weather_clear_night : R.drawable.weather_clear_day;
                }
                return R.drawable.weather_clouds;
        }
    }
}
