package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import l3.a_2;

/**
 * Wraps only the ConstraintLayout root. a() returns it unchanged.
 */
public final class RootLayoutBinding implements a_2 {
    public final ConstraintLayout root;

    public RootLayoutBinding(ConstraintLayout root) {
        this.root = root;
    }

    @Override
    public final View a() {
        return root;
    }
}
