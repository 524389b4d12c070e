/*
 * Holds a single process-wide static flag; the class cannot be instantiated.
 */
package app.lifecycle;

/**
 * Set while the home screen is paused or stopped, so its ads are not set up in the background.
 */
public final class ActivityState {
    public static boolean paused;

    private ActivityState() {
    }
}
