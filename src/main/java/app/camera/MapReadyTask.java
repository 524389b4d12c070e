/*
 * Finishes the map setup that onViewCreated posts with a two-second delay. It starts the map view
 * with the saved state, hides the overlay, requests the map asynchronously with the fragment as
 * its callback, and starts a location lookup whose LocalityCallback later moves the map. The kind
 * goes straight to that callback: 0 gives a satellite map at zoom 16, and any other value gives a
 * normal map at zoom 15.
 */
package app.camera;

import android.os.Bundle;
import android.view.View;

import app.compass.LocationMapController;

import kotlin.jvm.internal.Intrinsics;

public final class MapReadyTask implements Runnable {
    public final int kind;
    public final CompassFragment fragment;
    /**
     * The bundle onViewCreated received, which may be null; MapView.onCreate accepts a null
     * bundle.
     */
    public final Bundle args;

    public MapReadyTask(CompassFragment compassFragment, Bundle bundle, int kind) {
        this.kind = kind;
        this.fragment = compassFragment;
        this.args = bundle;
    }

    @Override
    public final void run() {
        Bundle bundle = this.args;
        CompassFragment compassFragment = this.fragment;
        // A page whose screen closed before the two seconds were up has nothing left to set up.
        if (!compassFragment.isAdded()) {
            return;
        }
        switch (this.kind) {
            case 0: {
                // MapView must receive onCreate before getMapAsync, and this order keeps that.
                compassFragment.getBinding().mapView.onCreate(bundle);
                compassFragment.getBinding().overlayView.setVisibility(View.GONE);
                compassFragment.getBinding().mapView.getMapAsync(compassFragment);
                LocationMapController locationMapController = compassFragment.mapController;
                // A null controller throws here, after the map view has already been created and
                // the map requested.
                if (locationMapController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mapController");
                    throw null;
                }
                locationMapController.fetchLocation(compassFragment.requireActivity(), 0.0, 0.0, new LocalityCallback(compassFragment, 0));
                return;
            }
            default: {
                compassFragment.getBinding().mapView.onCreate(bundle);
                compassFragment.getBinding().overlayView.setVisibility(View.GONE);
                compassFragment.getBinding().mapView.getMapAsync(compassFragment);
                LocationMapController locationMapController = compassFragment.mapController;
                if (locationMapController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mapController");
                    throw null;
                }
                locationMapController.fetchLocation(compassFragment.requireActivity(), 0.0, 0.0, new LocalityCallback(compassFragment, 1));
                return;
            }
        }
    }
}
