/*
 * Value holder that pairs a kind code with the screen receiving azimuth updates; it has no
 * behaviour of its own.
 */
package app.compass;

/**
 * Where CompassSensorListener posts each new azimuth: kind 0 is a compass screen
 * (app.listeners.ActivityBase), any other kind the qibla fragment. target is that screen.
 */
public final class OrientationCallback {
    public final int kind;
    public final Object target;

    public OrientationCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
