/*
 * Inflates ad_loading_dialog, checks that its animation view and progress layout exist, and wraps
 * them in a binding. Its fields are plain View so that two constructors with different argument
 * types can fill them. inflate builds it through the MaterialCardView constructor with type 0,
 * passing the root as both group and card.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R;
import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBinding;

/**
 * One class serves several root layouts. type tells getRoot() which root class to cast to.
 */
public final class AdLoadingDialogBinding implements ViewBinding {
    // Selects which kind of root layout this binding holds.
    public final int type;

    /**
     * Kept as ViewGroup; getRoot() narrows it according to type.
     */
    public final ViewGroup group;

    /**
     * When built by inflate, this is the same object as group.
     */
    public final View card;

    public final View animation;

    public final View progressLayout;

    /**
     * Takes any ViewGroup root, so nothing here ties type to rootView's class; the caller must
     * pick a type whose cast in getRoot() fits that root.
     */
    public AdLoadingDialogBinding(ViewGroup rootView, AppCompatImageView contentView,
            AppCompatTextView animationView, AppCompatTextView progressLayout, int type) {
        this.type = type;
        this.group = rootView;
        this.card = contentView;
        this.animation = animationView;
        this.progressLayout = progressLayout;
    }

    /**
     * Here animationView comes before contentView, the reverse of the other constructor. inflate's
     * call resolves to this one because a MaterialCardView is not an AppCompatTextView.
     */
    public AdLoadingDialogBinding(MaterialCardView rootView, ImageView animationView,
            MaterialCardView contentView, View progressLayout, int type) {
        this.type = type;
        this.group = rootView;
        this.animation = animationView;
        this.card = contentView;
        this.progressLayout = progressLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // A type that disagrees with rootView's class throws ClassCastException when getRoot() runs.
        switch (type) {
            case 0:
            case 1:
                return (MaterialCardView) group;
            case 2:
                return (CardView) group;
            default:
                return (ConstraintLayout) group;
        }
    }

    @NonNull
    public static AdLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.ad_loading_dialog, null, false);
        int id;
        // Each failed lookup breaks out with id still set to the view just sought, so the message
        // below names the first absent view in lookup order.
        missingId: {
            id = R.id.animationView;
            LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            // Cast before the progress_layout lookup, so a root of another class throws
            // ClassCastException even when that view is also missing.
            MaterialCardView rootView_ = (MaterialCardView) rootView;

            id = R.id.progress_layout;
            LinearLayout progressLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (progressLayout == null) {
                break missingId;
            }

            return new AdLoadingDialogBinding(rootView_, animationView, rootView_,
                    progressLayout, 0);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
