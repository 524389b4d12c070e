/*
 * Sets up a simulated phone for Robolectric tests and lets a test act on it: it registers sensors,
 * a back camera with a flash, network state, other apps, location and permissions, and it drives
 * the main looper. Each test calls setUp first, from a @Before method, so that statics and shadows
 * start empty and the phone hardware exists before any activity opens. After that, a test calls
 * fix, sensor or heading to inject readings, then idle, idleFor or settle to let the app react. It
 * reads results back through torchOn and listensToSensors. Every helper reaches the system
 * services through app(), so they all act on the one application object of the current test.
 */
package com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Size;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

import java.time.Duration;

/**
 * Plays the phone's part in tests and in the start command: location fixes, sensors, the camera
 * with its flash, permissions and the passing of time.
 */
public final class Device {
    /**
     * Id under which setUp registers the camera and from which torchOn reads the torch back; the
     * two must stay the same.
     */
    public static final String CAMERA_ID = "0";

    /**
     * All helpers are static, so nothing creates an instance.
     */
    private Device() {
    }

    /**
     * Robolectric creates a new application for each test, so services taken from here never carry
     * over between tests.
     */
    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * A phone with a back camera that has a flash, an accelerometer, a magnetometer, a speaker, a
     * messaging app and a browser, online.
     */
    public static void setUp() {
        // A new test is a new app process: ad gates and controllers kept from the last one go.
        app.util.AppUtils.pendingAds.clear();
        app.util.AppUtils.loadedAdViews.clear();
        // Android runs the manifest's FirebaseInitProvider when the app process starts; Robolectric
        // does not, so the phone does it here.
        org.robolectric.Robolectric.setupContentProvider(com.google.firebase.provider.FirebaseInitProvider.class);
        // The device geocoder starts each test knowing no places (Robolectric does not reset it).
        DeviceGeocoder.reset();
        // A sensor is added only when the type is missing, so calling setUp again does not add a
        // second default sensor of the same type.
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
        shadowOf(characteristics).set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY);
        shadowOf(characteristics).set(CameraCharacteristics.SENSOR_ORIENTATION, 90);
        // CameraX sizes its preview, capture and analysis outputs from this map (internal formats:
        // 0x21 BLOB for JPEG, 0x22 the preview's private format, 0x23 YUV_420_888).
        StreamConfigurationMapBuilder streams = StreamConfigurationMapBuilder.newBuilder();
        // Each of the three formats gets the same three sizes (1920x1080, 640x480 and 320x240), so
        // every output has the same choices.
        for (int format : new int[]{0x21, 0x22, 0x23}) {
            streams.addOutputSize(format, new Size(1920, 1080)).addOutputSize(format, new Size(640, 480)).addOutputSize(format, new Size(320, 240));
        }
        shadowOf(characteristics).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, streams.build());
        shadowOf((CameraManager) app().getSystemService(Context.CAMERA_SERVICE)).addCamera(CAMERA_ID, characteristics);
        // FlashLightTest turns this feature flag off to make a phone without a flash, while the
        // camera characteristics above still report one.
        shadowOf(app().getPackageManager()).setSystemFeature("android.hardware.camera.flash", true);
        // The speaker: any sound the app loads plays for 200 ms.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
        // The phone starts on Wi-Fi with internet access; a test can call online(false) later to
        // take it away.
        online(true);
        // "text/plain" contains a slash, so otherApp treats it as a MIME type; "https" has none,
        // so it becomes a URI scheme.
        otherApp("messages", new IntentFilter(Intent.ACTION_SEND), "text/plain");
        otherApp("browser", new IntentFilter(Intent.ACTION_VIEW), "https");
    }

    /** Another app on the phone whose activity takes intents matching filter (a mime type or a URI scheme). */
    private static void otherApp(String name, IntentFilter filter, String data) {
        try {
            // A slash separates the two kinds of data: "type/subtype" is a MIME type, and anything
            // else is taken to be a scheme.
            if (data.contains("/")) {
                filter.addDataType(data);
            } else {
                filter.addDataScheme(data);
                // A scheme filter also gets BROWSABLE, so that links handed to a browser resolve
                // to this activity.
                filter.addCategory(Intent.CATEGORY_BROWSABLE);
            }
        } catch (IntentFilter.MalformedMimeTypeException e) {
            // The data comes only from setUp, so a malformed type is a setup mistake and fails the
            // test at once.
            throw new AssertionError(e);
        }
        // Android delivers implicit intents from startActivity only to activities whose filter has
        // CATEGORY_DEFAULT.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        ComponentName activity = new ComponentName("com.example." + name, "com.example." + name + ".Main");
        // The activity is added only if it is not already there, and then the filter is attached
        // to it.
        shadowOf(app().getPackageManager()).addActivityIfNotPresent(activity);
        shadowOf(app().getPackageManager()).addIntentFilterForActivity(activity, filter);
    }

    /** Connects the phone to (or cuts it off from) a network with internet access. */
    public static void online(boolean connected) {
        ConnectivityManager connectivity = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A new, empty set of capabilities is built on each call; with connected false nothing is
        // added, so the network has no transport and no internet capability.
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        if (connected) {
            shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        }
        // The capabilities of the current active network are replaced, and the network itself
        // stays, so online(false) changes what the app reads without removing the network.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    /**
     * Grants the given runtime permissions to the application, so the app's permission checks pass
     * for them from then on.
     */
    public static void grant(String... permissions) {
        shadowOf(app()).grantPermissions(permissions);
    }

    /** Grants location, switches it on and delivers a fix from GPS and the network. */
    public static void fix(double latitude, double longitude) {
        // The permissions are granted before any location is delivered, so the app's permission
        // checks pass when the location arrives.
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setLocationEnabled(true);
        // GPS and network both get the same point, with 5 m accuracy and stamped with the current
        // wall time and elapsed time, so the app sees the same fresh location whichever provider
        // it asks.
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            shadowOf(manager).setProviderEnabled(provider, true);
            Location location = new Location(provider);
            location.setLatitude(latitude);
            location.setLongitude(longitude);
            location.setAccuracy(5f);
            location.setTime(System.currentTimeMillis());
            location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            // The location is stored as the last known one for code that queries, and
            // simulateLocation then pushes it to registered listeners.
            shadowOf(manager).setLastKnownLocation(provider, location);
            shadowOf(manager).simulateLocation(location);
        }
    }

    /** Sends the same reading of one sensor to its listeners, enough times for filters to settle. */
    public static void sensor(int type, float x, float y, float z) {
        SensorManager sensors = (SensorManager) app().getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = sensors.getDefaultSensor(type);
        // Each of the 300 events carries the same values and the current elapsed time as its
        // timestamp.
        for (int i = 0; i < 300; i++) {
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(sensor).setValues(new float[]{x, y, z})
                    .setTimestamp(SystemClock.elapsedRealtimeNanos()).build());
        }
    }

    /** Whether this listener is registered for any sensor. */
    public static boolean listensToSensors(SensorEventListener listener) {
        // Tests use this to check that a screen removed its sensor listener when it closed.
        return shadowOf((SensorManager) app().getSystemService(Context.SENSOR_SERVICE)).hasListener(listener);
    }

    /** Feeds accelerometer and magnetometer readings in turn, as a phone lying still would. */
    public static void heading(float[] accelerometer, float[] magnetometer) {
        // Three rounds of alternating readings mean that code combining the two sensors sees both
        // as recent; the final idle runs the UI work those events posted.
        for (int i = 0; i < 3; i++) {
            sensor(Sensor.TYPE_ACCELEROMETER, accelerometer[0], accelerometer[1], accelerometer[2]);
            sensor(Sensor.TYPE_MAGNETIC_FIELD, magnetometer[0], magnetometer[1], magnetometer[2]);
        }
        idle();
    }

    /** The torch state read back from the camera service (off until the app first sets it). */
    public static boolean torchOn() {
        // When the torch was never set, the read throws NullPointerException, and that case counts
        // as off.
        try {
            return shadowOf((CameraManager) app().getSystemService(Context.CAMERA_SERVICE)).getTorchMode(CAMERA_ID);
        } catch (NullPointerException neverSet) {
            return false;
        }
    }

    /**
     * Runs every main-looper task that is already due, without moving the clock forward.
     */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Moves the main looper's clock forward by millis and runs the delayed tasks that fall due,
     * which is how tests time the flashlight blinks.
     */
    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Waits in small steps so work done on other threads (HTTP, CameraX) can come back. */
    public static void settle(long millis) {
        // Uses real wall-clock time because background threads run in real time; settle(1000)
        // gives about 50 rounds of idling followed by a 20 ms sleep.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag for the caller and returns at once, skipping the
                // final idle.
                Thread.currentThread().interrupt();
                return;
            }
        }
        // One last idle runs whatever the other threads posted during the final sleep.
        idle();
    }
}
