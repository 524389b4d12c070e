/*
 * View binding for one compass-type page. inflate builds fragment_compass_type detached and
 * fetches fifteen required children by id in a fixed order. It passes them to the constructor with
 * the root cast to ConstraintLayout. The first absent id stops the chain and raises a
 * NullPointerException that names it. Every field is final and set once, so a binding always
 * refers to a single inflated tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.CircleOverlayView;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.sensor.view.AccelerometerView;
import com.google.android.gms.maps.MapView;

/**
 * Binding of fragment_compass_type, one compass-type page: the map, the camera container
 * (R.id.fragmentContainerView), the background, the telescope ring and circle overlay, the dial
 * (compassImage, which the heading turns as needle), the degree text, the three indicator lines,
 * the level (compassView) in the side panel and the latitude / longitude / field panel.
 */
public final class CompassBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MapView mapView;
    public final View backgroundView;
    public final CircleOverlayView overlayView;
    public final View telescopeView;
    public final ImageView compassImage;
    public final TextView degreeText;
    public final View indicatorA;
    public final View indicatorB;
    public final View indicatorC;
    public final LinearLayout sidePanel;
    public final AccelerometerView compassView;
    public final LinearLayout bottomPanel;
    public final TextView latitudeView;
    public final TextView longitudeView;
    public final TextView tvMagneticField;
    /**
     * Not looked up on its own: the constructor assigns it the compassImage view. Rotating needle
     * therefore turns the dial, and the two names always refer to the same ImageView.
     */
    public final ImageView needle;

    /**
     * Parameters follow inflate's lookup order. needle has no parameter because it is derived from
     * compassImage.
     */
    public CompassBinding(ConstraintLayout root, MapView mapView, View backgroundView, CircleOverlayView overlayView, View telescopeView, ImageView compassImage, TextView degreeText, View indicatorA, View indicatorB, View indicatorC, LinearLayout sidePanel, AccelerometerView compassView, LinearLayout bottomPanel, TextView latitudeView, TextView longitudeView, TextView tvMagneticField) {
        this.root = root;
        this.mapView = mapView;
        this.backgroundView = backgroundView;
        this.overlayView = overlayView;
        this.telescopeView = telescopeView;
        this.compassImage = compassImage;
        this.degreeText = degreeText;
        this.indicatorA = indicatorA;
        this.indicatorB = indicatorB;
        this.indicatorC = indicatorC;
        this.sidePanel = sidePanel;
        this.compassView = compassView;
        this.bottomPanel = bottomPanel;
        this.latitudeView = latitudeView;
        this.longitudeView = longitudeView;
        this.tvMagneticField = tvMagneticField;
        // Same-object assignment, so a change made through needle, such as setRotation, is a
        // change to compassImage.
        this.needle = compassImage;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static CompassBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes are not applied here; the caller
        // attaches getRoot() to a container.
        View rootView = inflater.inflate(R.layout.fragment_compass_type, null, false);
        int id;
        // Labeled block: each failed lookup breaks out with id still set to the id that failed.
        // The code after the block runs only after such a break, because success returns from
        // inside it.
        missingId: {
            id = R.id.mapView;
            // findChildViewById searches the root's descendants, and its generic result is cast to
            // the variable's type. A view of another class at this id therefore fails with
            // ClassCastException rather than the missing-view message.
            MapView mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) break missingId;
            id = R.id.backgroundView;
            View backgroundView = ViewBindings.findChildViewById(rootView, id);
            if (backgroundView == null) break missingId;
            id = R.id.overlayView;
            CircleOverlayView overlayView = ViewBindings.findChildViewById(rootView, id);
            if (overlayView == null) break missingId;
            id = R.id.telescopeView;
            View telescopeView = ViewBindings.findChildViewById(rootView, id);
            if (telescopeView == null) break missingId;
            id = R.id.compassImage;
            ImageView compassImage = ViewBindings.findChildViewById(rootView, id);
            if (compassImage == null) break missingId;
            id = R.id.degreeText;
            TextView degreeText = ViewBindings.findChildViewById(rootView, id);
            if (degreeText == null) break missingId;
            id = R.id.indicatorA;
            View indicatorA = ViewBindings.findChildViewById(rootView, id);
            if (indicatorA == null) break missingId;
            id = R.id.indicatorB;
            View indicatorB = ViewBindings.findChildViewById(rootView, id);
            if (indicatorB == null) break missingId;
            id = R.id.indicatorC;
            View indicatorC = ViewBindings.findChildViewById(rootView, id);
            if (indicatorC == null) break missingId;
            id = R.id.sidePanel;
            LinearLayout sidePanel = ViewBindings.findChildViewById(rootView, id);
            if (sidePanel == null) break missingId;
            id = R.id.compassView;
            AccelerometerView compassView = ViewBindings.findChildViewById(rootView, id);
            if (compassView == null) break missingId;
            id = R.id.bottomPanel;
            LinearLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
            if (bottomPanel == null) break missingId;
            id = R.id.latitudeView;
            TextView latitudeView = ViewBindings.findChildViewById(rootView, id);
            if (latitudeView == null) break missingId;
            id = R.id.longitudeView;
            TextView longitudeView = ViewBindings.findChildViewById(rootView, id);
            if (longitudeView == null) break missingId;
            id = R.id.tvMagneticField;
            TextView tvMagneticField = ViewBindings.findChildViewById(rootView, id);
            if (tvMagneticField == null) break missingId;
            // Argument order must match the constructor's parameter order. Several parameters
            // share the View or TextView type, so swapping two of them still compiles and binds
            // the wrong view.
            return new CompassBinding((ConstraintLayout) rootView, mapView, backgroundView, overlayView, telescopeView, compassImage, degreeText, indicatorA, indicatorB, indicatorC, sidePanel, compassView, bottomPanel, latitudeView, longitudeView, tvMagneticField);
        }
        // Example: if R.id.sidePanel is absent, the nine earlier lookups succeed, id still holds
        // sidePanel's value, and the message ends with that resource's name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
