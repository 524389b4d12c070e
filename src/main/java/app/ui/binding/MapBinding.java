/*
 * View binding for the map-location screen. inflate builds activity_map_location detached and
 * fetches twelve required children in a labeled block. It creates the binding with the root cast
 * to ConstraintLayout. The first absent id ends the lookups with a NullPointerException that names
 * it. The constructor only stores references, and getRoot returns the root for the caller to
 * attach.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R;

/**
 * Binding of activity_map_location (MapLocationActivity): the current fix's address and
 * coordinates, with copy / share buttons for the address (placeButton0/1) and for all of it
 * (placeButton2/3).
 */
public final class MapBinding implements ViewBinding {
    public final ImageView backButton;
    public final LinearLayout bannerContainer;
    /**
     * Typed as AppCompatButton, so the view at this id must be that class or a subclass for the
     * cast in inflate.
     */
    public final AppCompatButton myLocationButton;
    public final TextView addressText;
    public final TextView titleText;
    public final TextView latitudeText;
    public final TextView subtitleText;
    public final TextView longitudeText;
    public final ImageView placeButton0;
    public final ImageView placeButton1;
    public final ImageView placeButton2;
    public final ImageView placeButton3;
    /**
     * Declared last among the fields but taken first by the constructor; field order has no effect
     * on behaviour.
     */
    public final ConstraintLayout root;

    /**
     * The text parameters come in the order address, title, latitude, subtitle, longitude. Because
     * they share the TextView type, two swapped text arguments would still compile.
     */
    public MapBinding(ConstraintLayout root, ImageView backButton, LinearLayout bannerContainer, AppCompatButton myLocationButton, TextView addressText, TextView titleText, TextView latitudeText, TextView subtitleText, TextView longitudeText, ImageView placeButton0, ImageView placeButton1, ImageView placeButton2, ImageView placeButton3) {
        this.root = root;
        this.backButton = backButton;
        this.bannerContainer = bannerContainer;
        this.myLocationButton = myLocationButton;
        this.addressText = addressText;
        this.titleText = titleText;
        this.latitudeText = latitudeText;
        this.subtitleText = subtitleText;
        this.longitudeText = longitudeText;
        this.placeButton0 = placeButton0;
        this.placeButton1 = placeButton1;
        this.placeButton2 = placeButton2;
        this.placeButton3 = placeButton3;
    }

    public static MapBinding inflate(LayoutInflater inflater) {
        // Null parent with attach false, so the tree is detached until the caller attaches
        // getRoot().
        View rootView = inflater.inflate(R.layout.activity_map_location, null, false);
        int id;
        // id tracks the current lookup, and a break leaves it on the failing id. The order is back
        // button, banner container, my-location button, the five texts, then the four place
        // buttons.
        missingId: {
            id = R.id.backButton;
            // Explicit cast: a view of another class at this id throws ClassCastException rather
            // than reaching the missing-view message.
            ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.bannerContainer;
            LinearLayout bannerContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (bannerContainer == null) {
                break missingId;
            }
            id = R.id.myLocationButton;
            AppCompatButton myLocationButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (myLocationButton == null) {
                break missingId;
            }
            id = R.id.addressText;
            TextView addressText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (addressText == null) {
                break missingId;
            }
            id = R.id.titleText;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.latitudeText;
            TextView latitudeText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (latitudeText == null) {
                break missingId;
            }
            id = R.id.subtitleText;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = R.id.longitudeText;
            TextView longitudeText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (longitudeText == null) {
                break missingId;
            }
            // The place buttons are looked up by index from 0 to 3. If only placeButton3 is
            // absent, the first eleven lookups succeed and the message names placeButton3.
            id = R.id.placeButton0;
            ImageView placeButton0 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (placeButton0 == null) {
                break missingId;
            }
            id = R.id.placeButton1;
            ImageView placeButton1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (placeButton1 == null) {
                break missingId;
            }
            id = R.id.placeButton2;
            ImageView placeButton2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (placeButton2 == null) {
                break missingId;
            }
            id = R.id.placeButton3;
            ImageView placeButton3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (placeButton3 == null) {
                break missingId;
            }
            // Argument order must match the constructor. All four place buttons are ImageViews, so
            // swapping two of them compiles and binds the wrong buttons.
            return new MapBinding((ConstraintLayout) rootView, backButton, bannerContainer, myLocationButton, addressText, titleText, latitudeText, subtitleText, longitudeText, placeButton0, placeButton1, placeButton2, placeButton3);
        }
        // Reached only after a break. getResourceName gives the package:type/name form of the id
        // that came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
