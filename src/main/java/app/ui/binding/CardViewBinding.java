package app.ui.binding;

import android.view.View;

import androidx.cardview.widget.CardView;

import l3.a_2;

/**
 * Holds just the CardView root, which a() returns.
 */
public final class CardViewBinding implements a_2 {
    public final CardView root;

    public CardViewBinding(CardView root) {
        this.root = root;
    }

    @Override
    public final View a() {
        return root;
    }
}
