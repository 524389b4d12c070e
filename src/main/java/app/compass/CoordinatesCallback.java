/*
 * Location result listener that writes the coordinates it was built with into one of two compass
 * layouts, chosen by index.
 */
package app.compass;

import app.ui.binding.CompassBinding;
import app.ui.binding.CompassFullScreenBinding;
import app.ui2.CompassUi;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.maps.model.LatLng;

import app.results.ResultListener;

import androidx.viewbinding.ViewBinding;

public final class CoordinatesCallback implements ResultListener {
    /**
     * 0 means target is a CompassFullScreenBinding and any other value means a CompassBinding; a
     * mismatch fails the cast in onLocationFound.
     */
    public final int index;
    public final ViewBinding target;
    public final double latitude;
    public final double longitude;

    public CoordinatesCallback(ViewBinding binding, double latitude, double longitude, int index) {
        this.index = index;
        this.target = binding;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final void onError(String message) {
    }

    /**
     * The labels show the constructor coordinates, not latLng, with the hemisphere as suffix: a
     * latitude of -33.9 displays as "33.9 S". Errors are ignored.
     */
    @Override
    public final void onLocationFound(String name, String locality, LatLng latLng) {
        // Only the full-screen layout also shows name; the other branch never reads it.
        switch (this.index) {
            case 0:
                // locality and latLng are null-checked, though neither is used beyond the check;
                // name is not checked.
                Intrinsics.checkNotNullParameter(locality, "locality");
                Intrinsics.checkNotNullParameter(latLng, "latLng");
                CompassFullScreenBinding compassFullScreenBinding = (CompassFullScreenBinding) this.target;
                compassFullScreenBinding.latitudeView.setText(CompassUi.latitudeText(this.latitude));
                compassFullScreenBinding.longitudeView.setText(CompassUi.longitudeText(this.longitude));
                compassFullScreenBinding.nameView.setText(name);
                return;
            default:
                Intrinsics.checkNotNullParameter(locality, "locality");
                Intrinsics.checkNotNullParameter(latLng, "latLng");
                CompassBinding compassBinding = (CompassBinding) this.target;
                compassBinding.latitudeView.setText(CompassUi.latitudeText(this.latitude));
                compassBinding.longitudeView.setText(CompassUi.longitudeText(this.longitude));
                return;
        }
    }
}
