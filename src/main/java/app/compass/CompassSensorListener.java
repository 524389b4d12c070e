/*
 * Turns raw accelerometer and magnetometer events into a smoothed compass heading. Each event
 * updates one of two low-pass filtered vectors, and the strength of the filtered field then goes
 * to rotationListener. When a rotation matrix can be built, the heading in degrees is posted to
 * the screen held by orientationCallback and passed, with pitch and roll, to rotationListener.
 * Both listeners are optional public fields that callers set, and this class never registers
 * itself with the SensorManager it stores.
 */
package app.compass;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import app.ui.BannerAdActivity;
import app.ui.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

import sensors.RotationListener;
import app.camera.BaseCompassFragment;

public final class CompassSensorListener implements SensorEventListener {
    public RotationListener rotationListener;
    public OrientationCallback orientationCallback;
    public final SensorManager sensorManager;
    public final Sensor accelerometerSensor;
    public final Sensor magneticSensor;
    public final float[] gravity;
    public final float[] geomagnetic;
    public final float[] rotationMatrix;
    public final float[] inclinationMatrix;

    /**
     * The filter vectors start at zero, so early readings are pulled toward zero until enough
     * events have arrived.
     */
    public CompassSensorListener(SensorManager sensorManager, Sensor accelerometer, Sensor magnetometer) {
        Intrinsics.checkNotNullParameter(sensorManager, "sensorManager");
        this.sensorManager = sensorManager;
        this.accelerometerSensor = accelerometer;
        this.magneticSensor = magnetometer;
        this.gravity = new float[3];
        this.geomagnetic = new float[3];
        this.rotationMatrix = new float[9];
        this.inclinationMatrix = new float[9];
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Locking this serializes each event's reads and writes of the shared filter arrays and
        // matrices.
        synchronized (this) {
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                float[] gravity = this.gravity;
                // Exponential low-pass filter that keeps 97% of the old value: starting from 0
                // with a steady reading of 9.81, the first event gives about 0.294, and the value
                // nears 9.81 only after many events.
                gravity[0] = (gravity[0] * 0.97f) + ((1.0f - 0.97f) * event.values[0]);
                gravity[1] = (gravity[1] * 0.97f) + ((1.0f - 0.97f) * event.values[1]);
                gravity[2] = (gravity[2] * 0.97f) + ((1.0f - 0.97f) * event.values[2]);
            }
            if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                float[] geomagnetic = this.geomagnetic;
                geomagnetic[0] = (geomagnetic[0] * 0.97f) + ((1.0f - 0.97f) * event.values[0]);
                geomagnetic[1] = (geomagnetic[1] * 0.97f) + ((1.0f - 0.97f) * event.values[1]);
                geomagnetic[2] = (geomagnetic[2] * 0.97f) + ((1.0f - 0.97f) * event.values[2]);
            }
            // The field magnitude is reported on every event from either sensor, from the filtered
            // vector, before any orientation check.
            RotationListener magnitudeListener = this.rotationListener;
            if (magnitudeListener != null) {
                float[] field = this.geomagnetic;
                float x = field[0];
                float y = field[1];
                float z = field[2];
                magnitudeListener.onMagnitude((float) Math.sqrt((z * z) + ((x * x) + (y * y))));
            }
            // getRotationMatrix returns false when gravity is too weak to use, as in the first
            // events while the filters still start from zero; then no heading or orientation is
            // reported.
            if (SensorManager.getRotationMatrix(this.rotationMatrix, this.inclinationMatrix, this.gravity, this.geomagnetic)) {
                float[] orientation = new float[3];
                SensorManager.getOrientation(this.rotationMatrix, orientation);
                float fullCircle = 360;
                // Azimuth arrives in radians from -π to π. Adding 360 before the modulo maps
                // negative values into 0 to 360, so -90° becomes 270 and 90° stays 90.
                float degrees = ((float) Math.toDegrees(orientation[0]) + fullCircle) % fullCircle;
                OrientationCallback callback = this.orientationCallback;
                if (callback != null) {
                    int kind = callback.kind;
                    Object target = callback.target;
                    // Kind 0 expects a BannerAdActivity and any other kind a BaseCompassFragment,
                    // so a mismatched target fails the cast. Each update is posted to the UI
                    // thread of the owning activity.
                    switch (kind) {
                        case 0:
                            BaseActivity screen = (BannerAdActivity) target;
                            screen.getActivityContext().runOnUiThread(new s5.RotationUpdater(screen, degrees, 0));
                            break;
                        default:
                            BaseCompassFragment fragment = (BaseCompassFragment) target;
                            fragment.requireActivity().runOnUiThread(new s5.RotationUpdater(fragment, degrees, 1));
                            break;
                    }
                }
                RotationListener orientationListener = this.rotationListener;
                if (orientationListener != null) {
                    // Pitch and roll are converted to degrees but, unlike the heading, are not
                    // shifted into 0 to 360.
                    orientationListener.onOrientation(degrees, (float) Math.toDegrees(orientation[1]), (float) Math.toDegrees(orientation[2]));
                }
            }
        }
    }
}
