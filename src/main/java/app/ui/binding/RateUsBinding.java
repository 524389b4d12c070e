/*
 * Holds the views of the rate-us dialog: a ConstraintLayout root, the rate button, close and emoji
 * images, a rating bar and a reaction text. It has no inflate of its own. The caller finds the
 * views and passes them in, and getRoot returns the root for the dialog to show.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * rate_us_dialog, built by SettingClickListener from the views it looks up. The trailing int of
 * the constructor is the tag the caller passes; nothing reads it.
 */
public final class RateUsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatButton btnRateUs;
    public final AppCompatImageView ivCross;
    public final AppCompatImageView ivEmoji;
    public final AppCompatRatingBar ratingBar;
    public final AppCompatTextView tvReaction;

    /**
     * Stores each view as given, with no null or type check; every lookup, and what happens when
     * one fails, is up to the caller.
     */
    public RateUsBinding(ConstraintLayout root, AppCompatButton btnRateUs, AppCompatImageView ivCross, AppCompatImageView ivEmoji, AppCompatRatingBar ratingBar, AppCompatTextView tvReaction, int tag) {
        this.root = root;
        this.btnRateUs = btnRateUs;
        this.ivCross = ivCross;
        this.ivEmoji = ivEmoji;
        this.ratingBar = ratingBar;
        this.tvReaction = tvReaction;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
