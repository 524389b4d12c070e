/*
 * Implementers get onMagnitude more often than onOrientation, because orientation is skipped
 * whenever no rotation matrix can be formed.
 */
package sensors;

/**
 * Receives what CompassSensorListener derives from the accelerometer and magnetometer: the
 * strength of the filtered magnetic field (µT) on every event, and azimuth (degrees in [0, 360)),
 * pitch and roll (degrees) whenever a rotation matrix can be formed.
 */
public interface RotationListener {
    void onMagnitude(float strength);

    void onOrientation(float azimuth, float pitch, float roll);
}
