/*
 * Runs a location search from the set-location dialog when the keyboard's search key is pressed.
 * The trimmed address text goes to the activity's map controller together with a
 * ResultDispatcher(2, activity). The keyboard is then hidden and the dialog dismissed. The steps
 * match MultiActionClickListener action 3, except that blank input here shows no toast.
 */
package app.listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.QiblaNewActivity;
import kotlin.jvm.internal.Intrinsics;
import app.core.KeyboardHider;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.text.StringsKt;
import app.ui.binding.SetLocationDialogBinding;
import location.ResultDispatcher;

public final class LocationSearchEditorListener implements TextView.OnEditorActionListener {
    public final SetLocationDialogBinding binding;
    public final QiblaNewActivity activity;
    public final BottomSheetDialog dialog;

    public LocationSearchEditorListener(SetLocationDialogBinding binding,
                                        QiblaNewActivity activity, BottomSheetDialog dialog) {
        this.binding = binding;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final boolean onEditorAction(final TextView textView, final int actionId, final KeyEvent keyEvent) {
        // Only the search action is handled. Other actions and blank input do nothing, yet every
        // action is returned as consumed.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            final AppCompatEditText etUserInputAddress = binding.etUserInputAddress;
            // Because the text is trimmed before the blank check, input of only spaces counts as
            // empty; it is trimmed again below for the search itself.
            if (!StringsKt.isBlank(StringsKt.trim(String.valueOf(etUserInputAddress.getText())).toString())) {
                final String location = StringsKt.trim(String.valueOf(etUserInputAddress.getText())).toString();
                activity.getMapController().searchLocation(location, activity, new ResultDispatcher(2, activity));
                final KeyboardHider keyboardHider = activity.keyboardController;
                // An unset keyboardController throws UninitializedPropertyAccessException after
                // the search has already started, leaving the dialog open.
                if (keyboardHider == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("keyboardController");
                    throw null;
                }
                keyboardHider.hideKeyboard(etUserInputAddress);
                dialog.dismiss();
            }
        }
        return true;
    }
}
