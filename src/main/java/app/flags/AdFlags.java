/*
 * Static mutable flags shared by the app-open ad code; ShowAdCallback sets and clears isAdShowing
 * around each show.
 */
package app.flags;

/**
 * Process-wide app-open ad state.
 */
public final class AdFlags {
    /** Set to skip the app-open ad on the next return to the foreground. */
    public static boolean skipNextAppOpen;
    /** True while an app-open ad is on screen. */
    public static boolean isAdShowing;
    /** Remote Config switch for the app-open ad. */
    public static boolean isAppOpenEnabled = true;

    private AdFlags() {
    }
}
