package app.compass;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import app.camera.CameraFragment;
import app.ui.BannerAdActivity;
import app.ui.BaseActivity;
import app.ui.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

import sensors.RotationListener;
import app.camera.BaseCompassFragment;

/**
 * Low-pass filters the accelerometer and magnetometer readings and derives the azimuth from them.
 * It reports the field magnitude on every event, and the orientation only when a rotation matrix
 * can be formed.
 */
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

    public CompassSensorListener(SensorManager sensorManager2, Sensor sensor, Sensor sensor2) {
        Intrinsics.checkNotNullParameter(sensorManager2, "sensorManager");
        this.sensorManager = sensorManager2;
        this.accelerometerSensor = sensor;
        this.magneticSensor = sensor2;
        this.gravity = new float[3];
        this.geomagnetic = new float[3];
        this.rotationMatrix = new float[9];
        this.inclinationMatrix = new float[9];
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int i) {
    }

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        Intrinsics.checkNotNullParameter(sensorEvent, "event");
        // Both sensor streams update the same arrays, so each event is processed under this lock.
        synchronized (this) {
            // Each axis keeps 97% of its old value and takes 3% of the new sample. From 0, a
            // sample of 9.81 moves the axis to 0.2943.
            if (sensorEvent.sensor.getType() == 1) {
                float[] fArr = this.gravity;
                fArr[0] = (fArr[0] * 0.97f) + ((1.0f - 0.97f) * sensorEvent.values[0]);
                fArr[1] = (fArr[1] * 0.97f) + ((1.0f - 0.97f) * sensorEvent.values[1]);
                fArr[2] = (fArr[2] * 0.97f) + ((1.0f - 0.97f) * sensorEvent.values[2]);
            }
            if (sensorEvent.sensor.getType() == 2) {
                float[] fArr2 = this.geomagnetic;
                fArr2[0] = (fArr2[0] * 0.97f) + ((1.0f - 0.97f) * sensorEvent.values[0]);
                fArr2[1] = (fArr2[1] * 0.97f) + ((1.0f - 0.97f) * sensorEvent.values[1]);
                fArr2[2] = (fArr2[2] * 0.97f) + ((1.0f - 0.97f) * sensorEvent.values[2]);
            }
            RotationListener rotationListener2 = this.rotationListener;
            if (rotationListener2 != null) {
                float[] fArr3 = this.geomagnetic;
                float f = fArr3[0];
                float f2 = fArr3[1];
                float f3 = fArr3[2];
                // This is the length of the filtered field vector: axes (30, 40, 0) give 50. It is
                // sent for every event, even accelerometer ones.
                rotationListener2.onMagnitude((float) Math.sqrt((double) ((f3 * f3) + ((f * f) + (f2 * f2)))));
            }
            // While the filters are still near their zero start, this can fail, and then no
            // orientation is reported.
            if (SensorManager.getRotationMatrix(this.rotationMatrix, this.inclinationMatrix, this.gravity, this.geomagnetic)) {
                float[] fArr4 = new float[3];
                SensorManager.getOrientation(this.rotationMatrix, fArr4);
                SensorManager.getOrientation(this.rotationMatrix, fArr4);
                float f4 = 360;
                // Shifts the azimuth into [0, 360). For example, -90 degrees becomes (-90 + 360) %
                // 360 = 270.
                float degrees = (((float) Math.toDegrees((double) fArr4[0])) + 0.0f + ((float) f4)) % ((float) f4);
                OrientationCallback orientationCallback2 = this.orientationCallback;
                if (orientationCallback2 != null) {
                    OrientationCallback orientationSink = orientationCallback2;
                    int access = orientationSink.X;
                    Object target = orientationSink.Y;
                    switch (access) {
                        case 0:
                            BaseActivity adActivity2 = (BannerAdActivity) target;
                            // The update is posted to the UI thread rather than applied on the
                            // thread delivering sensor events.
                            adActivity2.getActivityContext().runOnUiThread(new s5.RotationUpdater(adActivity2, degrees, 0));
                            break;
                        default:
                            BaseCompassFragment cameraFragment = (BaseCompassFragment) target;
                            cameraFragment.requireActivity().runOnUiThread(new s5.RotationUpdater(cameraFragment, degrees, 1));
                            break;
                    }
                }
                RotationListener rotationListener3 = this.rotationListener;
                if (rotationListener3 != null) {
                    // Pitch and roll are passed in degrees without normalisation. Only the azimuth
                    // is wrapped into [0, 360).
                    rotationListener3.onOrientation(degrees, (float) Math.toDegrees((double) fArr4[1]), (float) Math.toDegrees((double) fArr4[2]));
                }
            }
        }
    }
}
