/*
 * Static and unsynchronised, so there is one value per process; both flags start false until a
 * lifecycle callback writes them.
 */
package state;

/**
 * Process-wide flags AppClass keeps in step with the activity lifecycle.
 */
public final class ActivityVisibility {
    /** True while the current activity is paused. */
    public static boolean isPaused;
    /** True while an activity that may show the app-open ad is in front. */
    public static boolean showAppOpen;

    private ActivityVisibility() {
    }
}
