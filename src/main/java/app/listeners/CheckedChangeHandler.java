package app.listeners;

import android.view.KeyEvent;
import android.widget.CompoundButton;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.WelcomeActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 is the welcome screen's "show on start" switch; the target must be a WelcomeActivity, or
 * the cast throws ClassCastException.
 */
public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final KeyEvent.Callback target;

    public CheckedChangeHandler(KeyEvent.Callback callback, int i) {
        this.kind = i;
        this.target = callback;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                WelcomeActivity this$0 = (WelcomeActivity) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Saves the state as given, so unchecking stores false.
                this$0.getSharedPreference().editor.putBoolean("SHOW_LANG_ON_START", isChecked).apply();
                return;
        }
    }
}
