/*
 * Holds mutable process-wide switches that ad and feature code reads, and sends named analytics
 * events. Every field is static and unsynchronized, so values written on one thread are read as
 * plain fields elsewhere. logEvent catches every Exception from the analytics call, so such a
 * failure never reaches the caller.
 */
package app.ui2;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import models.LanguageItem;

/**
 * Analytics events, and the ad and feature switches that Remote Config sets at start-up
 * (RemoteConfigHolder.applyRemoteConfig); until then each switch keeps the default below.
 */
public final class AnalyticsLogger {
    public static boolean showSplashInterstitial = true;
    public static int splashTimeoutSeconds = 5;
    public static boolean exitAdEnabled = true;
    public static boolean interAdEnabled = true;
    /**
     * A count rather than an on/off switch; how it is applied is up to the code that reads it.
     */
    public static int interAdFrequency = 3;
    public static boolean mainAdEnabled = true;
    public static boolean bannerAdEnabled = true;
    /**
     * Not final despite its constant-style name, so it can be reassigned like the switches around
     * it.
     */
    public static String LOAD_BANNER_TYPE = "banner";
    public static boolean showNativeAds = true;
    public static boolean showQiblaNative = true;
    public static boolean showFullScreenBanner = true;
    public static boolean showCompassStyleInter = true;
    public static boolean showCompassStyleNative = true;
    public static boolean showCompassTypeBanner = true;
    public static boolean flashAdEnabled = true;
    public static boolean levelMeterNativeEnabled = true;
    public static boolean mapAdEnabled = true;
    public static boolean adChoicesVisible = false;
    public static boolean showRouteFinderNative = true;
    public static boolean showWeatherNative = true;
    /**
     * Kept as a hex colour string rather than a parsed colour value.
     */
    public static String buttonColor = "#1565C0";
    /**
     * These four start at Java's defaults, false and zero, and have no explicit initial value.
     */
    public static boolean interLoadingShowing;
    public static boolean openAdLoadingShowing;
    public static int interLoadingTime;
    public static int instantInterstitialTime;
    /** Set while an interstitial is on screen, so the app-open ad does not show over it. */
    public static boolean isInterstitialShowing;
    /** Address of the current-weather service (Remote Config OPEN_WEATHER_API). */
    public static String openWeatherApi = "";
    /** Shows the app-open ad behind a short loading dialog instead of at once. */
    public static boolean useDelayedShow;
    /** The languages WelcomeActivity lists, filled once. */
    public static final ArrayList<LanguageItem> languageItems = new ArrayList<>();

    /**
     * Never instantiated; every member is static.
     */
    private AnalyticsLogger() {
    }

    public static void logEvent(Context context, String event) {
        try {
            // The event is sent with no parameters; context is only used to reach the analytics
            // instance.
            FirebaseAnalytics.getInstance(context).logEvent(event, null);
        } catch (Exception ignored) {
        }
    }
}
