package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * card and image are stored as given. getRoot() returns the ConstraintLayout root, not card.
 */
public final class CardImageBinding implements ViewBinding {
    public final CardView card;
    public final ImageView image;
    public final ConstraintLayout root;

    public CardImageBinding(ConstraintLayout root, CardView card, ImageView image) {
        this.root = root;
        this.card = card;
        this.image = image;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
