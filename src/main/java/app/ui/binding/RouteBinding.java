/*
 * Binds the activity_route_finder screen so its activity reaches each view through a typed field.
 * inflate inflates the layout, then looks up nineteen children one after another inside a labelled
 * block. Each lookup records its id first, so a null result can leave the block and the throw
 * names that id. Only when every view is found does it build the binding, casting the inflated top
 * view to ConstraintLayout, and getRoot returns that root for the caller to install.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R;

/**
 * Binding of activity_route_finder (RouteFinderActivity): origin (etStartAddress) and
 * destination (etEndAddress), the current-address button with its progress bar, voice input
 * (clearButton for the origin, voiceButton for the destination), pick on map (mapStyleButton for
 * the origin, currentLocationButton for the destination), four travel modes and the route button.
 */
public final class RouteBinding implements ViewBinding {
    /**
     * Fields are declared before root, but the constructor still takes root first and the rest in
     * inflate's lookup order.
     */
    public final ImageView backButton;
    /**
     * Written in lower case to match R.id.adframe; renaming the field alone does not change which
     * view inflate finds.
     */
    public final LinearLayout adframe;
    public final AppCompatEditText etStartAddress;
    /**
     * Icon and progress bar are separate views, and the binding sets the visibility of neither,
     * leaving that to the caller.
     */
    public final ShapeableImageView currentAddressIcon;
    public final ProgressBar progressBar;
    public final ShapeableImageView clearButton;
    public final ShapeableImageView mapStyleButton;
    public final AppCompatEditText etEndAddress;
    public final ShapeableImageView voiceButton;
    public final ShapeableImageView currentLocationButton;
    /**
     * The four travel modes come as card and icon pairs, and inflate looks up each pair card
     * first, then icon.
     */
    public final CardView firstModeCard;
    public final AppCompatImageView firstModeIcon;
    public final CardView secondModeCard;
    public final AppCompatImageView secondModeIcon;
    public final CardView thirdModeCard;
    public final AppCompatImageView thirdModeIcon;
    public final CardView fourthModeCard;
    public final AppCompatImageView fourthModeIcon;
    /**
     * Last lookup in inflate, so finding it means the eighteen earlier views all exist.
     */
    public final AppCompatButton startButton;
    public final ConstraintLayout root;

    /**
     * Takes the views in the order inflate passes them, root first. It assigns them without
     * checks, so a caller other than inflate must supply non-null views.
     */
    public RouteBinding(ConstraintLayout root, ImageView backButton, LinearLayout adframe, AppCompatEditText etStartAddress, ShapeableImageView currentAddressIcon, ProgressBar progressBar, ShapeableImageView clearButton, ShapeableImageView mapStyleButton, AppCompatEditText etEndAddress, ShapeableImageView voiceButton, ShapeableImageView currentLocationButton, CardView firstModeCard, AppCompatImageView firstModeIcon, CardView secondModeCard, AppCompatImageView secondModeIcon, CardView thirdModeCard, AppCompatImageView thirdModeIcon, CardView fourthModeCard, AppCompatImageView fourthModeIcon, AppCompatButton startButton) {
        this.root = root;
        this.backButton = backButton;
        this.adframe = adframe;
        this.etStartAddress = etStartAddress;
        this.currentAddressIcon = currentAddressIcon;
        this.progressBar = progressBar;
        this.clearButton = clearButton;
        this.mapStyleButton = mapStyleButton;
        this.etEndAddress = etEndAddress;
        this.voiceButton = voiceButton;
        this.currentLocationButton = currentLocationButton;
        this.firstModeCard = firstModeCard;
        this.firstModeIcon = firstModeIcon;
        this.secondModeCard = secondModeCard;
        this.secondModeIcon = secondModeIcon;
        this.thirdModeCard = thirdModeCard;
        this.thirdModeIcon = thirdModeIcon;
        this.fourthModeCard = fourthModeCard;
        this.fourthModeIcon = fourthModeIcon;
        this.startButton = startButton;
    }

    public static RouteBinding inflate(LayoutInflater inflater) {
        // No parent and not attached: the caller must set the root as content itself.
        View rootView = inflater.inflate(R.layout.activity_route_finder, null, false);
        // Holds the id of the lookup in progress; it is the only value that survives a break to
        // the throw.
        int id;
        missingId: {
            // Each step sets id, casts the found view and breaks on null. A layout that lacks
            // progressBar, for example, stops at the fifth step, and the later ids are never
            // searched.
            id = R.id.backButton;
            ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.adframe;
            LinearLayout adframe = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (adframe == null) {
                break missingId;
            }
            id = R.id.etStartAddress;
            // The explicit cast runs after the search, so a view of another class under this id
            // throws ClassCastException here rather than the NullPointerException below.
            AppCompatEditText etStartAddress = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (etStartAddress == null) {
                break missingId;
            }
            id = R.id.currentAddressIcon;
            ShapeableImageView currentAddressIcon = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (currentAddressIcon == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.clearButton;
            ShapeableImageView clearButton = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (clearButton == null) {
                break missingId;
            }
            id = R.id.mapStyleButton;
            ShapeableImageView mapStyleButton = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (mapStyleButton == null) {
                break missingId;
            }
            id = R.id.etEndAddress;
            AppCompatEditText etEndAddress = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (etEndAddress == null) {
                break missingId;
            }
            id = R.id.voiceButton;
            ShapeableImageView voiceButton = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (voiceButton == null) {
                break missingId;
            }
            id = R.id.currentLocationButton;
            ShapeableImageView currentLocationButton = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (currentLocationButton == null) {
                break missingId;
            }
            // Mode cards and icons are checked in pairs, first through fourth; a missing icon is
            // reported even when its card was found.
            id = R.id.firstModeCard;
            CardView firstModeCard = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (firstModeCard == null) {
                break missingId;
            }
            id = R.id.firstModeIcon;
            AppCompatImageView firstModeIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (firstModeIcon == null) {
                break missingId;
            }
            id = R.id.secondModeCard;
            CardView secondModeCard = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (secondModeCard == null) {
                break missingId;
            }
            id = R.id.secondModeIcon;
            AppCompatImageView secondModeIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (secondModeIcon == null) {
                break missingId;
            }
            id = R.id.thirdModeCard;
            CardView thirdModeCard = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (thirdModeCard == null) {
                break missingId;
            }
            id = R.id.thirdModeIcon;
            AppCompatImageView thirdModeIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (thirdModeIcon == null) {
                break missingId;
            }
            id = R.id.fourthModeCard;
            CardView fourthModeCard = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (fourthModeCard == null) {
                break missingId;
            }
            id = R.id.fourthModeIcon;
            AppCompatImageView fourthModeIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (fourthModeIcon == null) {
                break missingId;
            }
            id = R.id.startButton;
            AppCompatButton startButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (startButton == null) {
                break missingId;
            }
            // Reached only after all nineteen lookups returned non-null; the inflated top view
            // must be a ConstraintLayout for this cast to succeed.
            return new RouteBinding((ConstraintLayout) rootView, backButton, adframe, etStartAddress, currentAddressIcon, progressBar, clearButton, mapStyleButton, etEndAddress, voiceButton, currentLocationButton, firstModeCard, firstModeIcon, secondModeCard, secondModeIcon, thirdModeCard, thirdModeIcon, fourthModeCard, fourthModeIcon, startButton);
        }
        // Turns the int id of the failed lookup into its resource name, for example the name of
        // startButton when only the last view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the same root the constructor received, since the binding never replaces it.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
