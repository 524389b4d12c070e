/*
 * Static and unsynchronised, so every reader sees the one process-wide value, which starts false.
 */
package foreground;

/**
 * Whether the full-screen compass is in the background: cleared when it is created or resumed,
 * set when it pauses, stops or is destroyed.
 */
public final class ForegroundState {
    public static boolean isInBackground;

    private ForegroundState() {
    }
}
