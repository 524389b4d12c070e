/*
 * Inflates the settings layout and checks that every required view exists before exposing them as
 * typed fields. inflate looks each id up from a fixed array, stops at the first id whose view is
 * absent and throws naming it; otherwise it casts the found views into the constructor in array
 * order. The array order and the constructor's argument order must therefore stay matched.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R;

/**
 * activity_setting: the rows, the three switches, the premium row and the version text.
 */
public final class SettingBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView backButton;
    public final TextView languageItem;
    public final TextView shareItem;
    public final TextView privacyItem;
    public final TextView rateItem;
    public final TextView moreAppsItem;
    public final TextView premiumItem;
    public final ConstraintLayout layoutPremium;
    public final CompoundButton keepScreenOnSwitch;
    public final CompoundButton vibrationSwitch;
    public final CompoundButton optionSwitch;
    public final TextView versionText;

    public SettingBinding(ConstraintLayout root, TextView backButton, TextView languageItem, TextView shareItem, TextView privacyItem, TextView rateItem, TextView moreAppsItem, TextView premiumItem, ConstraintLayout layoutPremium, CompoundButton keepScreenOnSwitch, CompoundButton vibrationSwitch, CompoundButton optionSwitch, TextView versionText) {
        this.root = root;
        this.backButton = backButton;
        this.languageItem = languageItem;
        this.shareItem = shareItem;
        this.privacyItem = privacyItem;
        this.rateItem = rateItem;
        this.moreAppsItem = moreAppsItem;
        this.premiumItem = premiumItem;
        this.layoutPremium = layoutPremium;
        this.keepScreenOnSwitch = keepScreenOnSwitch;
        this.vibrationSwitch = vibrationSwitch;
        this.optionSwitch = optionSwitch;
        this.versionText = versionText;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static SettingBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must attach the root or set it
        // as content itself.
        View root = inflater.inflate(R.layout.activity_setting, null, false);
        // Positions here are the indexes the casts below use: 7 is layoutPremium (a
        // ConstraintLayout), 8 to 10 are the three switches and 11 is versionText, so inserting an
        // id shifts every later cast.
        int[] ids = {R.id.backButton, R.id.languageItem, R.id.shareItem, R.id.privacyItem, R.id.rateItem, R.id.moreAppsItem, R.id.premiumItem, R.id.layoutPremium, R.id.keepScreenOnSwitch, R.id.vibrationSwitch, R.id.optionSwitch, R.id.versionText};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // Searches the inflated tree under root; null means the layout holds no view with that
            // id.
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                // getResourceName turns the numeric id into its full resource name, so the message
                // says which view is absent; later ids are not checked.
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
            }
        }
        // A view found under the right id but of another class makes its cast throw
        // ClassCastException; root itself must be the layout's ConstraintLayout.
        return new SettingBinding((ConstraintLayout) root, (TextView) views[0], (TextView) views[1], (TextView) views[2], (TextView) views[3], (TextView) views[4], (TextView) views[5], (TextView) views[6], (ConstraintLayout) views[7], (CompoundButton) views[8], (CompoundButton) views[9], (CompoundButton) views[10], (TextView) views[11]);
    }
}
