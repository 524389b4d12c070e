/*
 * Routes the outcomes of the camera activity's location and camera requests back into that
 * activity. One class fills six roles, chosen by caseId. LocationCameraActivity builds instances
 * with caseIds 0 to 4 in its constructor, each beside a launcher, and attaches a caseId 5 instance
 * to its location-settings task. The g method behaves the same for every caseId: it turns a
 * ResolvableApiException into a launch of the activity's resolutionLauncher. The p method branches
 * on caseId, and each path ends in one of two ways: it calls the activity's accessListener, if one
 * is set, or it asks the activity to show its settings dialog with a "Gps", "Camera" or "Location"
 * type.
 */
package app.camera;

import android.content.IntentSender;
import android.util.Log;

import androidx.core.content.ContextCompat;

import app.access.AccessListener;
import app.ui2.CompassUi;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.internal.play_billing.e3_2;


public final class FailureAndResultHandler implements d.c_2, n8.d_2 {
    /**
     * Fixed per instance and picks the branch taken in p. Values 0 to 3 have their own cases;
     * every other value, including 4 and 5 as the activity builds them, falls to default.
     */
    public final int caseId;
    /**
     * Activity whose listener, launchers and dialog every branch uses.
     */
    public final LocationCameraActivity owner;

    public FailureAndResultHandler(LocationCameraActivity activity, int caseId) {
        this.caseId = caseId;
        this.owner = activity;
    }

    @Override
    public final void g(Exception exception) {
        int requestNone = LocationCameraActivity.REQUEST_NONE;
        LocationCameraActivity activity = this.owner;
        e3_2.h("this$0", activity);
        e3_2.h("e", exception);
        // Exceptions of any other type are ignored here, whatever the caseId.
        if (exception instanceof ResolvableApiException) {
            try {
                // Lets the catch clause below compile; never taken.
                if (false) {
                    throw (IntentSender.SendIntentException) null;
                }
                // The activity's constructor built this launcher beside a caseId 0 handler of this
                // class, so the resolution is paired with p's case 0.
                d.f_2 launcher = activity.resolutionLauncher;
                IntentSender intentSender = ((ResolvableApiException) exception).X.Z.getIntentSender();
                e3_2.g("getIntentSender(...)", intentSender);
                launcher.a(new d.l_2(intentSender, null, 0, 0));
            } catch (IntentSender.SendIntentException sendIntentException) {
                // A failed send is only printed; no listener call or dialog follows.
                sendIntentException.printStackTrace();
            }
        }
    }

    @Override
    public final void p(Object object) {
        int caseId = this.caseId;
        LocationCameraActivity activity = this.owner;
        switch (caseId) {
            case 0:
                {
                    d.b_2 result = (d.b_2) object;
                    int requestNone = LocationCameraActivity.REQUEST_NONE;
                    e3_2.h("this$0", activity);
                    try {
                        int resultCode = result.X;
                        // The two values tested are those of Activity.RESULT_OK (-1) and
                        // RESULT_CANCELED (0). Any other value leaves this branch with no call and
                        // no dialog.
                        if (resultCode == -1) {
                            AccessListener accessListener = activity.accessListener;
                            if (accessListener != null) {
                                // Called only when a listener was stored beforehand, for example
                                // by requestLocationSettings with a non-null argument. With none
                                // stored, an accepted resolution produces no callback.
                                accessListener.onGpsEnabled();
                            }
                        } else if (resultCode == 0) {
                            String title = activity.r(R.string.device_location);
                            e3_2.g("getString(...)", title);
                            String content = activity.r(R.string.device_location_des);
                            e3_2.g("getString(...)", content);
                            // The "Gps" type makes the dialog's positive button read the turn_on
                            // string.
                            activity.showPermissionDialog(title, content, "Gps");
                        }
                    } catch (Exception e) {
                        Log.d("location", "getLocationWithPermissions: from exception");
                        // Passing null re-runs the check without replacing the stored
                        // accessListener, because requestLocationSettings keeps the field when its
                        // argument is null.
                        activity.requestLocationSettings(null);
                    }
                    return;
                }
            case 1:
                {
                    d.b_2 result = (d.b_2) object;
                    int requestNone = LocationCameraActivity.REQUEST_NONE;
                    e3_2.h("this$0", activity);
                    // An exception anywhere in this block is swallowed, so neither a dialog nor a
                    // callback follows. Cases 2, 3 and default behave the same way.
                    try {
                        // The result object is not read; the current permission state, as
                        // CompassUi.hasLocationPermission reports it, chooses between the dialog
                        // and the callback. The title and text are the location-access strings,
                        // but the type is still "Gps", so the button reads turn_on.
                        if (!CompassUi.hasLocationPermission(activity.Y())) {
                            String title = activity.r(R.string.location_access);
                            e3_2.g("getString(...)", title);
                            String content = activity.r(R.string.app_need_location_access);
                            e3_2.g("getString(...)", content);
                            activity.showPermissionDialog(title, content, "Gps");
                        } else {
                            AccessListener accessListener = activity.accessListener;
                            if (accessListener != null) {
                                accessListener.onPermissionGranted();
                            }
                        }
                    } catch (Exception e) {}
                    return;
                }
            case 2:
                {
                    Boolean granted = (Boolean) object;
                    int requestNone = LocationCameraActivity.REQUEST_NONE;
                    e3_2.h("this$0", activity);
                    try {
                        e3_2.e(granted);
                        // Unboxing a null Boolean here would throw, and the catch below would end
                        // the handler silently.
                        if (granted) {
                            AccessListener accessListener = activity.accessListener;
                            if (accessListener != null) {
                                accessListener.onPermissionGranted();
                            }
                        } else {
                            String title = activity.r(R.string.camera_access);
                            e3_2.g("getString(...)", title);
                            String content = activity.r(R.string.camera_access_needed);
                            e3_2.g("getString(...)", content);
                            // With the "Camera" type, the positive button reads go_to_settings
                            // rather than turn_on.
                            activity.showPermissionDialog(title, content, "Camera");
                        }
                    } catch (Exception e) {}
                    return;
                }
            case 3:
                {
                    d.b_2 result = (d.b_2) object;
                    int requestNone = LocationCameraActivity.REQUEST_NONE;
                    e3_2.h("this$0", activity);
                    try {
                        // The result object is not read. Back from the camera settings, the
                        // camera grant chooses the branch.
                        if (ContextCompat.checkSelfPermission(activity.Y(), "android.permission.CAMERA") != 0) {
                            String title = activity.r(R.string.camera_access);
                            e3_2.g("getString(...)", title);
                            String content = activity.r(R.string.camera_access_needed);
                            e3_2.g("getString(...)", content);
                            activity.showPermissionDialog(title, content, "Camera");
                        } else {
                            AccessListener accessListener = activity.accessListener;
                            if (accessListener != null) {
                                accessListener.onPermissionGranted();
                            }
                        }
                    } catch (Exception e) {}
                    return;
                }
            default:
                {
                    // Reached by caseId 4 and by the caseId 5 handler on the settings task. The
                    // flow matches case 2, but a denial shows the location-access strings with the
                    // "Location" type, whose button reads go_to_settings.
                    Boolean granted = (Boolean) object;
                    int requestNone = LocationCameraActivity.REQUEST_NONE;
                    e3_2.h("this$0", activity);
                    try {
                        e3_2.e(granted);
                        if (granted) {
                            AccessListener accessListener = activity.accessListener;
                            if (accessListener != null) {
                                accessListener.onPermissionGranted();
                            }
                        } else {
                            String title = activity.p().getString(R.string.location_access);
                            e3_2.g("getString(...)", title);
                            String content = activity.p().getString(R.string.app_need_location_access);
                            e3_2.g("getString(...)", content);
                            activity.showPermissionDialog(title, content, "Location");
                        }
                    } catch (Exception e) {}
                    return;
                }
        }
    }
}
