package com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowSensor;

import java.time.Duration;

/**
 * Plays the phone's part in tests and in the start command: location fixes, sensors, the camera
 * with its flash, permissions and the passing of time.
 */
public final class Device {
    public static final String CAMERA_ID = "0";

    private Device() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** A phone with a back camera that has a flash, an accelerometer, a magnetometer and a browser. */
    public static void setUp() {
        // Android runs the manifest's FirebaseInitProvider when the app process starts; Robolectric
        // does not, so the phone does it here.
        org.robolectric.Robolectric.setupContentProvider(com.google.firebase.provider.FirebaseInitProvider.class);
        // The device geocoder starts each test knowing no places (Robolectric does not reset it).
        DeviceGeocoder.reset();
        SensorManager sensors = (SensorManager) app().getSystemService(Context.SENSOR_SERVICE);
        if (sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) == null) {
            shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        }
        if (sensors.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) == null) {
            shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
        }
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(characteristics).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        shadowOf((CameraManager) app().getSystemService(Context.CAMERA_SERVICE)).addCamera(CAMERA_ID, characteristics);
        shadowOf(app().getPackageManager()).setSystemFeature("android.hardware.camera.flash", true);
        online(true);
        ComponentName browser = new ComponentName("com.android.browser", "com.android.browser.BrowserActivity");
        shadowOf(app().getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter webLinks = new IntentFilter(Intent.ACTION_VIEW);
        webLinks.addCategory(Intent.CATEGORY_DEFAULT);
        webLinks.addDataScheme("https");
        shadowOf(app().getPackageManager()).addIntentFilterForActivity(browser, webLinks);
    }

    /** Connects the phone to (or cuts it off from) a network with internet access. */
    public static void online(boolean connected) {
        ConnectivityManager connectivity = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        if (connected) {
            shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    public static void grant(String... permissions) {
        shadowOf(app()).grantPermissions(permissions);
    }

    /** Grants location, switches it on and delivers a fix from GPS and the network. */
    public static void fix(double latitude, double longitude) {
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setLocationEnabled(true);
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            shadowOf(manager).setProviderEnabled(provider, true);
            Location location = new Location(provider);
            location.setLatitude(latitude);
            location.setLongitude(longitude);
            location.setAccuracy(5f);
            location.setTime(System.currentTimeMillis());
            location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            shadowOf(manager).setLastKnownLocation(provider, location);
            shadowOf(manager).simulateLocation(location);
        }
    }

    /** Sends the same reading of one sensor to its listeners, enough times for filters to settle. */
    public static void sensor(int type, float x, float y, float z) {
        SensorManager sensors = (SensorManager) app().getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = sensors.getDefaultSensor(type);
        for (int i = 0; i < 300; i++) {
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(sensor).setValues(new float[]{x, y, z})
                    .setTimestamp(SystemClock.elapsedRealtimeNanos()).build());
        }
    }

    /** Feeds accelerometer and magnetometer readings in turn, as a phone lying still would. */
    public static void heading(float[] accelerometer, float[] magnetometer) {
        for (int i = 0; i < 3; i++) {
            sensor(Sensor.TYPE_ACCELEROMETER, accelerometer[0], accelerometer[1], accelerometer[2]);
            sensor(Sensor.TYPE_MAGNETIC_FIELD, magnetometer[0], magnetometer[1], magnetometer[2]);
        }
        idle();
    }

    /** The torch state read back from the camera service (off until the app first sets it). */
    public static boolean torchOn() {
        try {
            return shadowOf((CameraManager) app().getSystemService(Context.CAMERA_SERVICE)).getTorchMode(CAMERA_ID);
        } catch (NullPointerException neverSet) {
            return false;
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Waits in small steps so work done on other threads (HTTP, CameraX) can come back. */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        idle();
    }
}
