/*
 * Inflates the welcome layout and requires five views under a LinearLayout root before building
 * the binding. The nested checks each set id just before its lookup, so if any view is missing,
 * control falls out of the nesting with id naming that view and throws with its resource name. The
 * constructor only stores what it is given.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R;

/**
 * activity_welcome: the language list with its back and done buttons, the "show on start" switch
 * and the native ad frame.
 */
public final class WelcomeBinding implements ViewBinding {
    public final LinearLayout root;
    public final LinearLayout adFrame;
    public final ImageView backButton;
    /**
     * Typed only as View, so any widget carrying the doneButton id satisfies the lookup; callers
     * can attach clicks but need a cast for widget-specific calls.
     */
    public final View doneButton;
    public final RecyclerView languageList;
    public final SwitchCompat languageSwitch;

    public WelcomeBinding(LinearLayout root, LinearLayout adFrame, ImageView backButton, View doneButton, RecyclerView languageList, SwitchCompat languageSwitch) {
        this.root = root;
        this.adFrame = adFrame;
        this.backButton = backButton;
        this.doneButton = doneButton;
        this.languageList = languageList;
        this.languageSwitch = languageSwitch;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static WelcomeBinding inflate(LayoutInflater inflater) {
        // No parent and no attaching: the caller sets the returned root as content.
        View root = inflater.inflate(R.layout.activity_welcome, null, false);
        int id = R.id.adFrame;
        LinearLayout adFrame = (LinearLayout) ViewBindings.findChildViewById(root, id);
        if (adFrame != null) {
            id = R.id.backButton;
            ImageView backButton = (ImageView) ViewBindings.findChildViewById(root, id);
            if (backButton != null) {
                id = R.id.doneButton;
                // No cast is needed here since the field is a plain View.
                View doneButton = ViewBindings.findChildViewById(root, id);
                if (doneButton != null) {
                    id = R.id.languageList;
                    RecyclerView languageList = (RecyclerView) ViewBindings.findChildViewById(root, id);
                    if (languageList != null) {
                        id = R.id.languageSwitch;
                        SwitchCompat languageSwitch = (SwitchCompat) ViewBindings.findChildViewById(root, id);
                        if (languageSwitch != null) {
                            // The root cast requires the layout's top element to be a
                            // LinearLayout, unlike the ConstraintLayout roots of the settings,
                            // splash and weather bindings.
                            return new WelcomeBinding((LinearLayout) root, adFrame, backButton, doneButton, languageList, languageSwitch);
                        }
                    }
                }
            }
        }
        // Example: with adFrame and backButton present but doneButton absent, id equals
        // R.id.doneButton when control reaches here.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
