package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import l3.a_2;

/**
 * Plain holder with no checks, so null views passed in are stored as given.
 */
public final class FormBinding implements a_2 {
    public final ImageView icon;
    public final AppCompatButton button;
    public final ImageView image;
    public final AppCompatEditText input;
    public final AppCompatImageView badge;
    public final ImageView logo;
    public final AppCompatTextView label;
    public final ConstraintLayout root;

    /**
     * icon, image and logo are all ImageView, so a swapped call still compiles. Pass them in this
     * parameter order.
     */
    public FormBinding(ConstraintLayout root, ImageView icon, AppCompatButton button, ImageView image, AppCompatEditText input, AppCompatImageView badge, ImageView logo, AppCompatTextView label) {
        this.root = root;
        this.icon = icon;
        this.button = button;
        this.image = image;
        this.input = input;
        this.badge = badge;
        this.logo = logo;
        this.label = label;
    }

    @Override
    public final View a() {
        return root;
    }
}
