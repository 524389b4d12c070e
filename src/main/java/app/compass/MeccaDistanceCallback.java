/*
 * Location result listener for the qibla screen, built with the coordinates to display and the
 * activity whose strings it reads.
 */
package app.compass;

import app.camera.BaseCompassFragment;
import app.ui.BannerAdActivity;
import app.ui.binding.QiblaNewBinding;
import app.ui2.CompassUi;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.maps.model.LatLng;

import app.results.ResultListener;

/**
 * Fills the qibla screen's coordinate labels, then writes the distance to the fixed point only
 * once.
 */
public final class MeccaDistanceCallback implements ResultListener {
    public final QiblaNewBinding binding;
    public final BannerAdActivity activity;
    public final double latitude;
    public final double longitude;

    public MeccaDistanceCallback(QiblaNewBinding distanceBinding, BannerAdActivity adActivity2, double latitude, double longitude) {
        this.binding = distanceBinding;
        this.activity = adActivity2;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Errors are ignored, so a failed lookup leaves the labels as they were.
     */
    @Override
    public final void onError(String message) {
    }

    @Override
    public final void onLocationFound(String name, String locality, LatLng latLng) {
        Intrinsics.checkNotNullParameter(locality, "locality");
        Intrinsics.checkNotNullParameter(latLng, "latLng");
        // The labels show the constructor coordinates; latLng is used only for the distance.
        this.binding.latitudeView.setText(CompassUi.latitudeText(this.latitude));
        this.binding.longitudeView.setText(CompassUi.longitudeText(this.longitude));
        // Comparing with the loading string is the once-only guard. After the first write the text
        // differs, so later results, even from another position, leave the distance unchanged.
        if (this.binding.distanceText.getText().toString().equals(this.activity.getActivityContext().getString(R.string.loading))) {
            // For example, a distance of 12.3456 formats as 12.346 and the label reads "Distance
            // From Mecca 12.346Km". String.format uses the default locale, so the decimal mark may
            // be a comma.
            String formatted = String.format("%.3f", BaseCompassFragment.distanceBetween(latLng, new LatLng(21.422487d, 39.826206d)));
            this.binding.distanceText.setText("Distance From Mecca " + formatted + "Km");
        }
    }
}
