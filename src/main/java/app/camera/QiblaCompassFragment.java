package app.camera;

import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R;
import com.google.android.gms.internal.ads.ja_2;
import com.google.android.gms.internal.play_billing.e3_2;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import app.compass.CompassSensorListener;
import app.listeners.SensorValueListener;
import app.map.MapInstance;
import app.maphooks.MapReadyCallback;
import app.mapipc.SettingsDelegate;
import app.mapui.MapSettings;
import app.mapview.MapEventsLogger;
import app.mapview.MapViewDelegate;
import app.parcel.ParcelCodec;
import app.state.AppState;
import app.tasks.DeferredAction;
import app.ui.binding.QiblaBinding;

/**
 * Compass screen that also hosts a map. The map arrives through onMapReady and is kept in the map
 * field.
 */
public final class QiblaCompassFragment extends BaseCompassFragment implements MapReadyCallback {
    public static final int FROM_WHERE_DEFAULT = 0;
    public float bearing;
    public MapInstance map;
    public QiblaBinding binding;

    public long lastUpdateTime;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = this.arguments;
        if (arguments != null) {
            arguments.getInt("fromWhereType", FROM_WHERE_DEFAULT);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Uses the events logger's saved state when there is one. Otherwise any bundle the
        // delegate already holds is copied forward, so it survives a second save.
        MapViewDelegate delegate = this.getBinding().mapView.e0;
        MapEventsLogger mapEventsLogger = delegate.eventsLogger;
        if (mapEventsLogger != null) {
            mapEventsLogger.saveState(outState);
        } else {
            Bundle savedStateBundle = delegate.savedState;
            if (savedStateBundle != null) {
                outState.putAll(savedStateBundle);
            }
        }
    }

    @Override
    public final void onLowMemory() {
        // The flag is set directly here instead of calling the superclass method.
        superCalled = true;
        MapViewDelegate delegate = this.getBinding().mapView.e0;
        MapEventsLogger mapEventsLogger = delegate.eventsLogger;
        if (mapEventsLogger != null) {
            mapEventsLogger.onLowMemory();
        }
    }

    /**
     * Never returns null. If the binding is unset, the call throws instead, so callers do not
     * check it.
     */
    public final QiblaBinding getBinding() {
        QiblaBinding binding = this.binding;
        if (binding != null) {
            return binding;
        } else {
            e3_2.B("binding");
            throw null;
        }
    }

    @Override
    public final void onMapReady(MapInstance googleMap) {
        // Stored first because the settings steps below read the map back from this field.
        this.map = googleMap;
        MapSettings mapSettings = googleMap.getSettings();
        mapSettings.setControlsEnabled(false);
        googleMap.setLocationEnabled(true);
        MapInstance map = this.map;
        e3_2.e(map);
        mapSettings = map.getSettings();
        mapSettings.setCompassEnabled(false);
        mapSettings.setLocationButtonEnabled(true);
        mapSettings.setControlsEnabled(true);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // Each of these blocks sends the value 1 with its own call code over the settings
            // channel. A RemoteException is rethrown as the unchecked RuntimeRemoteException, so
            // onMapReady throws no checked exception.
            ja_2 channel = (SettingsDelegate) mapSettings.delegate;
            Parcel parcel = channel.s1();
            int marker = ParcelCodec.marker;
            parcel.writeInt(1);
            channel.b4(parcel, 16);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        mapSettings.enableGestures();
        try {
            if (false) {
                throw (RemoteException) null;
            }
            ja_2 channel = (SettingsDelegate) mapSettings.delegate;
            Parcel parcel = channel.s1();
            parcel.writeInt(1);
            channel.b4(parcel, 5);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        try {
            if (false) {
                throw (RemoteException) null;
            }
            ja_2 channel = (SettingsDelegate) mapSettings.delegate;
            Parcel parcel = channel.s1();
            parcel.writeInt(1);
            channel.b4(parcel, 4);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        try {
            if (false) {
                throw (RemoteException) null;
            }
            ja_2 channel = (SettingsDelegate) mapSettings.delegate;
            Parcel parcel = channel.s1();
            parcel.writeInt(1);
            channel.b4(parcel, 6);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        try {
            if (false) {
                throw (RemoteException) null;
            }
            ja_2 channel = (SettingsDelegate) mapSettings.delegate;
            Parcel parcel = channel.s1();
            parcel.writeInt(1);
            channel.b4(parcel, 7);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle arguments) {
        e3_2.h("inflater", inflater);
        // The binding must be assigned before this runs, or getBinding throws.
        ConstraintLayout constraintLayout = this.getBinding().root;
        e3_2.g("getRoot(...)", constraintLayout);
        return constraintLayout;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        e3_2.h("view", view);
        // Clears the shared paused flag before setup, so other code sees the screen as active.
        AppState.paused = false;
        this.setupFragment(FragmentType.QIBLA_FRAGMENT, this.getBinding());

        Integer fromQibla = null;
        Bundle arguments = this.arguments;
        Integer fromType;
        if (arguments != null) {
            // A missing key reads as 0. The value is null only when there are no arguments at all.
            fromType = arguments.getInt("fromQiblaFragment", 0);
        } else {
            fromType = null;
        }

        // Only type 2 swaps in a new rotation listener. It also posts a deferred action with the
        // saved state, delayed by 1000 ms on this view.
        if (fromType != null && fromType == 2) {
            this.getSensorListener().rotationListener = new SensorValueListener(2, this);
            this.requireView().postDelayed(new DeferredAction(this, 9, savedInstanceState), 1000L);
        }
        arguments = this.arguments;
        if (arguments != null) {
            fromQibla = arguments.getInt("fromQiblaFragment", 0);
        }

        // 0 or a missing key shows the default compass image. 1 hides the info view and shows the
        // not-found arrow. 2 only hides the info view. Any other value leaves the layout
        // unchanged. 8 is View.GONE.
        if (fromQibla != null && fromQibla == 0) {
            this.getBinding().qiblaImage.setImageResource(R.drawable.qibla_compass_1);
        } else if (fromQibla != null && fromQibla == 1) {
            this.getBinding().infoView.setVisibility(8);
            this.getBinding().qiblaImage.setImageResource(R.drawable.qibla_not_found_arrow);
        } else if (fromQibla != null && fromQibla == 2) {
            this.getBinding().infoView.setVisibility(8);
        }
    }

    @Override
    public final void onResume() {
        superCalled = true;
        AppState.paused = false;
        try {
            CompassSensorListener compassSensorListener = this.getSensorListener();
            SensorManager sensorManager = compassSensorListener.sensorManager;
            // Rate 1 is SensorManager.SENSOR_DELAY_GAME. Registration failures are swallowed, so
            // startUpdates still runs.
            sensorManager.registerListener(compassSensorListener, compassSensorListener.accelerometer, 1);
            sensorManager.registerListener(compassSensorListener, compassSensorListener.magnetometer, 1);
        } catch (Exception e) {
        }
        this.startUpdates();
    }

    @Override
    public final void onStart() {
        superCalled = true;
        try {
            CompassSensorListener compassSensorListener = this.getSensorListener();
            SensorManager sensorManager = compassSensorListener.sensorManager;
            sensorManager.registerListener(compassSensorListener, compassSensorListener.accelerometer, 1);
            sensorManager.registerListener(compassSensorListener, compassSensorListener.magnetometer, 1);
        } catch (Exception e) {
            // A registration failure just ends onStart.
            return;
        }
    }

    @Override
    public final void onPause() {
        superCalled = true;
        AppState.paused = true;
        CompassSensorListener sensorEventListener = this.getSensorListener();
        // Drops the orientation callback and stops updates. Sensor registration is left in place.
        sensorEventListener.orientationCallback = null;
        this.stopUpdates();
    }

    @Override
    public final void onStop() {
        superCalled = true;
        AppState.paused = true;
        CompassSensorListener sensorEventListener = this.getSensorListener();
        sensorEventListener.orientationCallback = null;
        // Repeats the pause steps, so the screen ends up stopped whichever callback runs.
        this.stopUpdates();
    }

    @Override
    public final void onDestroy() {
        superCalled = true;
        AppState.paused = true;
        this.stopUpdates();
    }
}
