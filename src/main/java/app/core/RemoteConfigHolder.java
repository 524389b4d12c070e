/*
 * Holds shared static state for remote configuration and for cancelling a refresh.
 * applyRemoteConfig reads a fixed set of keys from a FirebaseRemoteConfig and copies selected
 * values into static fields of AnalyticsLogger, AdFlags and ApiConstants. cancelPendingRefresh
 * undoes a scheduled refresh by removing the cooldown callback from the main-thread handler. Both
 * methods work on static state shared by every caller in the process.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import app.flags.AdFlags;
import app.language.LanguageSelectListener;

import app.ui2.AnalyticsLogger;
import app.ui2.ApiConstants;

import common.RefreshTimeout;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Holder for Firebase Remote Config values.
 * <p>
 * Reads values from a remote config and stores them in the static fields of
 * {@link AnalyticsLogger}, and cancels a pending refresh callback.
 */
public abstract class RemoteConfigHolder {

    /**
     * cancelPendingRefresh acts only while this is true and resets it to false, so a second cancel
     * after the first does nothing.
     */
    public static boolean refreshPending = false;

    /**
     * Bound to the main looper, so callbacks posted to it run on the UI thread. It is created
     * once, when the class is initialised.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Callback removed from the main handler when a pending refresh is cancelled.
     */
    public static final RefreshTimeout cooldown = new RefreshTimeout(4);
    /**
     * When non-null, cancelPendingRefresh also calls the static LanguageSelectListener.cancel. The
     * instance itself is only tested for null here.
     */
    public static LanguageSelectListener adInstance = null;

    /**
     * Values should already be fetched and activated when this runs, as in MainInitializer after a
     * successful task. A key with no value gives the library's static default for its type. Each
     * assignment overwrites the previous static value, so calling this again replaces every stored
     * setting.
     */
    public static void applyRemoteConfig(FirebaseRemoteConfig config) {
        AnalyticsLogger.interLoadingShowing = config.getBoolean("INTER_LOADING_SHOWING");
        AnalyticsLogger.openAdLoadingShowing = config.getBoolean("OPEN_AD_LOADING_SHOWING");
        config.getBoolean("TOP_BANNER_BOTTOM_SMALL_NATIVE_ENABLE");
        config.getBoolean("TOP_BANNER_BOTTOM_SMALL_NATIVE_WEATHER_ENABLE");
        AnalyticsLogger.buttonColor = config.getString("AD_CTA_COLOR");
        config.getBoolean("COLLAPSABLE_BANNER_MAIN_ENABLE");
        config.getBoolean("BANNER_WEATHER_ENABLE");
        config.getBoolean("BANNER_LEVEL_METER_ENABLE");
        AnalyticsLogger.levelMeterNativeEnabled = config.getBoolean("SMALL_NATIVE_LEVEL_METER_ENABLE");
        config.getBoolean("LEVEL_METER_BACK_INT_ENABLE");
        config.getBoolean("LANGUAGE_INT_ENABLE");
        AnalyticsLogger.showSplashInterstitial = config.getBoolean("SPLASH_INTER_ENABLE");
        config.getBoolean("BANNER_DIGITAL_COMPASS_ENABLE");
        config.getBoolean("SMALL_NATIVE_MAIN_ENABLE");
        config.getBoolean("IS_WELCOME_SCREEN_AB");
        config.getBoolean("SMALL_BANNER_DIGITAL_COMPASS_ENABLE");
        config.getBoolean("BANNER_MAIN_ENABLE");
        config.getBoolean("IS_MAIN_COLLAPSABLE");
        config.getBoolean("SMALL_NATIVE_QIBLA_ENABLE");
        config.getBoolean("COLLAPSABLE_BANNER_WEATHER_ENABLE");
        AnalyticsLogger.exitAdEnabled = config.getBoolean("NATIVE_EXIT_ENABLE");
        config.getBoolean("NATIVE_COUNTRY_SELECT_ENABLE");
        config.getBoolean("EXIT_YES_INT_ENABLED");
        AnalyticsLogger.showWeatherNative = config.getBoolean("NATIVE_WEATHER_SMALL_ENABLE");
        AnalyticsLogger.showRouteFinderNative = config.getBoolean("NATIVE_ROUTE_FINDER_ENABLE");
        AnalyticsLogger.mainAdEnabled = config.getBoolean("NATIVE_MAIN_ENABLE");
        AnalyticsLogger.showQiblaNative = config.getBoolean("NATIVE_QIBLA_COMPASS_ENABLE");
        AnalyticsLogger.adChoicesVisible = config.getBoolean("IS_MAP_LOCATION_LARGE");
        AnalyticsLogger.showCompassTypeBanner = config.getBoolean("BANNER_COMPASS_TYPE_ACTIVITY_ENABLE");
        AnalyticsLogger.bannerAdEnabled = config.getBoolean("BANNER_MAIN_ACTIVITY_ENABLE");
        AnalyticsLogger.showFullScreenBanner = config.getBoolean("BANNER_FULL_SCREE_ACTIVITY_ENABLE");
        AnalyticsLogger.interAdEnabled = config.getBoolean("MAIN_INTER_ENABLE");
        config.getString("LOAD_INTER_TYPE");
        config.getString("EXIT_LOAD_TYPE");
        config.getString("SPLASH_LOAD_TYPE");
        config.getString("LOAD_NATIVE_TYPE");
        AnalyticsLogger.LOAD_BANNER_TYPE = config.getString("LOAD_BANNER_TYPE");
        config.getBoolean("MAP_LOC_BACK_INT_ENABLE");
        config.getBoolean("WEATHER_BACK_INT_ENABLE");
        config.getBoolean("INTERSTITIAL_EXIT_NO_ENABLE");
        AnalyticsLogger.showCompassStyleInter = config.getBoolean("INTER_COMPASS_STYLE_ENABLED");
        config.getBoolean("INTER_WELCOME_LANGUAGE_ENABLED");
        config.getBoolean("QIBLA_BACK_INT_ENABLE");
        AnalyticsLogger.mapAdEnabled = config.getBoolean("NATIVE_SMALL_MAIN_MAP_LOCATION_ENABLE");
        config.getLong("COMPASS_STYLE_COUNT");
        // getLong returns a long that the cast narrows to int, keeping only the low 32 bits. For
        // example, 2147483648 becomes -2147483648.
        AnalyticsLogger.interAdFrequency = (int) config.getLong("MAIN_INTER_COUNTER_VALUE");
        config.getBoolean("DIGITAL_COMPASS_BACK_INT_ENABLE");
        config.getBoolean("INTERSTITIAL_COMPASS_CHANGE_ENABLE");
        config.getBoolean("INTER_LANGUAGE_ENABLE");
        config.getString("BANNER_ID");
        config.getString("NATIVE_ID");
        config.getString("EXIT_NATIVE_ID");
        AdFlags.isAppOpenEnabled = config.getBoolean("OPEN_AD_ENABLE");
        config.getBoolean("NATIVE_LOADING_SHOWING");
        config.getBoolean("BANNER_LOADING_SHOWING");
        // Narrowed to int like the counter above, so only values within int range come through
        // unchanged.
        AnalyticsLogger.interLoadingTime = (int) config.getLong("INTER_LOADING_TIME");
        config.getLong("OPEN_AD_LOADING_TIME");
        config.getBoolean("NATIVE_SMALL_DRAWER_ENABLE");
        config.getBoolean("BANNER_CITY_ACTIVITY_ENABLE");
        config.getBoolean("BANNER_COUNTRY_ACTIVITY_ENABLE");
        config.getBoolean("NATIVE_QIBLA_ACTIVITY_ENABLE");
        AnalyticsLogger.showCompassStyleNative = config.getBoolean("NATIVE_COMPASS_STYLE_ENABLE");
        config.getBoolean("NATIVE_LANGUAGE_ENABLE");
        AnalyticsLogger.showNativeAds = config.getBoolean("NATIVE_WELCOME_ENABLE");
        AnalyticsLogger.flashAdEnabled = config.getBoolean("FLASHLIGHT_NATIVE_ENABLE");
        config.getBoolean("IN_APP_UPDATE_ENABLE");
        // Same long-to-int narrowing as the other numeric settings.
        AnalyticsLogger.splashTimeoutSeconds = (int) config.getLong("SPLASH_TIME");
        AnalyticsLogger.instantInterstitialTime = (int) config.getLong("INSTANT_INTERSTITIAL_TIME");
        config.getBoolean("SPLASH_NATIVE_ENABLE");
        // The last two reads store endpoint strings, one in AnalyticsLogger and one in
        // ApiConstants. WeatherFetchTask reads AnalyticsLogger.openWeatherApi as its API key.
        AnalyticsLogger.openWeatherApi = config.getString("OPEN_WEATHER_API");
        ApiConstants.OPEN_WEATHER_FORECAST_API = config.getString("OPEN_WEATHER_FORECAST_API");
    }

    /**
     * If a refresh is pending, clears the flag, removes {@link #cooldown} from the main handler
     * and, when {@link #adInstance} is set, calls {@link LanguageSelectListener#cancel()}.
     */
    public static void cancelPendingRefresh() {
        if (refreshPending) {
            try {
                // The flag is cleared first, so the refresh counts as cancelled even if
                // removeCallbacks throws.
                refreshPending = false;
                mainHandler.removeCallbacks(cooldown);
            } catch (Exception ignored) {
            }
            // This call sits outside the try, so an exception from cancel reaches the caller.
            if (adInstance != null) {
                LanguageSelectListener.cancel();
            }

        }
    }
}
