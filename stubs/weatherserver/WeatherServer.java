// Stand-in for the outside weather service (OpenWeatherMap-shaped): a local HTTP server that computes
// the current weather and a 5-day forecast from the latitude and longitude it is asked for.
package weatherserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stand-in for the outside weather service (OpenWeatherMap-shaped, metric units). Plain Java, no
 * Android: a local HTTP server on 127.0.0.1 that answers
 * <ul>
 *   <li>{@code GET /data/2.5/weather?lat=..&lon=..} with the current-weather shape
 *   (main.{temp, feels_like, pressure, humidity}, weather[0].{id, description, icon}, wind.speed,
 *   clouds.all, sys.{country, sunrise, sunset}, name), and</li>
 *   <li>{@code GET /data/2.5/forecast?lat=..&lon=..} with the forecast shape: list of 40
 *   three-hour slots (dt, dt_txt "yyyy-MM-dd HH:mm:ss" in UTC, main.temp, weather[0].{id,
 *   icon}).</li>
 * </ul>
 * Every value is computed from the latitude and longitude asked for and the time (see
 * {@link #current} and {@link #forecast}), so the same place at the same time gives the same
 * answer. A missing or unreadable lat/lon gives 400, any other path 404.
 */
public final class WeatherServer {

    /** The port the Remote Config defaults point the app at. */
    public static final int DEFAULT_PORT = 8089;

    private static final DateTimeFormatter SLOT_FORMAT =
            DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.ROOT).withZone(ZoneOffset.UTC);

    private final HttpServer server;

    private WeatherServer(HttpServer server) {
        this.server = server;
    }

    /** Starts the server on 127.0.0.1:port; its threads are daemons. */
    public static WeatherServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", WeatherServer::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "weather-server");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        return new WeatherServer(server);
    }

    public void stop() {
        server.stop(0);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** {@code java weatherserver.WeatherServer [port]}: serves until the process is stopped. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        start(port);
        System.out.println("weather server on http://127.0.0.1:" + port + "/data/2.5/{weather,forecast}");
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        int status;
        String body;
        try {
            // No appid parameter is needed and any units parameter is ignored, so values are
            // always metric; the real service answers 401 without a key and defaults to Kelvin.
            double lat = Double.parseDouble(query.get("lat"));
            double lon = Double.parseDouble(query.get("lon"));
            long now = Instant.now().getEpochSecond();
            if (path.endsWith("/weather")) {
                status = 200;
                body = current(lat, lon, now);
            } else if (path.endsWith("/forecast")) {
                status = 200;
                body = forecast(lat, lon, now);
            } else {
                status = 404;
                body = "{\"cod\":\"404\",\"message\":\"not found\"}";
            }
        } catch (RuntimeException e) {
            status = 400;
            body = "{\"cod\":\"400\",\"message\":\"wrong latitude or longitude\"}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> map = new HashMap<>();
        if (rawQuery == null) {
            return map;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    // ---- the formulas -------------------------------------------------------------------------

    /**
     * Temperature in °C at a place and time: 28 less 0.45 per degree of latitude, a season term of
     * up to ±10 (warmest around day 196 in the north, mirrored in the south) and a day term of up
     * to ±4 (warmest at 15:00 local solar time), rounded to one decimal.
     */
    public static double temperature(double lat, double lon, long epochSeconds) {
        ZonedDateTime utc = Instant.ofEpochSecond(epochSeconds).atZone(ZoneOffset.UTC);
        double season = 10.0 * Math.cos(2 * Math.PI * (utc.getDayOfYear() - 196) / 365.25) * (lat / 90.0);
        double day = 4.0 * Math.sin(2 * Math.PI * (localHour(lon, epochSeconds) - 9) / 24.0);
        return round1(28.0 - 0.45 * Math.abs(lat) + season + day);
    }

    /** Humidity in %: 40 to 99, from the rounded coordinates. */
    public static int humidity(double lat, double lon) {
        return 40 + (int) (Math.abs(Math.round(lat) + Math.round(lon)) % 60);
    }

    /** Pressure in hPa: 1013 plus a tenth of the latitude, rounded. */
    public static int pressure(double lat) {
        return 1013 + (int) Math.round(lat / 10.0);
    }

    /** Wind in m/s: 1.5 plus 0.6 per degree of longitude modulo 10, one decimal. */
    public static double windSpeed(double lon) {
        return round1(1.5 + (Math.abs(lon) % 10.0) * 0.6);
    }

    /** Cloud cover in %: the rounded product of the coordinates modulo 101. */
    public static int clouds(double lat, double lon) {
        return (int) (Math.abs(Math.round(lat * lon)) % 101);
    }

    /** Condition id: snow (600) below 0 °C when humid, rain (500) above 85 %, else by cloud cover. */
    public static int conditionId(double temp, int humidity, int clouds) {
        if (humidity > 85) {
            return temp < 0 ? 600 : 500;
        }
        if (clouds > 75) {
            return 804;
        }
        if (clouds > 25) {
            return 802;
        }
        return 800;
    }

    /** OpenWeatherMap icon code for a condition id, "d" from 06:00 to 18:00 local solar time. */
    public static String iconCode(int id, double lon, long epochSeconds) {
        double hour = localHour(lon, epochSeconds);
        String suffix = hour >= 6 && hour < 18 ? "d" : "n";
        switch (id) {
            case 500: return "10" + suffix;
            case 600: return "13" + suffix;
            case 804: return "04" + suffix;
            case 802: return "03" + suffix;
            default: return "01" + suffix;
        }
    }

    private static String description(int id) {
        switch (id) {
            case 500: return "light rain";
            case 600: return "light snow";
            case 804: return "overcast clouds";
            case 802: return "scattered clouds";
            default: return "clear sky";
        }
    }

    /** The place name: the coordinates rounded to one decimal, e.g. "Place 21.4N 39.8E". */
    public static String placeName(double lat, double lon) {
        return String.format(Locale.ROOT, "Place %.1f%s %.1f%s", Math.abs(lat), lat >= 0 ? "N" : "S",
                Math.abs(lon), lon >= 0 ? "E" : "W");
    }

    /** The current-weather answer for a place at a time. */
    public static String current(double lat, double lon, long now) {
        double temp = temperature(lat, lon, now);
        int humidity = humidity(lat, lon);
        double wind = windSpeed(lon);
        int clouds = clouds(lat, lon);
        int id = conditionId(temp, humidity, clouds);
        double feelsLike = round1(temp - 0.7 * wind);
        long midnight = now - Math.floorMod(now, 86400L);
        // Sunrise is always 06:00 local solar time and sunset always 12 hours later, for every
        // place and day; the real service gives astronomical times.
        long sunrise = midnight + Math.round((6.0 - lon / 15.0) * 3600);
        long sunset = sunrise + 12 * 3600;
        // The country is always "ZZ" and the name is built from the coordinates, not looked up as
        // the real service does.
        return String.format(Locale.ROOT,
                "{\"coord\":{\"lon\":%s,\"lat\":%s},"
                        + "\"weather\":[{\"id\":%d,\"description\":\"%s\",\"icon\":\"%s\"}],"
                        + "\"main\":{\"temp\":%s,\"feels_like\":%s,\"pressure\":%d,\"humidity\":%d},"
                        + "\"wind\":{\"speed\":%s},\"clouds\":{\"all\":%d},\"dt\":%d,"
                        + "\"sys\":{\"country\":\"ZZ\",\"sunrise\":%d,\"sunset\":%d},"
                        + "\"name\":\"%s\",\"cod\":200}",
                num(lon), num(lat), id, description(id), iconCode(id, lon, now),
                num(temp), num(feelsLike), pressure(lat), humidity, num(wind), clouds, now,
                sunrise, sunset, placeName(lat, lon));
    }

    /**
     * The forecast answer: 40 slots three hours apart, the first at the next multiple of three
     * hours UTC, each with the temperature and condition for its own time.
     */
    public static String forecast(double lat, double lon, long now) {
        long first = now - Math.floorMod(now, 10800L) + 10800L;
        int humidity = humidity(lat, lon);
        int clouds = clouds(lat, lon);
        StringBuilder list = new StringBuilder();
        for (int i = 0; i < 40; i++) {
            long dt = first + i * 10800L;
            double temp = temperature(lat, lon, dt);
            int id = conditionId(temp, humidity, clouds);
            if (i > 0) {
                list.append(',');
            }
            // Each slot carries only dt, temp, humidity, weather and dt_txt; the real slots also
            // have fields such as feels_like, pressure, wind and clouds.
            list.append(String.format(Locale.ROOT,
                    "{\"dt\":%d,\"main\":{\"temp\":%s,\"humidity\":%d},"
                            + "\"weather\":[{\"id\":%d,\"description\":\"%s\",\"icon\":\"%s\"}],"
                            + "\"dt_txt\":\"%s\"}",
                    dt, num(temp), humidity, id, description(id), iconCode(id, lon, dt),
                    SLOT_FORMAT.format(Instant.ofEpochSecond(dt))));
        }
        // The city object has only name and country; the real answer also carries coord, timezone,
        // sunrise and sunset.
        return String.format(Locale.ROOT,
                "{\"cod\":\"200\",\"cnt\":40,\"list\":[%s],\"city\":{\"name\":\"%s\",\"country\":\"ZZ\"}}",
                list, placeName(lat, lon));
    }

    private static double localHour(double lon, long epochSeconds) {
        double utcHours = Math.floorMod(epochSeconds, 86400L) / 3600.0;
        return ((utcHours + lon / 15.0) % 24.0 + 24.0) % 24.0;
    }

    private static double round1(double v) {
        return Math.round(v * 10.0) / 10.0;
    }

    private static String num(double v) {
        return Double.toString(v);
    }
}
