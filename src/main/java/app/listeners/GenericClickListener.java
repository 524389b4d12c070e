package app.listeners;

import android.app.AlertDialog;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.textfield.ClearTextDelegate;
import app.textfield.CompassSensorController;
import app.textfield.PasswordToggleDelegate;
import app.ui.list.WeatherRowViewHolder;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.ChooseLocationActivity;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.FlashLightActivity;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.LevelMeterActivity;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.SplashActivity;
import com.google.android.gms.internal.play_billing.e3_2;

/**
 * Shared click handler where which decides both the action and the type target is cast to. A
 * target of another type throws ClassCastException on click.
 */
public final class GenericClickListener implements View.OnClickListener {
    public final int which;
    public final Object target;

    public GenericClickListener(int i, Object obj) {
        this.which = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        int i = this.which;
        Object obj = this.target;
        switch (i) {
            case 0:
                ChooseLocationActivity chooseLocationActivity = (ChooseLocationActivity) obj;
                int i2 = ChooseLocationActivity.$stable;
                e3_2.h("this$0", chooseLocationActivity);
                chooseLocationActivity.finish();
                return;
            case 1:
                FlashLightActivity flashLightActivity = (FlashLightActivity) obj;
                int i3 = FlashLightActivity.DEFAULT_CODE;
                e3_2.h("this$0", flashLightActivity);
                flashLightActivity.finish();
                return;
            case 2:
                AlertDialog alertDialog = (AlertDialog) obj;
                int i4 = LevelMeterActivity.$stable;
                alertDialog.dismiss();
                return;
            case 3:
                SplashActivity splashActivity = (SplashActivity) obj;
                int i5 = SplashActivity.$stable;
                e3_2.h("this$0", splashActivity);
                splashActivity.getAppUpdateManager().startUpdate();
                return;
            case 4:
                WeatherRowViewHolder weatherRowViewHolder = (WeatherRowViewHolder) obj;
                int i6 = WeatherRowViewHolder.VIEW_TYPE;
                e3_2.h("this$0", weatherRowViewHolder);
                weatherRowViewHolder.handleClick();
                return;
            case 5:
                com.google.android.material.datepicker.l_2 picker = (com.google.android.material.datepicker.l_2) obj;
                int i7 = com.google.android.material.datepicker.l_2.J1;
                picker.Z();
                throw null;
            case 6:
                // Nothing happens until editText is set. A null Editable skips the clear but still
                // refreshes the icon.
                ClearTextDelegate clearTextDelegate = (ClearTextDelegate) obj;
                EditText editText = clearTextDelegate.editText;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearTextDelegate.refreshIcon();
                    return;
                }
                return;
            case 7:
                ((CompassSensorController) obj).toggle();
                return;
            default:
                PasswordToggleDelegate passwordToggleDelegate = (PasswordToggleDelegate) obj;
                TextView textView = passwordToggleDelegate.editText;
                if (textView != null) {
                    // getSelectionEnd is -1 when there is no selection, hence the guard below. The
                    // cursor position is saved first because changing the transformation method
                    // can move it.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordToggleDelegate.editText;
                    // Masked text becomes visible. Anything else, including no transformation
                    // method at all, becomes masked.
                    if (textView2 != null && (textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordToggleDelegate.editText.setTransformationMethod(null);
                    } else {
                        passwordToggleDelegate.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordToggleDelegate.editText.setSelection(selectionEnd);
                    }
                    // The icon is refreshed after the toggle so it matches the new masking state.
                    passwordToggleDelegate.refreshIcon();
                    return;
                }
                return;
        }
    }
}
