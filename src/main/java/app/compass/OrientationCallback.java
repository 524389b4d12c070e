package app.compass;

/**
 * Where CompassSensorListener posts each new azimuth: kind X 0 is a compass screen
 * (app.listeners.ActivityBase), any other kind the qibla fragment. Y is that screen. The fields
 * carry the names the listener reads.
 */
public final class OrientationCallback {
    public final int X;
    public final Object Y;

    public OrientationCallback(int kind, Object target) {
        this.X = kind;
        this.Y = target;
    }
}
