/*
 * Binds the activity_qibla_new screen: a ConstraintLayout root with an ad frame, three action
 * buttons, three tabs (each a button layout, a text and an indicator), position, distance and
 * magnetic-field texts, and a ViewPager2. inflate looks up all eighteen children in one labelled
 * block, in declaration order. It returns a complete binding or throws naming the first id it
 * could not find. Callers then attach getRoot and use the fields directly.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R;

/**
 * Binding of activity_qibla_new, the qibla screen: the three tabs over the pager, the action
 * buttons (calibration, back, set location), the place of the fix, its distance from Mecca, the
 * magnetic field and the ad frame.
 */
public final class QiblaNewBinding implements ViewBinding {
    /**
     * Top of the tree; inflate casts the inflated view to ConstraintLayout, so the layout root
     * must be one.
     */
    public final ConstraintLayout root;
    /**
     * First lookup in inflate, so a layout that lacks it reports adFrame even when other views are
     * also missing.
     */
    public final LinearLayout adFrame;
    /**
     * Declared and looked up before firstActionButton, and the constructor follows that order, so
     * positional calls must keep the second button before the first.
     */
    public final TextView secondActionButton;
    public final TextView firstActionButton;
    public final LinearLayout firstTabButton;
    public final TextView firstTabText;
    /**
     * Tab indicators are typed as plain View, so a widget of any type can carry their ids.
     */
    public final View firstTabIndicator;
    public final LinearLayout secondTabButton;
    public final TextView secondTabText;
    public final View secondTabIndicator;
    public final LinearLayout thirdTabButton;
    public final TextView thirdTabText;
    public final View thirdTabIndicator;
    public final TextView latitudeView;
    public final TextView longitudeView;
    public final TextView distanceText;
    public final TextView thirdActionButton;
    public final TextView tvMagneticField;
    /**
     * The binding only holds this pager; it sets no adapter or page.
     */
    public final ViewPager2 viewPager;

    /**
     * Assigns every view as passed, without checks, so only inflate guarantees none is null.
     * Argument order: adFrame, second then first action button, the three tabs, latitude,
     * longitude, distance, third action button, magnetic field and pager.
     */
    public QiblaNewBinding(ConstraintLayout root, LinearLayout adFrame, TextView secondActionButton, TextView firstActionButton, LinearLayout firstTabButton, TextView firstTabText, View firstTabIndicator, LinearLayout secondTabButton, TextView secondTabText, View secondTabIndicator, LinearLayout thirdTabButton, TextView thirdTabText, View thirdTabIndicator, TextView latitudeView, TextView longitudeView, TextView distanceText, TextView thirdActionButton, TextView tvMagneticField, ViewPager2 viewPager) {
        this.root = root;
        this.adFrame = adFrame;
        this.secondActionButton = secondActionButton;
        this.firstActionButton = firstActionButton;
        this.firstTabButton = firstTabButton;
        this.firstTabText = firstTabText;
        this.firstTabIndicator = firstTabIndicator;
        this.secondTabButton = secondTabButton;
        this.secondTabText = secondTabText;
        this.secondTabIndicator = secondTabIndicator;
        this.thirdTabButton = thirdTabButton;
        this.thirdTabText = thirdTabText;
        this.thirdTabIndicator = thirdTabIndicator;
        this.latitudeView = latitudeView;
        this.longitudeView = longitudeView;
        this.distanceText = distanceText;
        this.thirdActionButton = thirdActionButton;
        this.tvMagneticField = tvMagneticField;
        this.viewPager = viewPager;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static QiblaNewBinding inflate(LayoutInflater inflater) {
        // Inflated with a null parent and not attached, so the caller must set it as content or
        // add it to a container.
        View rootView = inflater.inflate(R.layout.activity_qibla_new, null, false);
        int id;
        // Each lookup stores its id in id before searching, and a null result breaks out of the
        // block. The throw below then reports that id; for example, it reports R.id.distanceText
        // when only that view is missing, since every earlier lookup succeeded.
        missingId: {
            id = R.id.adFrame;
            // findChildViewById is generic, so the local's type acts as the cast; a view of
            // another class under this id fails with ClassCastException at its lookup.
            LinearLayout adFrame = ViewBindings.findChildViewById(rootView, id);
            if (adFrame == null) break missingId;
            id = R.id.secondActionButton;
            TextView secondActionButton = ViewBindings.findChildViewById(rootView, id);
            if (secondActionButton == null) break missingId;
            id = R.id.firstActionButton;
            TextView firstActionButton = ViewBindings.findChildViewById(rootView, id);
            if (firstActionButton == null) break missingId;
            id = R.id.firstTabButton;
            LinearLayout firstTabButton = ViewBindings.findChildViewById(rootView, id);
            if (firstTabButton == null) break missingId;
            id = R.id.firstTabText;
            TextView firstTabText = ViewBindings.findChildViewById(rootView, id);
            if (firstTabText == null) break missingId;
            id = R.id.firstTabIndicator;
            View firstTabIndicator = ViewBindings.findChildViewById(rootView, id);
            if (firstTabIndicator == null) break missingId;
            id = R.id.secondTabButton;
            LinearLayout secondTabButton = ViewBindings.findChildViewById(rootView, id);
            if (secondTabButton == null) break missingId;
            id = R.id.secondTabText;
            TextView secondTabText = ViewBindings.findChildViewById(rootView, id);
            if (secondTabText == null) break missingId;
            id = R.id.secondTabIndicator;
            View secondTabIndicator = ViewBindings.findChildViewById(rootView, id);
            if (secondTabIndicator == null) break missingId;
            id = R.id.thirdTabButton;
            LinearLayout thirdTabButton = ViewBindings.findChildViewById(rootView, id);
            if (thirdTabButton == null) break missingId;
            id = R.id.thirdTabText;
            TextView thirdTabText = ViewBindings.findChildViewById(rootView, id);
            if (thirdTabText == null) break missingId;
            id = R.id.thirdTabIndicator;
            View thirdTabIndicator = ViewBindings.findChildViewById(rootView, id);
            if (thirdTabIndicator == null) break missingId;
            id = R.id.latitudeView;
            TextView latitudeView = ViewBindings.findChildViewById(rootView, id);
            if (latitudeView == null) break missingId;
            id = R.id.longitudeView;
            TextView longitudeView = ViewBindings.findChildViewById(rootView, id);
            if (longitudeView == null) break missingId;
            id = R.id.distanceText;
            TextView distanceText = ViewBindings.findChildViewById(rootView, id);
            if (distanceText == null) break missingId;
            id = R.id.thirdActionButton;
            TextView thirdActionButton = ViewBindings.findChildViewById(rootView, id);
            if (thirdActionButton == null) break missingId;
            id = R.id.tvMagneticField;
            TextView tvMagneticField = ViewBindings.findChildViewById(rootView, id);
            if (tvMagneticField == null) break missingId;
            id = R.id.viewPager;
            // Last lookup; getting past it means all eighteen children were found.
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) break missingId;
            return new QiblaNewBinding((ConstraintLayout) rootView, adFrame, secondActionButton, firstActionButton, firstTabButton, firstTabText, firstTabIndicator, secondTabButton, secondTabText, secondTabIndicator, thirdTabButton, thirdTabText, thirdTabIndicator, latitudeView, longitudeView, distanceText, thirdActionButton, tvMagneticField, viewPager);
        }
        // Reached only through a break; getResourceName gives the failed id's full resource name
        // for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
