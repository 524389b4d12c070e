/*
 * Binds the activity_purchase layout: a ConstraintLayout root, one price text and three TextView
 * buttons. inflate looks up the four children from an id table, throws on the first one that is
 * absent and builds the binding from the views it found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R;

/**
 * activity_purchase: the price and the three buttons (close, continue, privacy policy).
 */
public final class PurchaseBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView priceText;
    /**
     * The three plan buttons are typed TextView, so the layout may use any TextView subclass for
     * them.
     */
    public final TextView planOneButton;
    public final TextView planTwoButton;
    public final TextView planThreeButton;

    public PurchaseBinding(ConstraintLayout root, TextView priceText, TextView planOneButton, TextView planTwoButton, TextView planThreeButton) {
        this.root = root;
        this.priceText = priceText;
        this.planOneButton = planOneButton;
        this.planTwoButton = planTwoButton;
        this.planThreeButton = planThreeButton;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static PurchaseBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_purchase, null, false);
        // Order here fixes which constructor argument each view becomes: index 0 is priceText,
        // then come the three plan buttons in order.
        int[] ids = {R.id.priceText, R.id.planOneButton, R.id.planTwoButton, R.id.planThreeButton};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            // The loop ends at the first missing id, and only that id is named in the exception.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
            }
        }
        // This root cast requires the layout's top element to be a ConstraintLayout.
        return new PurchaseBinding((ConstraintLayout) root, (TextView) views[0], (TextView) views[1], (TextView) views[2], (TextView) views[3]);
    }
}
