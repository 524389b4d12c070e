/*
 * Holds references to the style bottom sheet's views. The constructor stores the given root and
 * ten children as passed, and getRoot returns that root. Nothing here inflates or checks for null,
 * so an instance holds exactly what its caller supplied, nulls included.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * compass_style_bottom_sheet, built by CompassTouchListener (action 0), which looks every view up.
 * tvBackgrounds / tvDials are the tabs tvCompassBackGround / tvCompassStyle, backgroundIndicator /
 * dialIndicator the lines view1 / view2 under them.
 */
public final class CompassStyleBottomSheetBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView compassMainImg;
    public final AppCompatImageView ivApply;
    public final AppCompatImageView ivBack;
    public final ShapeableImageView ivBackground;
    public final RecyclerView rvCompassBackground;
    public final AppCompatTextView tvBackgrounds;
    public final AppCompatTextView tvDials;
    public final AppCompatTextView tvSeeAll;
    public final View backgroundIndicator;
    public final View dialIndicator;

    /**
     * Parameter order: the image views come first, then the RecyclerView, the two tabs and
     * tvSeeAll, and finally the two indicator lines. Several parameters share the
     * AppCompatTextView or View type, so a swapped argument still compiles and binds the wrong
     * view.
     */
    public CompassStyleBottomSheetBinding(ConstraintLayout root, AppCompatImageView compassMainImg, AppCompatImageView ivApply,
                                     AppCompatImageView ivBack, ShapeableImageView ivBackground, RecyclerView rvCompassBackground,
                                     AppCompatTextView tvBackgrounds, AppCompatTextView tvDials, AppCompatTextView tvSeeAll,
                                     View backgroundIndicator, View dialIndicator) {
        this.root = root;
        this.compassMainImg = compassMainImg;
        this.ivApply = ivApply;
        this.ivBack = ivBack;
        this.ivBackground = ivBackground;
        this.rvCompassBackground = rvCompassBackground;
        this.tvBackgrounds = tvBackgrounds;
        this.tvDials = tvDials;
        this.tvSeeAll = tvSeeAll;
        this.backgroundIndicator = backgroundIndicator;
        this.dialIndicator = dialIndicator;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
