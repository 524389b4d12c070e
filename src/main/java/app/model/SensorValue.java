/*
 * Plain mutable holder of five float readings that are written and read in place.
 */
package app.model;

/**
 * One tilt reading. The level meter reads x, y and z from the accelerometer (m/s²); the compass
 * screens write x and y or pitch and roll (degrees) for their AccelerometerView.
 */
public final class SensorValue {
    public float x;
    public float y;
    public float z;
    public float pitch;
    public float roll;
}
