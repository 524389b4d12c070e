/*
 * Handles the buttons on the location chooser form. which selects the action: return the shown
 * location to the caller, search for the typed text, share the shown text, or copy it to the
 * clipboard. Search needs a network connection and non-blank input, and shows a toast when either
 * is missing. Results of a search go to a new LocationResultListener.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.text.StringsKt;
import app.ui.binding.FormBinding;
import app.ui2.CompassUi;
import app.util.AppUtils;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.ChooseLocationActivity;

public final class LocationClickListener implements View.OnClickListener {
    public final int which;
    public final FormBinding binding;
    public final ChooseLocationActivity activity;

    /**
     * The two-argument form fixes which at 2, the share action.
     */
    public LocationClickListener(ChooseLocationActivity chooseLocationActivity, FormBinding formBinding) {
        this.which = 2;
        this.binding = formBinding;
        this.activity = chooseLocationActivity;
    }

    /**
     * Values of which other than 0, 1 or 2 copy the label text.
     */
    public LocationClickListener(ChooseLocationActivity chooseLocationActivity, FormBinding formBinding, int which) {
        this.which = which;
        this.activity = chooseLocationActivity;
        this.binding = formBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        int which = this.which;
        FormBinding formBinding = this.binding;
        ChooseLocationActivity chooseLocationActivity = this.activity;
        switch (which) {
            case 0:
                // Only a route finder launch returns anything; otherwise the click is ignored and
                // the activity stays open.
                if (chooseLocationActivity.isFromRouteFinder) {
                    Intent intent = new Intent();
                    // The caller receives the label text under the pickedLocation extra, together
                    // with RESULT_OK.
                    intent.putExtra("pickedLocation", formBinding.label.getText().toString());
                    chooseLocationActivity.setResult(Activity.RESULT_OK, intent);
                    chooseLocationActivity.finish();
                    return;
                }
                return;
            case 1:
                // The network is checked before the input. Without it, the check_your_internet
                // toast shows and nothing is searched, even for valid text.
                if (chooseLocationActivity.getInternetController().isNetworkAvailable()) {
                    AppCompatEditText appCompatEditText = formBinding.input;
                    // Input is trimmed for the blank check and again for the query, so "  Paris  "
                    // searches for "Paris", while spaces alone show the enter_location toast.
                    if (!StringsKt.isBlank(StringsKt.trim(String.valueOf(appCompatEditText.getText())).toString())) {
                        String query = StringsKt.trim(String.valueOf(appCompatEditText.getText())).toString();
                        chooseLocationActivity.getMapController().searchLocation(query, chooseLocationActivity, new LocationResultListener(chooseLocationActivity, 1));
                        return;
                    }
                    AppCompatActivity activityContext = chooseLocationActivity.getActivityContext();
                    String string = chooseLocationActivity.getString(R.string.enter_location);
                    CompassUi.showToast(activityContext, string);
                    return;
                }
                AppCompatActivity activityContext = chooseLocationActivity.getActivityContext();
                String message = chooseLocationActivity.getString(R.string.check_your_internet);
                CompassUi.showToast(activityContext, message);
                return;
            case 2:
                AppCompatTextView appCompatTextView = formBinding.label;
                // Sharing happens only when the trimmed label is non-empty. The shared text is the
                // untrimmed label followed by a newline.
                if (StringsKt.trim(appCompatTextView.getText().toString()).toString().length() > 0) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(appCompatTextView.getText());
                    sb.append("\n");
                    AppUtils.shareText(chooseLocationActivity, sb.toString());
                    return;
                }
                return;
            default:
                // The copy path has no emptiness check, so an empty label is copied as it is.
                AppUtils.copyToClipboard(chooseLocationActivity, formBinding.label.getText().toString());
                return;
        }
    }
}
