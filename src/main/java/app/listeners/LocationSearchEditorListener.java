package app.listeners;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.QiblaNewActivity;
import com.google.android.gms.internal.play_billing.e3_2;
import app.core.KeyboardHider;
import app.dialogs.ThemedDialog;
import app.text.StringExtensions;
import app.ui.binding.SetLocationDialogBinding;
import location.ResultDispatcher;

/**
 * Starts an address search from the keyboard action of the location dialog.
 */
public final class LocationSearchEditorListener implements TextView.OnEditorActionListener {
    public final SetLocationDialogBinding binding;
    public final QiblaNewActivity activity;
    public final ThemedDialog dialog;

    public LocationSearchEditorListener(SetLocationDialogBinding binding,
                                        QiblaNewActivity activity, ThemedDialog dialog) {
        this.binding = binding;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final boolean onEditorAction(final TextView textView, final int actionId, final KeyEvent keyEvent) {
        final int INITIAL_PAGE = QiblaNewActivity.INITIAL_PAGE;

        e3_2.h("$this_apply", binding);
        e3_2.h("this$0", activity);
        e3_2.h("$dialog", dialog);
        // Only action id 3 is handled. Other actions and blank input do nothing, yet every action
        // is returned as consumed.
        if (actionId == 3) {
            final AppCompatEditText etUserInputAddress = binding.etUserInputAddress;
            if (!StringExtensions.isBlank(StringExtensions.trim(String.valueOf(etUserInputAddress.getText())).toString())) {
                // The text is trimmed again before use, so leading or trailing spaces never reach
                // the search.
                final String location = StringExtensions.trim(String.valueOf(etUserInputAddress.getText())).toString();
                activity.getMapController().searchAddress(location, activity, new ResultDispatcher(2, activity));
                final KeyboardHider keyboardHider = activity.keyboardController;
                // A missing keyboard controller throws NullPointerException after the search has
                // already started and before the dialog closes.
                if (keyboardHider == null) {
                    e3_2.B("keyboardController");
                    throw null;
                }
                keyboardHider.hideKeyboard(etUserInputAddress);
                dialog.dismiss();
            }
        }
        return true;
    }
}
