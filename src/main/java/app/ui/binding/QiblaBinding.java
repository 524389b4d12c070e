/*
 * Binds one fragment_qibla page: a ConstraintLayout root holding a Google Maps MapView, a qibla
 * image and a degree text. inflate finds the three children inside a labelled block. Any missing
 * child leaves the block early, and the shared id names it in the thrown exception. needle and
 * infoView are second names for the image and text, so code using either name reaches the same
 * views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R;
import com.google.android.gms.maps.MapView;

/**
 * Binding of fragment_qibla, one qibla page: the map, the qibla image (which the heading turns as
 * needle) and the qibla degree text (hidden as infoView on the arrow and map pages).
 */
public final class QiblaBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MapView mapView;
    public final ImageView qiblaImage;
    public final TextView degreeText;
    /**
     * Same object as qiblaImage, set in the constructor; rotating one rotates the other.
     */
    public final ImageView needle;
    /**
     * Same object as degreeText; hiding infoView hides the degree text.
     */
    public final View infoView;

    public QiblaBinding(ConstraintLayout root, MapView mapView, ImageView qiblaImage, TextView degreeText) {
        this.root = root;
        this.mapView = mapView;
        this.qiblaImage = qiblaImage;
        this.degreeText = degreeText;
        this.needle = qiblaImage;
        this.infoView = degreeText;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static QiblaBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.fragment_qibla, null, false);
        int id;
        // break missingId jumps to the throw below with id still set to the failed lookup, for
        // example R.id.qiblaImage when the image is absent.
        missingId: {
            id = R.id.mapView;
            MapView mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) break missingId;
            id = R.id.qiblaImage;
            ImageView qiblaImage = ViewBindings.findChildViewById(rootView, id);
            if (qiblaImage == null) break missingId;
            id = R.id.degreeText;
            TextView degreeText = ViewBindings.findChildViewById(rootView, id);
            if (degreeText == null) break missingId;
            return new QiblaBinding((ConstraintLayout) rootView, mapView, qiblaImage, degreeText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
