/*
 * Inflates activity_choose_location with no parent, looks up seven child views by id, and stores
 * them with the ConstraintLayout root in final fields that callers read directly. The lookups run
 * in a fixed order and stop at the first absent view, whose resource name goes into a
 * NullPointerException. When all seven are found, each view is cast to the type its field
 * declares.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R;

/**
 * Binding of activity_choose_location (ChooseLocationActivity). The constructor does no checks, so
 * null views passed in are stored as given; inflate checks every view.
 */
public final class FormBinding implements ViewBinding {
    public final ImageView style;
    public final AppCompatButton btnFindRoute;
    public final ImageView shareImgMain;
    /**
     * Typed as AppCompatEditText, so a view of another class under the input id fails the cast in
     * inflate.
     */
    public final AppCompatEditText input;
    public final AppCompatImageView badge;
    public final ImageView copyImg;
    public final AppCompatTextView label;
    public final ConstraintLayout root;

    /**
     * style, shareImgMain and copyImg are all ImageView, so a swapped call still compiles. Pass
     * them in this parameter order.
     */
    public FormBinding(ConstraintLayout root, ImageView style, AppCompatButton btnFindRoute, ImageView shareImgMain, AppCompatEditText input, AppCompatImageView badge, ImageView copyImg, AppCompatTextView label) {
        this.root = root;
        this.style = style;
        this.btnFindRoute = btnFindRoute;
        this.shareImgMain = shareImgMain;
        this.input = input;
        this.badge = badge;
        this.copyImg = copyImg;
        this.label = label;
    }

    public static FormBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the layout's top view comes back unattached,
        // and the layout_ attributes on that top element have no parent to apply to.
        View rootView = inflater.inflate(R.layout.activity_choose_location, null, false);
        int id;
        // Labeled block: every break lands after it with id still holding the id just looked up.
        // That is how the message below names the first missing view; for example, a layout that
        // has every earlier view but lacks badge reports badge.
        missingId: {
            id = R.id.style;
            ImageView style = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (style == null) {
                break missingId;
            }
            id = R.id.btnFindRoute;
            AppCompatButton btnFindRoute = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnFindRoute == null) {
                break missingId;
            }
            id = R.id.shareImgMain;
            ImageView shareImgMain = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (shareImgMain == null) {
                break missingId;
            }
            id = R.id.input;
            AppCompatEditText input = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (input == null) {
                break missingId;
            }
            id = R.id.badge;
            AppCompatImageView badge = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (badge == null) {
                break missingId;
            }
            id = R.id.copyImg;
            ImageView copyImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (copyImg == null) {
                break missingId;
            }
            id = R.id.label;
            AppCompatTextView label = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }
            // The root is cast only after all seven lookups pass, so a missing view is reported
            // before a wrong root class would be.
            return new FormBinding((ConstraintLayout) rootView, style, btnFindRoute, shareImgMain, input, badge, copyImg, label);
        }
        // getResourceName gives the full package:type/entry form of the id, not just the entry
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
