package app.listeners;

import android.view.KeyEvent;
import android.widget.CompoundButton;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.WelcomeActivity;
import com.google.android.gms.internal.play_billing.e3_2;
import com.google.android.material.chip.Chip;

/**
 * With kind 0 the target must be a WelcomeActivity, otherwise a Chip; a mismatch throws
 * ClassCastException.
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
                e3_2.h("this$0", this$0);
                // Saves the state as given, so unchecking stores false.
                this$0.getSharePreference().editor.putBoolean("SHOW_LANG_ON_START", isChecked).apply();
                return;
            default:
                // forwards the change to the chip's own listener, if one is set
                CompoundButton.OnCheckedChangeListener listener = ((Chip) obj).m0;
                if (listener != null) {
                    listener.onCheckedChanged(compoundButton, isChecked);
                }
                return;
        }
    }
}
