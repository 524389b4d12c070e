/*
 * Holds only the ConstraintLayout passed in, and the constructor does not check it for null.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Wraps only the ConstraintLayout root. getRoot() returns it unchanged.
 */
public final class RootLayoutBinding implements ViewBinding {
    public final ConstraintLayout root;

    public RootLayoutBinding(ConstraintLayout root) {
        this.root = root;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
