/*
 * Static analytics helper for callers that hold no context of their own.
 */
package app.analytics;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.AppClass;

import app.ui2.AnalyticsLogger;

/**
 * Analytics entry points for code that holds no context: events go through AnalyticsLogger with
 * the application context.
 */
public final class EventLogger {
    private EventLogger() {
    }

    public static void logEvent(String event) {
        // Until the application context is set, events are dropped without being logged.
        if (AppClass.appContext != null) {
            AnalyticsLogger.logEvent(AppClass.appContext, event);
        }
    }
}
