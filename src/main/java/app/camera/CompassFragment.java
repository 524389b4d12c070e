/*
 * Drives one compass page whose look is set by the integer "fromWhere" argument: onViewCreated
 * picks the dial image, panel visibility and indicator tint, and onResume, which runs after it,
 * sets panel visibility again from screen orientation and then from fromWhere. While the page is
 * in front, onResume registers the shared CompassSensorListener for accelerometer and magnetic
 * readings, and onPause unregisters it and stops updates. Values 2 and 3 put a CameraFragment in
 * the child container. For values 4 and 5, MapReadyTask sets up the map view two seconds after
 * view creation and passes this fragment to getMapAsync, so onMapReady stores the map in mMap for
 * LocalityCallback to move. The binding must be set before any lifecycle method calls getBinding.
 */
package app.camera;

import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.hardware.SensorManager;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.compass.CompassSensorListener;
import app.compass.CoordinatesCallback;
import app.listeners.SensorValueListener;
import app.state.AppState;
import app.ui.binding.CompassBinding;
import app.ui2.AnalyticsLogger;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

import java.util.List;

public final class CompassFragment extends BaseCompassFragment implements OnMapReadyCallback {
    /**
     * Null until onMapReady runs; LocalityCallback reads it and throws if a location result
     * arrives before the map does.
     */
    public GoogleMap mMap;
    /**
     * Read only through getBinding, which throws while this is still null.
     */
    public CompassBinding binding;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        BaseBundle arguments = this.getArguments();
        if (arguments != null) {
            arguments.getInt("fromWhereType", 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // A null inflater throws at once. The view is not inflated here but taken from the
        // binding, so binding must already be set when this runs.
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return this.getBinding().root;
    }

    @Override
    public void onResume() {
        // The bottom panel shows only in portrait.
        int orientation = this.getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            this.getBinding().bottomPanel.setVisibility(View.VISIBLE);
        } else {
            this.getBinding().bottomPanel.setVisibility(View.GONE);
        }
        super.onResume();
        // Static flag shared through AppState, so every other reader sees it false once this page
        // resumes.
        AppState.paused = false;
        // Sensor registration failures are swallowed so the rest of onResume still runs.
        try {
            CompassSensorListener compassSensorListener = this.compassListener();
            SensorManager sensorManager = compassSensorListener.sensorManager;
            // Both sensors deliver to the same listener object at the fairly fast
            // SENSOR_DELAY_GAME rate, which is why onPause can unregister both in one call.
            sensorManager.registerListener(compassSensorListener, compassSensorListener.accelerometerSensor, SensorManager.SENSOR_DELAY_GAME);
            sensorManager.registerListener(compassSensorListener, compassSensorListener.magneticSensor, SensorManager.SENSOR_DELAY_GAME);
        }
        catch (Exception exception) {
        }
        this.refreshCompass();
        // A new SensorValueListener, given the value 1 and this fragment, is attached on every
        // resume and replaces any earlier one.
        this.compassListener().rotationListener = new SensorValueListener(1, this);
        BaseBundle arguments = this.getArguments();
        // A missing key reads as 0, so a bundle without fromWhere is handled like value 0; only a
        // null bundle skips the overrides below.
        Integer fromWhere = arguments != null ? Integer.valueOf(arguments.getInt("fromWhere", 0)) : null;
        // These overrides run after the orientation check and win over it: value 0 in portrait
        // first shows the bottom panel, then hides it. Value 1 and any value outside 0 to 5 keep
        // the orientation result.
        if (fromWhere != null) {
            if (fromWhere == 0 || fromWhere == 4 || fromWhere == 5) {
                this.getBinding().bottomPanel.setVisibility(View.GONE);
                this.getBinding().overlayView.setVisibility(View.GONE);
            } else if (fromWhere == 2) {
                this.getBinding().overlayView.setVisibility(View.GONE);
            } else if (fromWhere == 3) {
                this.getBinding().bottomPanel.setVisibility(View.GONE);
                this.getBinding().sidePanel.setVisibility(View.GONE);
                // Value 3 is the only case that shows the overlay; onViewCreated hid it, and
                // onResume, which runs later, makes it visible again on every resume.
                this.getBinding().telescopeView.setVisibility(View.VISIBLE);
                this.getBinding().overlayView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // As on the qibla page: a page that is not in front takes no headings or fixes, and its
        // sensors are unregistered until onResume registers them again.
        CompassSensorListener sensorEventListener = this.compassListener();
        sensorEventListener.orientationCallback = null;
        sensorEventListener.sensorManager.unregisterListener(sensorEventListener);
        this.stopUpdates();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // The map view saves its own state (or copies through what it was created with).
        this.getBinding().mapView.onSaveInstanceState(bundle);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        AppState.paused = false;
        bindFragmentType(FragmentType.COMPASS_TYPE_FRAGMENT, this.getBinding());
        BaseBundle arguments = this.getArguments();
        Integer fromWhere = arguments != null ? Integer.valueOf(arguments.getInt("fromWhere", 0)) : null;
        // Map pages only: value 4 posts MapReadyTask with kind 0 (satellite, zoom 16) and value 5
        // with kind 1 (normal, zoom 15), each two seconds later on the view's message queue. The
        // saved bundle is handed on so the map view can restore from it.
        if (fromWhere != null && fromWhere == 4) {
            this.requireView().postDelayed(new MapReadyTask(this, bundle, 0), 2000L);
        } else if (fromWhere != null && fromWhere == 5) {
            this.requireView().postDelayed(new MapReadyTask(this, bundle, 1), 2000L);
        }
        arguments = this.getArguments();
        // Read again; nothing between the two reads changes the arguments, so the value is the
        // same as above.
        fromWhere = arguments != null ? Integer.valueOf(arguments.getInt("fromWhere", 0)) : null;
        CompassBinding compassBinding = this.getBinding();
        View backgroundView = compassBinding.backgroundView;
        View indicatorC = compassBinding.indicatorC;
        View indicatorB = compassBinding.indicatorB;
        View indicatorA = compassBinding.indicatorA;
        View sidePanel = compassBinding.sidePanel;
        View telescopeView = compassBinding.telescopeView;
        ImageView compassImage = compassBinding.compassImage;
        // Each branch logs one analytics event, sets the dial image and hides panels. A value
        // outside 0 to 5 changes nothing here and leaves the layout as inflated.
        if (fromWhere != null && fromWhere == 0) {
            AnalyticsLogger.logEvent(this.requireContext(), "Standard_compas_clk");
            compassImage.setImageResource(R.drawable.standard_compass);
            backgroundView.setBackgroundColor(ContextCompat.getColor(this.requireContext(), R.color.main_bg));
            telescopeView.setVisibility(View.GONE);
            sidePanel.setVisibility(View.GONE);
            this.getBinding().overlayView.setVisibility(View.GONE);
            // SRC_IN keeps the shape and alpha of each indicator background but replaces its
            // colour. Values 0 and 1 use main_itme_color, and values 2 to 5 use
            // tabsTransparentColor.
            PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
            indicatorA.getBackground().setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(this.requireContext(), R.color.main_itme_color), mode));
            indicatorB.getBackground().setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(this.requireContext(), R.color.main_itme_color), mode));
            indicatorC.getBackground().setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(this.requireContext(), R.color.main_itme_color), mode));
        } else if (fromWhere != null && fromWhere == 1) {
            AnalyticsLogger.logEvent(this.requireContext(), "Digital_compas_clk");
            compassImage.setImageResource(R.drawable.digital_compass);
            telescopeView.setVisibility(View.GONE);
            sidePanel.setVisibility(View.GONE);
            this.getBinding().overlayView.setVisibility(View.GONE);
            backgroundView.setBackgroundColor(ContextCompat.getColor(this.requireContext(), R.color.main_bg));
            // Value 1 is the only branch that shows the bottom panel here; onResume then hides it
            // again in landscape.
            this.getBinding().bottomPanel.setVisibility(View.VISIBLE);
            PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
            indicatorA.getBackground().setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(this.requireContext(), R.color.main_itme_color), mode));
            indicatorB.getBackground().setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(this.requireContext(), R.color.main_itme_color), mode));
            indicatorC.getBackground().setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(this.requireContext(), R.color.main_itme_color), mode));
        } else if (fromWhere != null && fromWhere == 2) {
            AnalyticsLogger.logEvent(this.requireContext(), "Camera_compas_clk");
            compassImage.setImageResource(R.drawable.camera_compas);
            sidePanel.setVisibility(View.GONE);
            telescopeView.setVisibility(View.GONE);
            this.getBinding().bottomPanel.setVisibility(View.GONE);
            this.getBinding().overlayView.setVisibility(View.GONE);
            PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
            indicatorA.getBackground().setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(this.requireContext(), R.color.tabsTransparentColor), mode));
            indicatorB.getBackground().setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(this.requireContext(), R.color.tabsTransparentColor), mode));
            indicatorC.getBackground().setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(this.requireContext(), R.color.tabsTransparentColor), mode));
            // Values 2 and 3 are the only ones that fill the child container, with a
            // CameraFragment.
            this.setupFragments();
        } else if (fromWhere != null && fromWhere == 3) {
            AnalyticsLogger.logEvent(this.requireContext(), "Telescope_compas_clk");
            compassImage.setImageResource(R.drawable.telescope_compas_new);
            sidePanel.setVisibility(View.GONE);
            telescopeView.setVisibility(View.VISIBLE);
            this.getBinding().bottomPanel.setVisibility(View.GONE);
            this.getBinding().overlayView.setVisibility(View.GONE);
            PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
            indicatorA.getBackground().setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(this.requireContext(), R.color.tabsTransparentColor), mode));
            indicatorB.getBackground().setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(this.requireContext(), R.color.tabsTransparentColor), mode));
            indicatorC.getBackground().setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(this.requireContext(), R.color.tabsTransparentColor), mode));
            this.setupFragments();
        } else if (fromWhere != null && fromWhere == 4) {
            AnalyticsLogger.logEvent(this.requireContext(), "Satelite_compas_clk");
            compassImage.setImageResource(R.drawable.satellite_compass);
            sidePanel.setVisibility(View.GONE);
            telescopeView.setVisibility(View.GONE);
            this.getBinding().bottomPanel.setVisibility(View.GONE);
            this.getBinding().overlayView.setVisibility(View.GONE);
            PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
            indicatorA.getBackground().setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(this.requireContext(), R.color.tabsTransparentColor), mode));
            indicatorB.getBackground().setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(this.requireContext(), R.color.tabsTransparentColor), mode));
            indicatorC.getBackground().setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(this.requireContext(), R.color.tabsTransparentColor), mode));
        } else if (fromWhere != null && fromWhere == 5) {
            AnalyticsLogger.logEvent(this.requireContext(), "Map_compas_clk");
            compassImage.setImageResource(R.drawable.map_compass);
            telescopeView.setVisibility(View.GONE);
            sidePanel.setVisibility(View.GONE);
            this.getBinding().bottomPanel.setVisibility(View.GONE);
            this.getBinding().overlayView.setVisibility(View.GONE);
            PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
            indicatorA.getBackground().setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(this.requireContext(), R.color.tabsTransparentColor), mode));
            indicatorB.getBackground().setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(this.requireContext(), R.color.tabsTransparentColor), mode));
            indicatorC.getBackground().setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(this.requireContext(), R.color.tabsTransparentColor), mode));
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Stored first, so LocalityCallback can find the map once this callback has run.
        this.mMap = googleMap;
        googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        // The my-location layer needs location permission already granted, or the maps library
        // throws a SecurityException. The built-in button that recentres on it is turned off just
        // above.
        googleMap.setMyLocationEnabled(true);
    }

    public final CompassBinding getBinding() {
        CompassBinding compassBinding = this.binding;
        if (compassBinding != null) {
            return compassBinding;
        }
        // This call always throws, so the throw null after it is never reached; it only ends the
        // path so the method needs no return value.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // MapView needs its host to forward lifecycle calls, and this passes on the low-memory
        // signal.
        this.getBinding().mapView.onLowMemory();
    }

    // Removes all child fragments, then places a new camera fragment in the container.
    public final void setupFragments() {
        try {
            // All current child fragments are removed in one transaction; an empty list skips the
            // commit.
            List list = this.getChildFragmentManager().getFragments();
            if (!list.isEmpty()) {
                FragmentManager fragmentManager = this.getChildFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                for (Fragment fragment : (List<Fragment>) list) {
                    transaction.remove(fragment);
                }
                // commit is asynchronous, so the removal and the replace below run as two queued
                // transactions, in order.
                transaction.commit();
            }
        }
        catch (Exception exception) {}
        try {
            // Once state is saved, commit throws IllegalStateException, so no CameraFragment is
            // added then; nothing is added until setupFragments runs again.
            if (!this.getChildFragmentManager().isStateSaved()) {
                FragmentManager fragmentManager = this.getChildFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // replace also removes whatever fragment is in fragmentContainerView, so the
                // container ends up holding the new CameraFragment.
                transaction.replace(R.id.fragmentContainerView, new CameraFragment());
                transaction.commit();
            }
        }
        catch (Exception exception) {}
    }

    /**
     * A new fix (lastLocation): its latitude and longitude go to the panel through
     * CoordinatesCallback once the place has been looked up.
     */
    public final void refresh() {
        // lastLocation and mapController are not declared in this class. lastLocation must be
        // non-null here, or this throws NullPointerException.
        double latitude = lastLocation.getLatitude();
        double longitude = lastLocation.getLongitude();
        // requireActivity throws IllegalStateException if the fragment is not attached, so refresh
        // may only run while it is.
        mapController.fetchLocation(requireActivity(), latitude, longitude, new CoordinatesCallback(getBinding(), latitude, longitude, 1));
    }
}
