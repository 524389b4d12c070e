package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * getRoot() returns root, not radioButton. Both are stored as passed, without null checks.
 */
public final class RadioButtonBinding implements ViewBinding {
    public final AppCompatRadioButton radioButton;
    public final ConstraintLayout root;

    public RadioButtonBinding(ConstraintLayout root, AppCompatRadioButton radioButton) {
        this.root = root;
        this.radioButton = radioButton;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
