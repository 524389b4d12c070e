package app.compass;

import app.ui.binding.DistanceBinding;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R;
import com.google.android.gms.internal.play_billing.e3_2;
import com.google.android.gms.maps.model.LatLng;

import listeners.ResultListener;

/**
 * Fills the coordinate labels, then writes the distance to the fixed point only once.
 */
public final class MeccaDistanceCallback implements ResultListener {
    public final DistanceBinding binding;
    public final AdActivity2 context2;
    public final double latitude;
    public final double longitude;

    public MeccaDistanceCallback(DistanceBinding distanceBinding, AdActivity2 adActivity2, double d, double d2) {
        this.binding = distanceBinding;
        this.context2 = adActivity2;
        this.latitude = d;
        this.longitude = d2;
    }

    @Override
    public final void onError(String str) {
    }

    @Override
    public final void onLocationFound(String str, String str2, LatLng latLng) {
        e3_2.h("locality", str2);
        e3_2.h("latLng", latLng);
        this.binding.latitudeView.setText(this.latitude + " N");
        this.binding.longitudeView.setText(this.longitude + " E");
        // The distance is written only while the view still shows the loading text, so later
        // callbacks leave the first value in place.
        if (e3_2.a(this.binding.distanceView.getText().toString(), this.context2.getActivityContext().getString(R.string.loading))) {
            // This uses latLng from the callback, not the stored coordinates. It formats with the
            // default locale: 1234.56789 becomes "1234.568", giving "Distance From Mecca
            // 1234.568Km".
            String formatted = String.format("%.3f", new Object[]{Double.valueOf(AdActivity2.distanceKm(latLng, new LatLng(21.422487d, 39.826206d)))});
            e3_2.g("format(...)", formatted);
            this.binding.distanceView.setText("Distance From Mecca " + formatted + "Km");
        }
    }
}
