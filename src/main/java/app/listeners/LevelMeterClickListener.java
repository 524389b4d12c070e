package app.listeners;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.LevelMeterActivity;
import com.google.android.gms.internal.play_billing.e3_2;
import app.ui2.CompassUi;
import app.views.ViewLookup;

import java.util.ArrayList;

/**
 * A Click listener of <code>LevelMeterActivity</code>
 */
public final class LevelMeterClickListener implements View.OnClickListener {
    public final int action;
    public final LevelMeterActivity activity;

    /**
     * @param activity parent activity
     * @param action identifier
     */
    public LevelMeterClickListener(final LevelMeterActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        switch (action) {
            // Action 0 closes the screen. Every other action value opens the calibration dialog.
            case 0 -> {
                final int INITIAL_COUNT = LevelMeterActivity.INITIAL_COUNT;

                e3_2.h("this$0", activity);
                activity.finish();
            }
            default -> {
                final int INITIAL_COUNT = LevelMeterActivity.INITIAL_COUNT;

                e3_2.h("this$0", activity);
                final AlertDialog.Builder builder = new AlertDialog.Builder(activity.getActivityContext());
                final View inflate = LayoutInflater.from(activity.getActivityContext()).inflate(R.layout.alert_dialog_calibrate, null, false);
                // id always holds the view being checked, so when a check fails it names the first
                // missing view in the exception below.
                int id = R.id.imageView9;
                if ((ImageView) ViewLookup.findChildViewById(inflate, R.id.imageView9) != null) {
                    id = R.id.textView14;
                    if ((TextView) ViewLookup.findChildViewById(inflate, R.id.textView14) != null) {
                        id = R.id.txtCancel;
                        final TextView txtCancel = (TextView) ViewLookup.findChildViewById(inflate, R.id.txtCancel);
                        if (txtCancel != null) {
                            id = R.id.txtReset;
                            if ((TextView) ViewLookup.findChildViewById(inflate, R.id.txtReset) != null) {
                                id = R.id.txtSet;
                                if ((TextView) ViewLookup.findChildViewById(inflate, R.id.txtSet) != null) {
                                    // This is reached only when all five views exist. The root
                                    // must be a ConstraintLayout; any other root type throws
                                    // ClassCastException.
                                    final ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                    final AlertDialog create = builder.create();
                                    create.setView(constraintLayout);
                                    txtCancel.setOnClickListener(new GenericClickListener(2, create));
                                    // Back presses and outside touches cannot dismiss the dialog.
                                    // The cancel text is the only view given a listener here, so
                                    // it is the way out.
                                    create.setCancelable(false);
                                    create.show();
                                    create.setCanceledOnTouchOutside(false);
                                    final ArrayList colorPairs = CompassUi.colorPairs;
                                    final Context applicationContext = activity.getApplicationContext();
                                    e3_2.g("getApplicationContext(...)", applicationContext);
                                    final String string = activity.getString(R.string.calibration);
                                    e3_2.g("getString(...)", string);
                                    // The calibration toast appears together with the dialog and
                                    // uses the application context.
                                    CompassUi.showToast(applicationContext, string);
                                    return;
                                }
                            }
                        }
                    }
                }
                // If the layout lacks any required view, this throws a NullPointerException that
                // names that view's resource.
                final String resourceName = inflate.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }
}
