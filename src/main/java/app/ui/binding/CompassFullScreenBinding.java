/*
 * View binding for the full-screen compass. inflate collects twenty required views by id in one
 * loop, then casts each array slot to the type its constructor parameter expects. The ids array,
 * the casts by index and the constructor's parameter order form one contract: the id at position i
 * supplies the argument that follows the root by i+1. The constructor only stores the references,
 * and getRoot hands back the FrameLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.sensor.view.AccelerometerView;

/**
 * activity_compass_full_screen; the ids are the field names. imageView15 is the "enable location"
 * control, imageView16-18 the labels of the latitude, longitude and place rows.
 */
public final class CompassFullScreenBinding implements ViewBinding {
    public final FrameLayout root;
    public final LinearLayout adFrame;
    public final TextView imageView15;
    public final TextView imageView16;
    public final TextView imageView17;
    public final TextView imageView18;
    public final ImageView qiblaArrowFs;
    public final ImageView lockButton;
    public final ImageView compassBackground;
    public final ImageView compassDial;
    public final TextView menuButton;
    public final View touchArea;
    public final TextView toggleButton;
    public final TextView actionButton;
    public final TextView magneticText;
    public final AccelerometerView sensorView;
    public final ImageView needle;
    public final TextView degreeText;
    public final TextView latitudeView;
    public final TextView longitudeView;
    public final TextView nameView;

    public CompassFullScreenBinding(FrameLayout root, LinearLayout adFrame, TextView imageView15, TextView imageView16,
                                    TextView imageView17, TextView imageView18, ImageView qiblaArrowFs, ImageView lockButton,
                                    ImageView compassBackground, ImageView compassDial, TextView menuButton, View touchArea,
                                    TextView toggleButton, TextView actionButton, TextView magneticText,
                                    AccelerometerView sensorView, ImageView needle, TextView degreeText,
                                    TextView latitudeView, TextView longitudeView, TextView nameView) {
        this.root = root;
        this.adFrame = adFrame;
        this.imageView15 = imageView15;
        this.imageView16 = imageView16;
        this.imageView17 = imageView17;
        this.imageView18 = imageView18;
        this.qiblaArrowFs = qiblaArrowFs;
        this.lockButton = lockButton;
        this.compassBackground = compassBackground;
        this.compassDial = compassDial;
        this.menuButton = menuButton;
        this.touchArea = touchArea;
        this.toggleButton = toggleButton;
        this.actionButton = actionButton;
        this.magneticText = magneticText;
        this.sensorView = sensorView;
        this.needle = needle;
        this.degreeText = degreeText;
        this.latitudeView = latitudeView;
        this.longitudeView = longitudeView;
        this.nameView = nameView;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static CompassFullScreenBinding inflate(LayoutInflater inflater) {
        // Detached inflate with a null parent; the caller attaches getRoot().
        View root = inflater.inflate(R.layout.activity_compass_full_screen, null, false);
        // Index 0 is adFrame and index 19 is nameView. Adding a view means inserting its id, a
        // matching cast and a constructor parameter at the same position.
        int[] ids = {R.id.adFrame, R.id.imageView15, R.id.imageView16, R.id.imageView17, R.id.imageView18,
                R.id.qiblaArrowFs, R.id.lockButton, R.id.compassBackground, R.id.compassDial, R.id.menuButton,
                R.id.touchArea, R.id.toggleButton, R.id.actionButton, R.id.magneticText, R.id.sensorView,
                R.id.needle, R.id.degreeText, R.id.latitudeView, R.id.longitudeView, R.id.nameView};
        View[] v = new View[ids.length];
        // Stops at the first null, so only the earliest missing id in array order is reported and
        // later ids are never looked up.
        for (int i = 0; i < ids.length; i++) {
            // Stored as a plain View. A wrong view type at an id is caught only later by the cast,
            // as ClassCastException.
            v[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (v[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
            }
        }
        // Worked mapping: v[10] is touchArea, passed uncast as a View; v[14] must be an
        // AccelerometerView; v[0] must be a LinearLayout; and the root must be a FrameLayout.
        return new CompassFullScreenBinding((FrameLayout) root, (LinearLayout) v[0], (TextView) v[1], (TextView) v[2],
                (TextView) v[3], (TextView) v[4], (ImageView) v[5], (ImageView) v[6], (ImageView) v[7], (ImageView) v[8],
                (TextView) v[9], v[10], (TextView) v[11], (TextView) v[12], (TextView) v[13], (AccelerometerView) v[14],
                (ImageView) v[15], (TextView) v[16], (TextView) v[17], (TextView) v[18], (TextView) v[19]);
    }
}
