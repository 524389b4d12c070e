/*
 * Holds one static flag shared by every screen in the process; it starts false until set.
 */
package app.state;

/**
 * The compass fragments' paused flag: set while a compass or qibla page is paused or stopped and
 * cleared when one is shown again. While it is set the qibla alignment neither vibrates nor beeps.
 */
public final class AppState {
    public static boolean paused;
}
