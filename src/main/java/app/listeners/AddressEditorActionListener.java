package app.listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.ui.binding.RouteBinding;

import kotlin.text.StringsKt;

public final class AddressEditorActionListener implements TextView.OnEditorActionListener {
    public final RouteBinding binding;

    public AddressEditorActionListener(RouteBinding binding) {
        this.binding = binding;
    }

    /**
     * Returning true always consumes the action, even when focus does not move.
     */
    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        RouteBinding routeBinding = binding;
        // On "done", move on to the destination field once a start address was typed.
        if (actionId == EditorInfo.IME_ACTION_DONE && !StringsKt.isBlank(StringsKt.trim(String.valueOf(routeBinding.etStartAddress.getText())).toString())) {
            routeBinding.etEndAddress.requestFocus();
        }
        return true;
    }
}
