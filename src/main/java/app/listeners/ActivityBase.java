/*
 * Shared base for the compass screens. It injects dependencies once, runs the accelerometer and
 * magnetometer listener across the lifecycle, and shows the location permission and GPS dialogs.
 * The constructor registers two activity-result launchers whose callbacks report to whichever
 * AccessListener the latest dialog stored. injectDependencies fills the common fields from
 * ApplicationModule, then casts this to the subclass chosen by mode to set its binding. onResume
 * starts the sensors and onPause and onDestroy stop them, while updateQiblaDirection and
 * refreshCompass both go through showLastFix to geocode the last known fix.
 */
package app.listeners;

import android.Manifest;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.CompassFullScreenActivity;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.FlashLightActivity;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.MainActivity;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.QiblaNewActivity;

import java.util.Map;
import java.util.function.Function;

import com.google.android.gms.location.LocationServices;

import app.ads.BannerAdLoader;
import androidx.viewbinding.ViewBinding;

import app.ads.NativeAdActivity;
import app.compass.CompassSensorListener;
import app.compass.CoordinatesCallback;
import app.compass.MeccaDistanceCallback;
import app.compass.OrientationCallback;
import app.compass.ScreenType;
import app.compass.SotwFormatter;
import app.results.ResultListener;
import app.ui.binding.QiblaNewBinding;
import app.sensors.TorchController;
import app.ui.list.CompassStyleAdapter;
import app.billing2.PreferencesStore;
import app.compass.LocationMapController;
import app.core.ConsentManager;
import app.core.KeyboardHider;
import app.core.NetworkChecker;
import app.interstitial.InterstitialManager;
import app.ui2.CompassUi;
import app.util.ActivityComponent;
import app.util.ApplicationModule;
import listeners.AccessListener;

/**
 * Base of the screens that show the live compass. The mode is fixed per screen and picks what is
 * injected and which views the heading drives: 0 CompassFullScreenActivity, 1 FlashLightActivity,
 * 2 MainActivity, 3 QiblaNewActivity.
 */
public abstract class ActivityBase extends NativeAdActivity {
    /**
     * Set once by each subclass constructor. injectDependencies casts this to the class listed for
     * the value, so a value that does not match the subclass throws ClassCastException there; any
     * value other than 0, 1 or 2 takes the qibla branch.
     */
    public final int mode;

    /**
     * Set before any field is filled, so a second call to injectDependencies returns at once and
     * the objects from the first call stay.
     */
    public boolean injected;
    /** Told of the outcome of the location permission or GPS request in progress. */
    public AccessListener accessListener;
    public final ActivityResultLauncher<String[]> locationPermissionLauncher;
    public final ActivityResultLauncher<Intent> locationSettingsLauncher;

    public ActivityBase(int mode) {
        super();
        this.mode = mode;
        // Both launchers are registered in the constructor because registerForActivityResult must
        // run before the activity is started; the dialogs only launch them later.
        locationPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onLocationPermissionResult);
        locationSettingsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            AccessListener listener = accessListener;
            // The result code is not read and the GPS state is checked directly. onResolved fires
            // only if location is on when the user returns; coming back with it still off tells
            // the listener nothing.
            if (listener != null && CompassUi.isGpsEnabled(this)) {
                listener.onResolved();
            }
        });
    }

    /** Fills the shared fields and this screen's binding once, picked by mode. */
    @Override
    public void injectDependencies() {
        if (injected) {
            return;
        }
        injected = true;
        ActivityComponent component = (ActivityComponent) generatedComponent();
        ApplicationModule module = component.applicationModule;
        sharedPreference = (PreferencesStore) module.preferences.get();
        internetController = (NetworkChecker) module.networkChecker.get();
        consent = (ConsentManager) module.consentManager.get();
        mapController = (LocationMapController) module.locationMapController.get();
        splashController = (InterstitialManager) module.interstitialManager.get();
        bannerAdController = (BannerAdLoader) module.bannerAdLoader.get();
        keyboardController = (KeyboardHider) module.keyboardHider.get();
        // getCompassManager and startCompass both dereference sensorManager, so they must run
        // after injection.
        sensorManager = module.sensorManager.get();
        // Example: QiblaNewActivity passes 3, which matches no case and lands in default, while a
        // FlashLightActivity passing 1 gets its binding plus a TorchController.
        switch (mode) {
            case 0:
                ((CompassFullScreenActivity) this).binding = component.compassFullScreenBindingProvider.get();
                ((CompassFullScreenActivity) this).mCompassAdapter = new CompassStyleAdapter(module.context, module.preferences.get());
                break;
            case 1:
                ((FlashLightActivity) this).binding = component.flashLightBindingProvider.get();
                ((FlashLightActivity) this).flashlightProvider = new TorchController(getApplicationContext());
                break;
            case 2:
                ((MainActivity) this).binding = component.mainBindingProvider.get();
                break;
            default:
                ((QiblaNewActivity) this).binding = component.qiblaNewBindingProvider.get();
                break;
        }
    }

    /** Starts the screen's live compass; the mode and getBinding() pick the views it drives. */
    public final void initScreen(ScreenType type, ViewBinding binding) {
        startCompass();
    }

    /**
     * Qibla screen (mode 3): shows latitude, longitude and the distance to Mecca of the last fix
     * through MeccaDistanceCallback. Without location permission nothing is asked or shown.
     */
    public final void updateQiblaDirection() {
        // The QiblaNewBinding cast runs inside the lambda only once a fix arrives, so on a screen
        // with another binding it throws at that point, not when this method is called.
        showLastFix(location -> new MeccaDistanceCallback((QiblaNewBinding) getBinding(), this, location.getLatitude(), location.getLongitude()));
    }

    /**
     * Looks up the last fix and hands it, with the listener made for it, to the map controller.
     * Without location permission nothing is asked or shown.
     */
    private void showLastFix(Function<Location, ResultListener> listenerFor) {
        if (!CompassUi.hasLocationPermission(this)) {
            return;
        }
        // getLastLocation returns the cached fix without requesting a new one, so it can be null
        // when no fix has been recorded; then nothing is shown.
        LocationServices.getFusedLocationProviderClient(this).getLastLocation()
                .addOnSuccessListener(this, location -> {
                    if (location != null) {
                        // The same fix supplies the coordinates both to fetchLocation and, through
                        // listenerFor, to the listener that displays the result.
                        getMapController().fetchLocation(this, location.getLatitude(), location.getLongitude(), listenerFor.apply(location));
                    }
                });
    }

    /** Explains why location is needed and asks for it; the listener hears onGranted. */
    public final void showLocationPermissionDialog(AccessListener listener) {
        // Stored before the dialog shows so the launcher callback finds it. A later dialog
        // replaces it, so only the latest requester is told; Cancel leaves it set but calls
        // nothing.
        accessListener = listener;
        new AlertDialog.Builder(this)
                .setTitle(R.string.location_access)
                .setMessage(R.string.app_need_location_access)
                .setPositiveButton(R.string.allow, (dialog, which) -> locationPermissionLauncher.launch(new String[]{
                        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}))
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /** Asks for the device location to be switched on; the listener hears onResolved once it is. */
    public final void showGpsDialog(AccessListener listener) {
        accessListener = listener;
        new AlertDialog.Builder(this)
                .setTitle(R.string.device_location)
                .setMessage(R.string.device_location_des)
                .setPositiveButton(R.string.turn_on, (dialog, which) -> locationSettingsLauncher.launch(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)))
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }

    private void onLocationPermissionResult(Map<String, Boolean> grants) {
        AccessListener listener = accessListener;
        // The grants map is not read. The listener hears onGranted only if
        // CompassUi.hasLocationPermission now passes, and nothing on denial.
        if (listener != null && CompassUi.hasLocationPermission(this)) {
            listener.onGranted();
        }
    }

    /** Values of mode under the names s5.RotationUpdater uses. */
    public static final class Mode {
        /**
         * These are the same values as the switch in injectDependencies; PANEL is 1, the
         * FlashLightActivity case.
         */
        public static final int FULL_SCREEN = 0;
        public static final int PANEL = 1;
        public static final int MAIN = 2;
        public static final int QIBLA = 3;
    }

    /** Injected from ApplicationModule.sensorManager. */
    public SensorManager sensorManager;
    public CompassSensorListener compassManager;
    /** Heading (degrees) the needle was last turned to; RotationUpdater animates from it. */
    public float lastDegrees;
    public final SotwFormatter sotwFormatter = new SotwFormatter();

    /** The screen's view binding; RotationUpdater casts it by mode. */
    public abstract ViewBinding getBinding();

    /**
     * The accelerometer and magnetometer listener of this screen, made on first use. Its
     * rotationListener gets the field strength and the angles, its orientationCallback the heading.
     */
    public final CompassSensorListener getCompassManager() {
        // Made once and reused, so every restart registers the same listener object.
        // getDefaultSensor returns null on a device without that sensor, and startCompass then
        // skips it.
        if (compassManager == null) {
            compassManager = new CompassSensorListener(sensorManager,
                    sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                    sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD));
        }
        return compassManager;
    }

    /**
     * Registers both sensors (SENSOR_DELAY_GAME) and has every heading posted to s5.RotationUpdater
     * on the UI thread. Calling it again while registered changes nothing.
     */
    public final void startCompass() {
        CompassSensorListener listener = getCompassManager();
        // Each start installs a fresh OrientationCallback in place of the one stopCompass cleared,
        // so headings flow again after a resume.
        listener.orientationCallback = new OrientationCallback(0, this);
        // A missing sensor is left unregistered; the other one is still registered on its own.
        if (listener.accelerometerSensor != null) {
            sensorManager.registerListener(listener, listener.accelerometerSensor, SensorManager.SENSOR_DELAY_GAME);
        }
        if (listener.magneticSensor != null) {
            sensorManager.registerListener(listener, listener.magneticSensor, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    /** Unregisters both sensors and drops the heading callback. */
    public final void stopCompass() {
        // Runs from both onPause and onDestroy. When the listener was never made it does nothing,
        // and unregistering again after a pause has no effect.
        if (compassManager != null) {
            compassManager.orientationCallback = null;
            sensorManager.unregisterListener(compassManager);
        }
    }

    /**
     * Full screen (mode 0): shows latitude, longitude and place of the last fix through
     * CoordinatesCallback. Without location permission nothing is asked or shown.
     */
    public final void refreshCompass() {
        showLastFix(location -> new CoordinatesCallback(getBinding(), location.getLatitude(), location.getLongitude(), 0));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sensors run only between onResume and onPause, so no headings are computed while the
        // screen is in the background.
        startCompass();
    }

    @Override
    public void onPause() {
        super.onPause();
        stopCompass();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopCompass();
    }
}
