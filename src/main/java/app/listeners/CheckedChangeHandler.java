package app.listeners;

import android.view.KeyEvent;
import android.widget.CompoundButton;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.WelcomeActivity;

/**
 * Kind 0 is the welcome screen's "show on start" switch; the target must be a WelcomeActivity, or
 * the cast throws ClassCastException.
 */
public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final KeyEvent.Callback target;

    public CheckedChangeHandler(KeyEvent.Callback callback, int kind) {
        this.kind = kind;
        this.target = callback;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                WelcomeActivity activity = (WelcomeActivity) target;
                // Saves the state as given, so unchecking stores false.
                activity.getSharedPreference().editor.putBoolean("SHOW_LANG_ON_START", isChecked).apply();
                return;
        }
    }
}
