/*
 * Shows the qibla compass page with an embedded Google map. It relies on inherited
 * BaseCompassFragment members for the sensor listener, the shared setup and the starting and
 * stopping of updates. The view comes from a binding that must already exist, and the
 * "fromQiblaFragment" argument chooses the image and whether the info view shows; value 2 also
 * hooks a rotation listener and schedules a delayed action. The lifecycle callbacks keep the
 * static AppState.paused flag, sensor registration and updates in step, and onDestroy releases the
 * beep player. When the map is ready, its controls and gestures are set.
 */
package app.camera;

import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;

import app.compass.CompassSensorListener;
import app.listeners.SensorValueListener;
import app.state.AppState;
import app.state.MultiCaseLambda;
import app.tasks.DeferredAction;
import app.ui.binding.QiblaBinding;

public final class QiblaCompassFragment extends BaseCompassFragment implements OnMapReadyCallback {
    /**
     * Default for the "fromWhereType" argument read in onCreate.
     */
    public static final int FROM_WHERE_DEFAULT = 0;
    public float bearing;
    /**
     * Set in onMapReady and null until the map reports ready.
     */
    public GoogleMap map;
    /**
     * getBinding throws while this is null.
     */
    public QiblaBinding binding;

    public long lastUpdateTime;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            arguments.getInt("fromWhereType", FROM_WHERE_DEFAULT);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // The map view saves its own state (or copies through what it was created with).
        this.getBinding().mapView.onSaveInstanceState(outState);
    }

    @Override
    public final void onLowMemory() {
        super.onLowMemory();
        this.getBinding().mapView.onLowMemory();
    }

    /**
     * Kotlin lateinit-style accessor that returns the binding or throws
     * UninitializedPropertyAccessException naming "binding"; the throw null after it is never
     * reached.
     */
    public final QiblaBinding getBinding() {
        QiblaBinding binding = this.binding;
        if (binding != null) {
            return binding;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        // Stored first because the settings below read the map back through the field.
        this.map = googleMap;
        UiSettings mapSettings = googleMap.getUiSettings();
        mapSettings.setZoomControlsEnabled(false);
        // The my-location layer needs location permission granted, otherwise the Maps SDK throws
        // SecurityException here.
        googleMap.setMyLocationEnabled(true);
        GoogleMap map = this.map;
        mapSettings = map.getUiSettings();
        mapSettings.setCompassEnabled(false);
        mapSettings.setMyLocationButtonEnabled(true);
        mapSettings.setZoomControlsEnabled(true);
        mapSettings.setIndoorLevelPickerEnabled(true);
        mapSettings.setAllGesturesEnabled(true);
        mapSettings.setZoomGesturesEnabled(true);
        mapSettings.setScrollGesturesEnabled(true);
        mapSettings.setTiltGesturesEnabled(true);
        mapSettings.setRotateGesturesEnabled(true);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle arguments) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The inflater and container go unused: the view is the root of the already-built binding,
        // so a missing binding fails here.
        return this.getBinding().root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Clears the shared pause flag before setup, so code reading AppState.paused sees the page
        // as active.
        AppState.paused = false;
        this.setupFragment(FragmentType.QIBLA_FRAGMENT, this.getBinding());

        Integer fromQibla = null;
        Bundle arguments = this.getArguments();
        Integer fromType;
        if (arguments != null) {
            // getInt returns 0 for a missing key, so fromType is null only when the fragment has
            // no arguments bundle at all.
            fromType = arguments.getInt("fromQiblaFragment", 0);
        } else {
            fromType = null;
        }

        // For value 2, the sensor listener's rotation listener is replaced with one bound to this
        // page, and one second later deferred action 9 runs with the saved state.
        if (fromType != null && fromType == 2) {
            this.getSensorListener().rotationListener = new SensorValueListener(2, this);
            this.requireView().postDelayed(new DeferredAction(this, 9, savedInstanceState), 1000L);
        }
        arguments = this.getArguments();
        // With no arguments bundle, fromQibla stays null and none of the branches below run.
        if (arguments != null) {
            fromQibla = arguments.getInt("fromQiblaFragment", 0);
        }

        // 0 or a missing key shows the default compass image. 1 hides the info view and shows the
        // not-found arrow. 2 only hides the info view. Any other value leaves the layout
        // unchanged.
        if (fromQibla != null && fromQibla == 0) {
            this.getBinding().qiblaImage.setImageResource(R.drawable.qibla_compass_1);
        } else if (fromQibla != null && fromQibla == 1) {
            this.getBinding().infoView.setVisibility(View.GONE);
            this.getBinding().qiblaImage.setImageResource(R.drawable.qibla_not_found_arrow);
        } else if (fromQibla != null && fromQibla == 2) {
            this.getBinding().infoView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Set again here because onPause sets it true, and resuming does not pass through
        // onViewCreated.
        AppState.paused = false;
        try {
            CompassSensorListener compassSensorListener = this.getSensorListener();
            SensorManager sensorManager = compassSensorListener.sensorManager;
            // Registration failures are swallowed, so startUpdates still runs.
            sensorManager.registerListener(compassSensorListener, compassSensorListener.accelerometerSensor, SensorManager.SENSOR_DELAY_GAME);
            sensorManager.registerListener(compassSensorListener, compassSensorListener.magneticSensor, SensorManager.SENSOR_DELAY_GAME);
        } catch (Exception e) {
        }
        this.startUpdates();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Same registration as in onResume; a failure simply ends the callback.
        try {
            CompassSensorListener compassSensorListener = this.getSensorListener();
            SensorManager sensorManager = compassSensorListener.sensorManager;
            sensorManager.registerListener(compassSensorListener, compassSensorListener.accelerometerSensor, SensorManager.SENSOR_DELAY_GAME);
            sensorManager.registerListener(compassSensorListener, compassSensorListener.magneticSensor, SensorManager.SENSOR_DELAY_GAME);
        } catch (Exception e) {
            return;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The shared flag is marked before the listener is torn down.
        AppState.paused = true;
        CompassSensorListener sensorEventListener = this.getSensorListener();
        // Drops the orientation callback, unregisters the sensors (onResume registers them
        // again) and stops updates.
        sensorEventListener.orientationCallback = null;
        sensorEventListener.sensorManager.unregisterListener(sensorEventListener);
        this.stopUpdates();
    }

    @Override
    public final void onStop() {
        super.onStop();
        AppState.paused = true;
        CompassSensorListener sensorEventListener = this.getSensorListener();
        sensorEventListener.orientationCallback = null;
        // Repeats the pause steps, so the screen ends up stopped whichever callback runs (a page
        // that was never in front is stopped without a pause; onStart registers it again).
        sensorEventListener.sensorManager.unregisterListener(sensorEventListener);
        this.stopUpdates();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Sensors are not unregistered here, only updates stopped; on the normal lifecycle path
        // onStop has already unregistered them.
        AppState.paused = true;
        this.stopUpdates();
        // The beep player is released with the page.
        if (this.player != null) {
            this.player.release();
        }
    }

    /**
     * A new fix (lastLocation): the qibla target follows it, and on the map page the line from it
     * to the Kaaba is drawn again (MultiCaseLambda 8).
     */
    public final void updateRoute() {
        // lastLocation must be set before this is called; a null value throws NullPointerException
        // here.
        updateQibla(lastLocation.getLatitude(), lastLocation.getLongitude());
        new MultiCaseLambda(8, this).invoke(lastLocation);
    }
}
