/*
 * Gives typed access to the views of the activity_premium screen, whose root is a ScrollView
 * holding plan cards, price texts, the subscribe controls and info layouts. inflate fetches every
 * child by id from one table and then casts each one, by its position, into a constructor
 * argument. Construction either yields a binding with all fields set or fails on the first missing
 * id, so there is never a partial result.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R;

/**
 * activity_premium: the four plan cards with their prices, the subscribe button, the terms toggle
 * and close. The clickable views keep the ids PremiumActivity.onClick compares (closeTextView,
 * weeklyOfferRootLayout, ..., upAndDownArrowImageView, subscribeNowCardView).
 */
public final class PremiumBinding implements ViewBinding {
    /**
     * Root of the layout; inflate casts the inflated top view to ScrollView, so the layout must
     * start with one.
     */
    public final ScrollView root;
    /**
     * Typed as a plain View, so any widget with the animatedView id fits.
     */
    public final View animatedView;
    /**
     * Looked up under closeTextView, so the field name and resource id differ here, as they do for
     * the card fields, subscribeNowCard and upAndDownArrow.
     */
    public final TextView closeButton;
    public final LinearLayout weeklyCard;
    public final LinearLayout weeklyBackground;
    public final LinearLayout monthlyCard;
    public final LinearLayout monthlyBackground;
    public final LinearLayout yearlyCard;
    public final LinearLayout yearlyBackground;
    public final LinearLayout lifetimeCard;
    public final LinearLayout lifetimeBackground;
    public final TextView txtWeeklyPrice;
    public final TextView txtMonthlyPrice;
    public final TextView txtYearlyPrice;
    /**
     * Has no period in its name; it sits at index 13 of the table in inflate, right after the
     * yearly price.
     */
    public final TextView txtPrice;
    public final FrameLayout subscribeNowCard;
    public final TextView subscribeNowText;
    public final ImageView upAndDownArrow;
    public final TextView termsAndConditionsPolicy;
    public final LinearLayout refundInfoLayout;
    public final LinearLayout supportInfoLayout;
    public final LinearLayout legalInfoLayout;

    /**
     * Stores the views as given, without checks; a caller other than inflate must pass non-null
     * views itself.
     */
    public PremiumBinding(ScrollView root, View animatedView, TextView closeButton, LinearLayout weeklyCard, LinearLayout weeklyBackground, LinearLayout monthlyCard, LinearLayout monthlyBackground, LinearLayout yearlyCard, LinearLayout yearlyBackground, LinearLayout lifetimeCard, LinearLayout lifetimeBackground, TextView txtWeeklyPrice, TextView txtMonthlyPrice, TextView txtYearlyPrice, TextView txtPrice, FrameLayout subscribeNowCard, TextView subscribeNowText, ImageView upAndDownArrow, TextView termsAndConditionsPolicy, LinearLayout refundInfoLayout, LinearLayout supportInfoLayout, LinearLayout legalInfoLayout) {
        this.root = root;
        this.animatedView = animatedView;
        this.closeButton = closeButton;
        this.weeklyCard = weeklyCard;
        this.weeklyBackground = weeklyBackground;
        this.monthlyCard = monthlyCard;
        this.monthlyBackground = monthlyBackground;
        this.yearlyCard = yearlyCard;
        this.yearlyBackground = yearlyBackground;
        this.lifetimeCard = lifetimeCard;
        this.lifetimeBackground = lifetimeBackground;
        this.txtWeeklyPrice = txtWeeklyPrice;
        this.txtMonthlyPrice = txtMonthlyPrice;
        this.txtYearlyPrice = txtYearlyPrice;
        this.txtPrice = txtPrice;
        this.subscribeNowCard = subscribeNowCard;
        this.subscribeNowText = subscribeNowText;
        this.upAndDownArrow = upAndDownArrow;
        this.termsAndConditionsPolicy = termsAndConditionsPolicy;
        this.refundInfoLayout = refundInfoLayout;
        this.supportInfoLayout = supportInfoLayout;
        this.legalInfoLayout = legalInfoLayout;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static PremiumBinding inflate(LayoutInflater inflater) {
        // No parent is given and nothing is attached; the caller must add the returned root to a
        // window.
        View root = inflater.inflate(R.layout.activity_premium, null, false);
        // Position in this table decides which constructor argument each view becomes: index 0 is
        // animatedView, 1 is closeTextView, and so on up to 20, legalInfoLayout. Inserting or
        // reordering an id means shifting every cast index in the return statement to match.
        int[] ids = {R.id.animatedView, R.id.closeTextView, R.id.weeklyOfferRootLayout, R.id.weeklyBackground, R.id.monthlyOfferRootLayout, R.id.monthlyBackground, R.id.yearlyOfferRootLayout, R.id.yearlyBackground, R.id.lifeTimeOfferRootLayout, R.id.lifetimeBackground, R.id.txtWeeklyPrice, R.id.txtMonthlyPrice, R.id.txtYearlyPrice, R.id.txtPrice, R.id.subscribeNowCardView, R.id.subscribeNowText, R.id.upAndDownArrowImageView, R.id.termsAndConditionsPolicy, R.id.refundInfoLayout, R.id.supportInfoLayout, R.id.legalInfoLayout};
        View[] views = new View[ids.length];
        // Stops at the first null, so a layout that lacks several ids reports only the earliest
        // one in table order.
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                // getResourceName turns the int id into its resource name for the message, for
                // example the name of refundInfoLayout when that view is missing.
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
            }
        }
        // Each cast must match the real class of the view in the layout; a mismatch throws
        // ClassCastException here, after every lookup has already passed.
        return new PremiumBinding((ScrollView) root, views[0], (TextView) views[1], (LinearLayout) views[2], (LinearLayout) views[3], (LinearLayout) views[4], (LinearLayout) views[5], (LinearLayout) views[6], (LinearLayout) views[7], (LinearLayout) views[8], (LinearLayout) views[9], (TextView) views[10], (TextView) views[11], (TextView) views[12], (TextView) views[13], (FrameLayout) views[14], (TextView) views[15], (ImageView) views[16], (TextView) views[17], (LinearLayout) views[18], (LinearLayout) views[19], (LinearLayout) views[20]);
    }
}
