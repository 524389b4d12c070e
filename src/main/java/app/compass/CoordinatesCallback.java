package app.compass;

import app.ui.binding.CompassBinding;
import app.ui.binding.CompassFullScreenBinding;
import app.ui2.CompassUi;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.maps.model.LatLng;

import app.results.ResultListener;

import androidx.viewbinding.ViewBinding;

/**
 * index 0 expects a CompassFullScreenBinding and also shows the place name. Any other index
 * expects a CompassBinding. The constructor takes the index last, after the coordinates.
 */
public final class CoordinatesCallback implements ResultListener {
    public final int index;
    public final ViewBinding target;
    public final double latitude;
    public final double longitude;

    public CoordinatesCallback(ViewBinding viewBinding, double d, double d2, int i) {
        this.index = i;
        this.target = viewBinding;
        this.latitude = d;
        this.longitude = d2;
    }

    @Override
    public final void onError(String str) {
    }

    /**
     * The labels show the constructor coordinates, not latLng, with the hemisphere as suffix: a
     * latitude of -33.9 displays as "33.9 S". Errors are ignored.
     */
    @Override
    public final void onLocationFound(String str, String str2, LatLng latLng) {
        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter(str2, "locality");
                Intrinsics.checkNotNullParameter(latLng, "latLng");
                CompassFullScreenBinding compassFullScreenBinding = (CompassFullScreenBinding) this.target;
                compassFullScreenBinding.latitudeView.setText(CompassUi.latitudeText(this.latitude));
                compassFullScreenBinding.longitudeView.setText(CompassUi.longitudeText(this.longitude));
                compassFullScreenBinding.nameView.setText(str);
                return;
            default:
                Intrinsics.checkNotNullParameter(str2, "locality");
                Intrinsics.checkNotNullParameter(latLng, "latLng");
                CompassBinding compassBinding = (CompassBinding) this.target;
                compassBinding.latitudeView.setText(CompassUi.latitudeText(this.latitude));
                compassBinding.longitudeView.setText(CompassUi.longitudeText(this.longitude));
                return;
        }
    }
}
