/*
 * Plain static fields that are read and written without synchronisation.
 */
package app.flags;

/**
 * Process-wide switches that hold interstitials back while set.
 */
public final class AppFlags {
    public static boolean adsSuspended;
    public static boolean adsPaused;
    /** Which list the compass style sheet shows: backgrounds (true) or dials. */
    public static boolean isBackgroundList = true;

    private AppFlags() {
    }
}
