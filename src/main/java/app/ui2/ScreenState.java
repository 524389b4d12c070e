/*
 * One static flag, false by default and unsynchronized.
 */
package app.ui2;

/**
 * Process-wide screen flag: while set, interstitials are held back.
 */
public final class ScreenState {
    public static boolean adBlocked;

    private ScreenState() {
    }
}
