/*
 * Routes the results of the location screen's requests back into LocationFragment, with
 * requestCode choosing which request an instance answers. onSuccess handles the result of the
 * location settings screen (0), a permission result that is checked again against the activity
 * (1), and a plain Boolean grant (any other code). Each of these ends either in a call on the
 * fragment's accessListener or in showAccessDialog. onFailure handles a failed location settings
 * check: it either launches the resolution through the fragment's resolutionLauncher (3) or acts
 * on the API status code and then calls finishLocationCheck.
 */
package app.camera;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;
import android.util.Log;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.internal.play_billing.e3_2;


import app.access.AccessListener;
import app.async.FailureListener;
import app.result.LaunchResult;
import app.result.ResultCallback;
import app.result.ResultLauncher;
import app.result.SenderRequest;
import app.ui2.CompassUi;

public final class LocationPermissionCallback implements ResultCallback, FailureListener {
    /**
     * Read by both callbacks: onSuccess splits on 0, 1 and anything else, and onFailure on 3 and
     * anything else.
     */
    public final int requestCode;
    public final LocationFragment fragment;

    public LocationPermissionCallback(LocationFragment fragment, int requestCode) {
        this.requestCode = requestCode;
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object result) {
        switch (requestCode) {
            case 0:
                // Code 0 expects a LaunchResult; any other result type throws ClassCastException
                // here, outside the try.
                LaunchResult activityResult = (LaunchResult) result;
                int i = LocationFragment.DEFAULT_TYPE;
                e3_2.h("this$0", fragment);
                try {
                    // -1 is Activity.RESULT_OK and 0 is Activity.RESULT_CANCELED; any other result
                    // code falls through and does nothing.
                    if (activityResult.resultCode == -1) {
                        // User enabled location in settings
                        AccessListener listener = fragment.accessListener;
                        if (listener != null) {
                            listener.onLocationEnabled();
                        }
                    } else if (activityResult.resultCode == 0) {
                        // User cancelled location settings
                        String heading = fragment.getString(R.string.device_location);
                        e3_2.g("getString(...)", heading);
                        String subheading = fragment.getString(R.string.device_location_des);
                        e3_2.g("getString(...)", subheading);
                        // Passes true, unlike the permission branches below, which pass false.
                        fragment.showAccessDialog(heading, subheading, true);
                    }
                } catch (Exception e) {
                    // Any exception in this branch, including one thrown by the listener, falls
                    // back to asking for location again with a null argument.
                    Log.d("location", "getLocationWithPermissions: from exception");
                    fragment.requestLocation(null);
                }
                return;
            case 1:
                LaunchResult permissionResult = (LaunchResult) result;
                int j = LocationFragment.DEFAULT_TYPE;
                e3_2.h("this$0", fragment);
                try {
                    // Check if location permission is granted
                    boolean hasPermission = CompassUi.hasLocationPermission(fragment.requireActivity());

                    if (!hasPermission) {
                        // Permission not granted - show dialog
                        String heading = fragment.getString(R.string.location_access);
                        e3_2.g("getString(...)", heading);
                        String subheading = fragment.getString(R.string.app_need_location_access);
                        e3_2.g("getString(...)", subheading);
                        fragment.showAccessDialog(heading, subheading, false);
                    } else {
                        AccessListener listener = fragment.accessListener;
                        if (listener != null) {
                            listener.onPermissionGranted();
                        }
                    }
                } catch (Exception e) {
                    // Handle exception silently
                }
                break;
            default:
                // Other codes expect a Boolean; a different type throws ClassCastException before
                // the try, while a null value fails when the if unboxes it, and that is caught and
                // dropped.
                Boolean isGranted = (java.lang.Boolean) result;
                int k = LocationFragment.DEFAULT_TYPE;
                e3_2.h("this$0", fragment);
                try {
                    e3_2.e(isGranted);
                    if (isGranted) {
                        AccessListener listener = fragment.accessListener;
                        if (listener != null) {
                            listener.onPermissionGranted();
                        }
                    } else {
                        // Strings are read through requireContext here, which throws if the
                        // fragment is not attached; the catch below drops that.
                        String heading = fragment.requireContext().getString(R.string.location_access);
                        e3_2.g("getString(...)", heading);
                        String subheading = fragment.requireContext().getString(R.string.app_need_location_access);
                        e3_2.g("getString(...)", subheading);
                        fragment.showAccessDialog(heading, subheading, false);
                    }
                } catch (Exception e) {
                    // Handle exception silently
                }
        }
    }

    @Override
    public void onFailure(Exception e) {
        switch (requestCode) {
            case 3:
                int i = LocationFragment.DEFAULT_TYPE;
                e3_2.h("this$0", fragment);
                e3_2.h("e", e);
                // Only resolvable failures are acted on; any other exception passes through this
                // branch with no effect.
                if (e instanceof ResolvableApiException) {
                    try {
                        if (false) {
                            throw (IntentSender.SendIntentException) null;
                        }
                        ResultLauncher launcher = fragment.resolutionLauncher;
                        PendingIntent resolution = ((ResolvableApiException) e).X.Z;
                        IntentSender intentSender = resolution.getIntentSender();
                        e3_2.g("getIntentSender(...)", intentSender);
                        // The resolution's IntentSender is wrapped with no fill-in intent and zero
                        // flag values and handed to the fragment's resolutionLauncher.
                        launcher.launch(new SenderRequest(intentSender, null, 0, 0));
                    } catch (IntentSender.SendIntentException e2) {
                        e2.printStackTrace();
                    }
                }
                return;
            default:
                int j = LocationFragment.DEFAULT_TYPE;
                e3_2.h("this$0", fragment);
                e3_2.h("e", e);
                // This branch assumes an ApiException; anything else throws ClassCastException
                // before finishLocationCheck is reached.
                int statusCode = ((ApiException) e).X.X;
                switch (statusCode) {
                    // 6 is the resolution-required status: the exception is cast to
                    // ResolvableApiException and its PendingIntent is started from the activity
                    // with request code 1; a SendIntentException is dropped.
                    case 6:
                        try {
                            ApiException rae = (ResolvableApiException) e;
                            Activity activity = fragment.requireActivity();
                            PendingIntent pendingIntent = rae.X.Z;
                            if (pendingIntent != null) {
                                activity.startIntentSenderForResult(pendingIntent.getIntentSender(), 1, null, 0, 0, 0);
                            }
                        } catch (IntentSender.SendIntentException e2) {
                        }
                        break;
                    // 8502 is the settings-change-unavailable status, which is shown to the user
                    // as a toast.
                    case 8502:
                        Activity activity = fragment.requireActivity();
                        String settingChangeUnavailable = fragment.getString(R.string.setting_change_unavailable);
                        e3_2.g("getString(...)", settingChangeUnavailable);
                        CompassUi.showToast(activity, settingChangeUnavailable);
                        break;
                }
                // Runs after every status code, handled or not, so the fragment's check is closed
                // even when no resolution is started.
                fragment.finishLocationCheck();
        }
    }
}
