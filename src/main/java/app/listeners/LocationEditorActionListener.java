/*
 * Starts a location search when the keyboard's search action is pressed in the chooser form's
 * input field. The trimmed text is passed to the map controller with a new LocationResultListener.
 * Unlike the search button, this path checks neither the network nor shows a toast for blank
 * input.
 */
package app.listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import kotlin.text.StringsKt;
import app.ui.binding.FormBinding;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.ChooseLocationActivity;

public final class LocationEditorActionListener implements TextView.OnEditorActionListener {
    public final FormBinding binding;
    public final ChooseLocationActivity activity;

    public LocationEditorActionListener(ChooseLocationActivity chooseLocationActivity, FormBinding formBinding) {
        this.binding = formBinding;
        this.activity = chooseLocationActivity;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        FormBinding formBinding = this.binding;
        ChooseLocationActivity chooseLocationActivity = this.activity;
        // Only IME_ACTION_SEARCH with non-blank trimmed text triggers a search.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            AppCompatEditText appCompatEditText = formBinding.input;
            if (!StringsKt.isBlank(StringsKt.trim(String.valueOf(appCompatEditText.getText())).toString())) {
                String query = StringsKt.trim(String.valueOf(appCompatEditText.getText())).toString();
                chooseLocationActivity.getMapController().searchLocation(query, chooseLocationActivity, new LocationResultListener(chooseLocationActivity, 1));
            }
        }
        // True is returned for every action, search or not, which tells TextView the event was
        // consumed. Blank input is therefore silently swallowed.
        return true;
    }
}
