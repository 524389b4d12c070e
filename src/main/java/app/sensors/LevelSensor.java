/*
 * Registers for accelerometer events at UI rate while started and writes each reading into one
 * shared SensorValue that readers poll. Calls to start and stop must be paired; stop removes this
 * listener from every sensor.
 */
package app.sensors;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import app.model.SensorValue;

/**
 * The level meter's accelerometer source: while started, every accelerometer event is copied into
 * value, which the level meter reads as its bubble.
 */
public final class LevelSensor implements SensorEventListener {
    public final SensorManager sensorManager;
    public final SensorValue value = new SensorValue();

    public LevelSensor(SensorManager sensorManager) {
        this.sensorManager = sensorManager;
    }

    public final void start() {
        // On a device without an accelerometer getDefaultSensor gives null, registration fails
        // without throwing, and value stays at zero.
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
    }

    public final void stop() {
        sensorManager.unregisterListener(this);
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        // Values include gravity: a phone lying flat reads about x 0, y 0 and z 9.8, and tilting
        // it shifts part of that into x or y.
        value.x = event.values[0];
        value.y = event.values[1];
        value.z = event.values[2];
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
