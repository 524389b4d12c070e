/*
 * Turns a location result into a camera move on a CompassFragment's stored map. The kind chosen at
 * construction picks the map type and zoom, and errors are ignored. The map must already be in
 * mMap, put there by onMapReady, before a result arrives, or either branch throws
 * UninitializedPropertyAccessException.
 */
package app.camera;

import app.results.ResultListener;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

/**
 * Receives a location result for the map. Kind 0 shows the satellite map at zoom 16 on the
 * position; any other kind shows the normal map at zoom 15.
 */
public final class LocalityCallback implements ResultListener {
    public final int kind;
    public final CompassFragment fragment;

    public LocalityCallback(CompassFragment compassFragment, int kind) {
        this.kind = kind;
        this.fragment = compassFragment;
    }

    @Override
    public final void onLocationFound(String address, String locality, LatLng latLng) {
        CompassFragment compassFragment = this.fragment;
        switch (this.kind) {
            case 0: {
                // A null locality or latLng throws here, before the map is touched.
                Intrinsics.checkNotNullParameter(locality, "locality");
                Intrinsics.checkNotNullParameter(latLng, "latLng");
                GoogleMap googleMap = compassFragment.mMap;
                if (googleMap == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mMap");
                    throw null;
                }
                googleMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                GoogleMap googleMap2 = compassFragment.mMap;
                if (googleMap2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mMap");
                    throw null;
                }
                // newLatLngZoom centres on latLng at zoom 16, and moveCamera jumps there without
                // animation.
                googleMap2.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16.0f));
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(locality, "locality");
                Intrinsics.checkNotNullParameter(latLng, "latLng");
                GoogleMap googleMap = compassFragment.mMap;
                if (googleMap == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mMap");
                    throw null;
                }
                // Same checks and order as kind 0, but with the normal map type.
                googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                GoogleMap googleMap2 = compassFragment.mMap;
                if (googleMap2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mMap");
                    throw null;
                }
                // One zoom step farther out than kind 0, so more of the area around the position
                // shows.
                googleMap2.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15.0f));
                return;
            }
        }
    }

    @Override
    public final void onError(String message) {
    }
}
