/*
 * View binding for the main screen. inflate builds activity_main detached and fetches sixteen
 * required children one by one inside a labeled block. It passes them to a constructor that stores
 * them, with the root cast to LinearLayout. Any absent id ends the lookups and throws a
 * NullPointerException that names it, while a view of another class at an id fails at its cast
 * instead. All fields are final, so one binding always refers to one inflated tree.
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

/**
 * activity_main: the compass (dial, background, needle), the pro badge, one button per menu entry and the ad frames.
 */
public final class MainBinding implements ViewBinding {
    /**
     * Root of activity_main. The cast in inflate requires the layout's top element to be a
     * LinearLayout.
     */
    public final LinearLayout root;
    /**
     * Each ad container is a LinearLayout, the type that BannerHelper.showBanner takes as its
     * frame, so any of them can be filled or collapsed by that method.
     */
    public final LinearLayout adFrame;
    public final LinearLayout adFrame2;
    public final LinearLayout adLayout;
    public final FrameLayout compassBackground;
    /**
     * The menu buttons are typed as plain View, so the layout may use any view class for them
     * without a cast failing.
     */
    public final View compassButton;
    public final ImageView compassDial;
    public final View compassTypesButton;
    public final View flashlightButton;
    public final View levelButton;
    public final View mapLocationButton;
    public final ImageView needle;
    /**
     * Typed as TextView, so the view at R.id.proImg must be a TextView or a subclass of it.
     */
    public final TextView proImg;
    public final View qiblaButton;
    public final View routeFinderButton;
    public final View settingsButton;
    public final View weatherButton;

    /**
     * Parameters follow the lookup order, which is alphabetical by id. Many of them share the View
     * type, so a swapped argument compiles and binds the wrong view.
     */
    public MainBinding(LinearLayout root, LinearLayout adFrame, LinearLayout adFrame2, LinearLayout adLayout, FrameLayout compassBackground, View compassButton, ImageView compassDial, View compassTypesButton, View flashlightButton, View levelButton, View mapLocationButton, ImageView needle, TextView proImg, View qiblaButton, View routeFinderButton, View settingsButton, View weatherButton) {
        this.root = root;
        this.adFrame = adFrame;
        this.adFrame2 = adFrame2;
        this.adLayout = adLayout;
        this.compassBackground = compassBackground;
        this.compassButton = compassButton;
        this.compassDial = compassDial;
        this.compassTypesButton = compassTypesButton;
        this.flashlightButton = flashlightButton;
        this.levelButton = levelButton;
        this.mapLocationButton = mapLocationButton;
        this.needle = needle;
        this.proImg = proImg;
        this.qiblaButton = qiblaButton;
        this.routeFinderButton = routeFinderButton;
        this.settingsButton = settingsButton;
        this.weatherButton = weatherButton;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static MainBinding inflate(LayoutInflater inflater) {
        // Null parent with attach false gives a detached tree; the caller adds getRoot() to its
        // window or container.
        View rootView = inflater.inflate(R.layout.activity_main, null, false);
        int id;
        // id is set before each lookup so that, after a break, it holds the id that came back null.
        missingId: {
            id = R.id.adFrame;
            // An explicit cast happens here, so a view of another class under this id throws
            // ClassCastException rather than the missing-view message.
            LinearLayout adFrame = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (adFrame == null) {
                break missingId;
            }

            id = R.id.adFrame2;
            LinearLayout adFrame2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (adFrame2 == null) {
                break missingId;
            }

            id = R.id.adLayout;
            LinearLayout adLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (adLayout == null) {
                break missingId;
            }

            id = R.id.compassBackground;
            FrameLayout compassBackground = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (compassBackground == null) {
                break missingId;
            }

            id = R.id.compassButton;
            View compassButton = ViewBindings.findChildViewById(rootView, id);
            if (compassButton == null) {
                break missingId;
            }

            id = R.id.compassDial;
            ImageView compassDial = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (compassDial == null) {
                break missingId;
            }

            id = R.id.compassTypesButton;
            View compassTypesButton = ViewBindings.findChildViewById(rootView, id);
            if (compassTypesButton == null) {
                break missingId;
            }

            id = R.id.flashlightButton;
            View flashlightButton = ViewBindings.findChildViewById(rootView, id);
            if (flashlightButton == null) {
                break missingId;
            }

            id = R.id.levelButton;
            View levelButton = ViewBindings.findChildViewById(rootView, id);
            if (levelButton == null) {
                break missingId;
            }

            id = R.id.mapLocationButton;
            View mapLocationButton = ViewBindings.findChildViewById(rootView, id);
            if (mapLocationButton == null) {
                break missingId;
            }

            id = R.id.needle;
            ImageView needle = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (needle == null) {
                break missingId;
            }

            id = R.id.proImg;
            TextView proImg = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (proImg == null) {
                break missingId;
            }

            id = R.id.qiblaButton;
            View qiblaButton = ViewBindings.findChildViewById(rootView, id);
            if (qiblaButton == null) {
                break missingId;
            }

            id = R.id.routeFinderButton;
            View routeFinderButton = ViewBindings.findChildViewById(rootView, id);
            if (routeFinderButton == null) {
                break missingId;
            }

            id = R.id.settingsButton;
            View settingsButton = ViewBindings.findChildViewById(rootView, id);
            if (settingsButton == null) {
                break missingId;
            }

            id = R.id.weatherButton;
            View weatherButton = ViewBindings.findChildViewById(rootView, id);
            if (weatherButton == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups found a view.
            return new MainBinding((LinearLayout) rootView, adFrame, adFrame2, adLayout, compassBackground, compassButton, compassDial, compassTypesButton, flashlightButton, levelButton, mapLocationButton, needle, proImg, qiblaButton, routeFinderButton, settingsButton, weatherButton);
        }
        // Example: if R.id.levelButton is absent, the eight earlier lookups succeed and id keeps
        // levelButton's value. The message then ends with that resource's name, in the
        // package:id/levelButton form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
