/*
 * Wraps a CardView handed in by the caller as the root, with no child views and no null check.
 */
package app.ui.binding;

import android.view.View;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds just the CardView root, which getRoot() returns.
 */
public final class CardViewBinding implements ViewBinding {
    public final CardView root;

    public CardViewBinding(CardView root) {
        this.root = root;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
