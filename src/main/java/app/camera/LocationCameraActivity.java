/*
 * Base activity that owns the request launchers, the shared accessListener and a guard against
 * stacked settings dialogs. Its constructor builds four stored launchers and one unstored pairing,
 * each beside a FailureAndResultHandler with a caseId from 0 to 4. Every result therefore reaches
 * the same handler class, which tells them apart by caseId. requestLocationSettings starts a
 * settings check whose task carries a caseId 5 handler, and showPermissionDialog is the one exit
 * every denied or declined branch uses. A listener must be stored before results arrive, because
 * each callback is skipped while accessListener is null.
 */
package app.camera;

import android.app.Activity;
import android.view.Window;
import android.widget.TextView;

import app.access.AccessListener;
import app.compass.DialogDismissListener;
import app.compass.SettingsDialogClickListener;
import app.listeners.ConsumerDelegate;
import app.ui2.CompassUi;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R;
import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.play_billing.e3_2;
import com.google.android.gms.location.LocationRequest;

import java.util.ArrayList;

public abstract class LocationCameraActivity extends BaseActivity {
    public static final int REQUEST_NONE = 0;

    public AccessListener accessListener;
    public boolean dialogShowing;
    /**
     * Built with an e.d_2 contract and the caseId 0 handler. FailureAndResultHandler.g launches it
     * with a resolution intent sender.
     */
    public final d.f_2 resolutionLauncher;
    public final d.f_2 locationSettingsLauncher;
    public final d.f_2 cameraPermissionLauncher;
    public final d.f_2 cameraSettingsLauncher;

    public LocationCameraActivity() {
        e.d_2 intentSenderContract = new e.d_2();
        resolutionLauncher = Q(new FailureAndResultHandler(this, 0), intentSenderContract);
        e.c_2 activityContract = new e.c_2();
        locationSettingsLauncher = Q(new FailureAndResultHandler(this, 1), activityContract);
        e.b_2 permissionContract = new e.b_2(0);
        cameraPermissionLauncher = Q(new FailureAndResultHandler(this, 2), permissionContract);
        e.c_2 activityContract1 = new e.c_2();
        cameraSettingsLauncher = Q(new FailureAndResultHandler(this, 3), activityContract1);
        e.b_2 permissionContract1 = new e.b_2(0);
        Q(new FailureAndResultHandler(this, 4), permissionContract1);
    }

    public final void requestLocationSettings(AccessListener accessListener) {
        // Does nothing while CompassUi.isGpsEnabled reports true, so no task is built and no
        // handler runs.
        if (!CompassUi.isGpsEnabled(this.Y())) {
            // A null argument keeps the listener already stored, which lets the retry in
            // FailureAndResultHandler's case 0 pass null.
            if (accessListener != null) {
                this.accessListener = accessListener;
            }
            e8.d_2 d_2 = new e8.d_2(100, 1000L);
            d_2.c(10.0F);
            d_2.b(0);
            d_2.h = true;
            LocationRequest request = d_2.a();
            ArrayList<LocationRequest> list = new ArrayList<LocationRequest>();
            list.add(request);
            Activity activity = this.Y();
            int servicesConstant = e8.e_2.a;
            n8.p_2 task = new b8.d_2(activity, activity, b8.b_2.i, l7.b_2.a, l7.d_2.b).e(new e8.f_2(list, true, false));
            e3_2.g("checkLocationSettings(...)", task);
            Activity activity1 = this.Y();
            LocationSettingsCallback callback = LocationSettingsCallback.INSTANCE;
            // Two listeners go on the same task. One is a ConsumerDelegate wrapping
            // LocationSettingsCallback.INSTANCE; the other is a caseId 5 handler whose g launches
            // resolution for a ResolvableApiException.
            task.n(activity1, new ConsumerDelegate(7, callback));
            task.m(this.Y(), new FailureAndResultHandler(this, 5));
        }
    }

    public final void showPermissionDialog(String title, String msg, String type) {
        // The flag blocks stacking a second dialog. It is set only after show(); the buttons
        // and a cancel (back or a tap outside) clear it.
        if (!this.dialogShowing) {
            in0 in0 = new in0(this.Y());
            ((g.g_2) in0.Z).d = title;
            ((g.g_2) in0.Z).f = msg;
            in0.n(true);
            // Only the "Gps" type gets turn_on; "Camera", "Location" or any other type gets
            // go_to_settings.
            String string = ((e3_2.a(type, "Gps")) ? this.Y().getString(R.string.turn_on) : this.Y().getString(R.string.go_to_settings));
            SettingsDialogClickListener settingsDialogClickListener = new SettingsDialogClickListener(this, 1, type);
            g.g_2 x = (g.g_2) in0.Z;
            x.g = string;
            x.h = settingsDialogClickListener;
            String cancelText = this.Y().getResources().getString(R.string.cancel);
            DialogDismissListener negativeButtonListener = new DialogDismissListener(2, this);
            g.g_2 x2 = (g.g_2) in0.Z;
            x2.i = cancelText;
            x2.j = negativeButtonListener;
            g.k_2 dialog = in0.j();
            // Returning here leaves dialogShowing false, so a later call may try again.
            if (dialog.isShowing()) {
                return;
            }
            dialog.setOnCancelListener(cancelled -> this.dialogShowing = false);
            dialog.show();
            this.dialogShowing = true;
            // -1 and -2 are the platform's BUTTON_POSITIVE and BUTTON_NEGATIVE values. Only the
            // negative button and the message text are recoloured black, while both buttons lose
            // all-caps.
            TextView textView = dialog.h(-1);
            TextView h = dialog.h(-2);
            Window window = dialog.getWindow();
            if (window != null) {
                TextView viewById = (TextView) window.findViewById(android.R.id.message);
                if (viewById != null) {
                    viewById.setTextColor(f1.j_2.b(this.Y(), R.color.black));
                }
            }
            h.setTextColor(f1.j_2.b(this.Y(), R.color.black));
            textView.setAllCaps(false);
            h.setAllCaps(false);
        }
    }

}
