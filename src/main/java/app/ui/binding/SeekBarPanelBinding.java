/*
 * Inflates activity_flash_light, confirms eight child views by looping over their ids, and keeps
 * each in a final field beside the ConstraintLayout root. The first id without a view ends the
 * loop with a NullPointerException carrying its resource name. If all eight are found, each slot
 * is cast to its constructor parameter type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R;

public final class SeekBarPanelBinding implements ViewBinding {
    public final AppCompatImageView endIcon;
    public final AppCompatTextView maxLabel;
    public final AppCompatTextView minLabel;
    public final ImageView icon;
    public final LinearLayout adFrame;
    public final SeekBar slider;
    public final AppCompatImageView startIcon;
    public final AppCompatTextView valueLabel;
    public final ConstraintLayout root;

    /**
     * The LinearLayout parameter is named row but is stored in adFrame; no other field holds it.
     */
    public SeekBarPanelBinding(ConstraintLayout root, LinearLayout row, ImageView icon, SeekBar slider, AppCompatImageView startIcon, AppCompatImageView endIcon, AppCompatTextView valueLabel, AppCompatTextView minLabel, AppCompatTextView maxLabel) {
        this.root = root;
        this.adFrame = row;
        this.icon = icon;
        this.slider = slider;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.valueLabel = valueLabel;
        this.minLabel = minLabel;
        this.maxLabel = maxLabel;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /** activity_flash_light; the ids are the field names. */
    public static SeekBarPanelBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_flash_light, null, false);
        // The id order is the constructor order after root: adFrame, icon, slider, startIcon,
        // endIcon, valueLabel, minLabel, maxLabel. So views[2] must be the SeekBar, and views[5]
        // to views[7] must be the three labels.
        int[] ids = {R.id.adFrame, R.id.icon, R.id.slider, R.id.startIcon, R.id.endIcon, R.id.valueLabel, R.id.minLabel, R.id.maxLabel};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
            }
        }
        // A view whose class differs from its parameter throws ClassCastException here, after
        // every presence check has passed.
        return new SeekBarPanelBinding((ConstraintLayout) root, (LinearLayout) views[0], (ImageView) views[1], (SeekBar) views[2], (AppCompatImageView) views[3], (AppCompatImageView) views[4], (AppCompatTextView) views[5], (AppCompatTextView) views[6], (AppCompatTextView) views[7]);
    }
}
