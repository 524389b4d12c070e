/*
 * Static, so there is one flag per process; it starts false.
 */
package state;

/**
 * The qibla screen's stopped flag: set from onPause / onStop / onDestroy, cleared from onCreate and
 * onResume.
 */
public final class ScreenState {
    public static boolean isStopped;
}
