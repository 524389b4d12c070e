/*
 * Wraps an InputMethodManager to close the soft keyboard attached to a given edit text's window.
 */
package app.core;

import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

import kotlin.jvm.internal.Intrinsics;

public final class KeyboardHider {
    public final InputMethodManager inputMethodManager;

    /* Hides the soft keyboard programmatically using InputMethodManager. */
    public KeyboardHider(InputMethodManager inputMethodManager) {
        Intrinsics.checkNotNullParameter(inputMethodManager, "inputMethodManager");
        this.inputMethodManager = inputMethodManager;
    }

    public final void hideKeyboard(AppCompatEditText appCompatEditText) {
        try {
            // Flag 0 passes no hide options. Any exception, including the one thrown for a null
            // edit text, is caught and the call does nothing.
            this.inputMethodManager.hideSoftInputFromWindow(appCompatEditText.getWindowToken(), 0);
        } catch (Exception ignored) {
        }
    }
}
