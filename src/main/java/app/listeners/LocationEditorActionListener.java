package app.listeners;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import app.text.StringUtilsKt;
import app.ui.binding.FormBinding;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.ChooseLocationActivity;
import com.google.android.gms.internal.play_billing.e3_2;

public final class LocationEditorActionListener implements TextView.OnEditorActionListener {
    public final FormBinding binding;
    public final ChooseLocationActivity activity;

    public LocationEditorActionListener(ChooseLocationActivity chooseLocationActivity, FormBinding formBinding) {
        this.binding = formBinding;
        this.activity = chooseLocationActivity;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i2, KeyEvent keyEvent) {
        int i1 = ChooseLocationActivity.$stable;
        FormBinding formBinding = this.binding;
        e3_2.h("$this_apply", formBinding);
        ChooseLocationActivity chooseLocationActivity = this.activity;
        e3_2.h("this$0", chooseLocationActivity);
        // 3 is the IME "search" action
        if (i2 == 3) {
            AppCompatEditText appCompatEditText = formBinding.input;
            // Blank input is ignored silently. Unlike the search button, there is no connectivity
            // check and no toast here.
            if (!StringUtilsKt.isBlank(StringUtilsKt.trim(String.valueOf(appCompatEditText.getText())).toString())) {
                String obj = StringUtilsKt.trim(String.valueOf(appCompatEditText.getText())).toString();
                chooseLocationActivity.getMapController().searchLocation(obj, chooseLocationActivity, new LocationResultListener(chooseLocationActivity, 1));
            }
        }
        return true;
    }
}
