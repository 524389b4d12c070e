/*
 * Holds one reassignable static address; the private constructor keeps the class from being
 * instantiated.
 */
package app.ui2;

/**
 * Service addresses that Remote Config supplies at start-up.
 */
public final class ApiConstants {
    /** Address of the weather forecast service (Remote Config OPEN_WEATHER_FORECAST_API). */
    public static String OPEN_WEATHER_FORECAST_API = "";

    private ApiConstants() {
    }
}
