package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import l3.a_2;

/**
 * No null checks. Views are stored exactly as passed.
 */
public final class SeekBarPanelBinding implements a_2 {
    public final AppCompatImageView endIcon;
    public final AppCompatTextView maxLabel;
    public final AppCompatTextView minLabel;
    public final ImageView icon;
    public final LinearLayout row;
    public final SeekBar slider;
    public final AppCompatImageView startIcon;
    public final AppCompatTextView valueLabel;
    public final ConstraintLayout root;

    /**
     * startIcon/endIcon and valueLabel/minLabel/maxLabel share types, so a swap compiles. The
     * arguments run value, min, max, unlike the field order.
     */
    public SeekBarPanelBinding(ConstraintLayout root, LinearLayout row, ImageView icon, SeekBar slider, AppCompatImageView startIcon, AppCompatImageView endIcon, AppCompatTextView valueLabel, AppCompatTextView minLabel, AppCompatTextView maxLabel) {
        this.root = root;
        this.row = row;
        this.icon = icon;
        this.slider = slider;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.valueLabel = valueLabel;
        this.minLabel = minLabel;
        this.maxLabel = maxLabel;
    }

    @Override
    public final View a() {
        return root;
    }
}
