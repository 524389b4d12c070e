/*
 * Drives the level meter screen's exit button and its calibration dialog. Calibration values are
 * written through activity.saveCalibration: the bubble's current x and y for Set, and zeros for
 * Reset. A new dialog is built on each click of the opening action. Its Set and Reset buttons get
 * fresh instances of this class bound to that dialog, and Cancel gets a GenericClickListener with
 * code 2.
 */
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
import app.ui2.CompassUi;
import androidx.viewbinding.ViewBindings;

/**
 * A Click listener of <code>LevelMeterActivity</code>
 */
public final class LevelMeterClickListener implements View.OnClickListener {
    public final int action;
    public final LevelMeterActivity activity;
    /**
     * This is set only by the three-argument constructor and stays null otherwise, while actions 2
     * and 3 call dismiss on it, so those actions need that constructor.
     */
    public AlertDialog dialog;

    /**
     * @param activity parent activity
     * @param action identifier
     */
    public LevelMeterClickListener(final LevelMeterActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    /** Set (2) and Reset (3) of the calibration dialog, which they close. */
    public LevelMeterClickListener(final LevelMeterActivity activity, final int action, final AlertDialog dialog) {
        this(activity, action);
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        switch (action) {
            // Action 0 closes the screen, 2 and 3 calibrate, any other value opens the calibration
            // dialog.
            case 2 -> {
                // The current tilt becomes level.
                activity.saveCalibration(activity.bubble.x, activity.bubble.y);
                dialog.dismiss();
            }
            case 3 -> {
                // Both axes get a zero offset.
                activity.saveCalibration(0f, 0f);
                dialog.dismiss();
            }
            case 0 -> {
                activity.finish();
            }
            default -> {
                // The builder is used only to create the dialog; the inflated layout is attached
                // afterwards with setView.
                final AlertDialog.Builder builder = new AlertDialog.Builder(activity.getActivityContext());
                final View inflate = LayoutInflater.from(activity.getActivityContext()).inflate(R.layout.alert_dialog_calibrate, null, false);
                // id tracks the view being checked, so the exception below names the first missing
                // child; each lookup must succeed before the next is tried.
                int id = R.id.imageView9;
                // The image and label lookups only confirm that the layout is complete; those
                // views are not kept.
                if ((ImageView) ViewBindings.findChildViewById(inflate, R.id.imageView9) != null) {
                    id = R.id.textView14;
                    if ((TextView) ViewBindings.findChildViewById(inflate, R.id.textView14) != null) {
                        id = R.id.txtCancel;
                        final TextView txtCancel = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtCancel);
                        if (txtCancel != null) {
                            id = R.id.txtReset;
                            final TextView txtReset = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtReset);
                            if (txtReset != null) {
                                id = R.id.txtSet;
                                final TextView txtSet = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtSet);
                                if (txtSet != null) {
                                    // The inflated root is cast to ConstraintLayout, so the
                                    // layout's root element must be one.
                                    final ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                    final AlertDialog create = builder.create();
                                    create.setView(constraintLayout);
                                    txtCancel.setOnClickListener(new GenericClickListener(2, create));
                                    txtSet.setOnClickListener(new LevelMeterClickListener(activity, 2, create));
                                    txtReset.setOnClickListener(new LevelMeterClickListener(activity, 3, create));
                                    // Back presses and outside touches cannot dismiss the dialog.
                                    // Cancel, Set and Reset close it.
                                    create.setCancelable(false);
                                    create.show();
                                    create.setCanceledOnTouchOutside(false);
                                    final Context applicationContext = activity.getApplicationContext();
                                    final String string = activity.getString(R.string.calibration);
                                    // A toast with the calibration string is shown alongside the
                                    // dialog, using the application context.
                                    CompassUi.showToast(applicationContext, string);
                                    // Returning here skips the exception that follows.
                                    return;
                                }
                            }
                        }
                    }
                }
                // This is reached only when a lookup failed, and id is then the failing view; for
                // example, a missing txtReset puts txtReset's resource name in the message.
                final String resourceName = inflate.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }
}
