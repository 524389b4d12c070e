package app.camera;

import app.results.ResultListener;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

/**
 * Receives a location result for the map. Kind 0 sets map type 2 and passes 16 with the position;
 * any other kind sets type 1 and passes 15.
 */
public final class LocalityCallback implements ResultListener {
    public final int kind;
    public final CompassFragment fragment;

    public LocalityCallback(CompassFragment compassFragment, int i) {
        this.kind = i;
        this.fragment = compassFragment;
    }

    @Override
    public final void onLocationFound(String string, String string2, LatLng latLng) {
        CompassFragment compassFragment = this.fragment;
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(string2, "locality");
                Intrinsics.checkNotNullParameter(latLng, "latLng");
                GoogleMap googleMap = compassFragment.mMap;
                // mMap is assigned in onMapReady, so a result arriving earlier throws instead of
                // moving the camera.
                if (googleMap == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mMap");
                    throw null;
                }
                googleMap.setMapType(2);
                GoogleMap googleMap2 = compassFragment.mMap;
                if (googleMap2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mMap");
                    throw null;
                }
                googleMap2.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16.0f));
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(string2, "locality");
                Intrinsics.checkNotNullParameter(latLng, "latLng");
                GoogleMap googleMap = compassFragment.mMap;
                if (googleMap == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mMap");
                    throw null;
                }
                googleMap.setMapType(1);
                GoogleMap googleMap2 = compassFragment.mMap;
                if (googleMap2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mMap");
                    throw null;
                }
                googleMap2.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15.0f));
                return;
            }
        }
    }

    /**
     * Errors leave the map as it was.
     */
    @Override
    public final void onError(String string) {
    }
}
