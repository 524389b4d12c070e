package app.camera;

import android.content.IntentSender;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.IntentSenderRequest;
import androidx.core.content.ContextCompat;

import com.google.android.gms.tasks.OnFailureListener;

import listeners.AccessListener;
import app.ui2.CompassUi;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R;
import com.google.android.gms.common.api.ResolvableApiException;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * The caseId chosen in the LocationCameraActivity constructor selects the branch in
 * onActivityResult: 0 resolution result, 1 location settings, 2 camera permission, 3 camera
 * settings; 4, 5 and any other value fall to default. onFailure ignores caseId.
 */
public final class FailureAndResultHandler implements ActivityResultCallback, OnFailureListener {
    public final int caseId;
    public final LocationCameraActivity owner;

    public FailureAndResultHandler(LocationCameraActivity activity, int caseId) {
        this.caseId = caseId;
        this.owner = activity;
    }

    @Override
    public final void onFailure(Exception exception) {
        int requestNone = LocationCameraActivity.REQUEST_NONE;
        LocationCameraActivity activity = this.owner;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(exception, "e");
        // Only a resolvable failure is acted on. Any other exception is dropped with no dialog and
        // no listener call.
        if (exception instanceof ResolvableApiException) {
            try {
                // Lets the catch clause below compile; never taken.
                if (false) {
                    throw (IntentSender.SendIntentException) null;
                }
                androidx.activity.result.ActivityResultLauncher launcher = activity.resolutionLauncher;
                IntentSender intentSender = ((ResolvableApiException) exception).getResolution().getIntentSender();
                Intrinsics.checkNotNullExpressionValue(intentSender, "getIntentSender(...)");
                // The result of this launch arrives in onActivityResult of the handler with caseId 0.
                launcher.launch(new IntentSenderRequest.Builder(intentSender).build());
            } catch (IntentSender.SendIntentException sendIntentException) {
                sendIntentException.printStackTrace();
            }
        }
    }

    @Override
    public final void onActivityResult(Object object) {
        int caseId = this.caseId;
        LocationCameraActivity activity = this.owner;
        switch (caseId) {
            case 0:
                {
                    ActivityResult result = (ActivityResult) object;
                    int requestNone = LocationCameraActivity.REQUEST_NONE;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    try {
                        int resultCode = result.getResultCode();
                        // -1 is Activity.RESULT_OK and 0 is RESULT_CANCELED. Any other code does
                        // nothing.
                        if (resultCode == -1) {
                            AccessListener accessListener = activity.accessListener;
                            if (accessListener != null) {
                                accessListener.onResolved();
                            }
                        } else if (resultCode == 0) {
                            String title = activity.getString(R.string.device_location);
                            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                            String content = activity.getString(R.string.device_location_des);
                            Intrinsics.checkNotNullExpressionValue(content, "getString(...)");
                            activity.showPermissionDialog(title, content, "Gps");
                        }
                    } catch (Exception e) {
                        Log.d("location", "getLocationWithPermissions: from exception");
                        activity.requestLocationSettings(null);
                    }
                    return;
                }
            case 1:
                {
                    ActivityResult result = (ActivityResult) object;
                    int requestNone = LocationCameraActivity.REQUEST_NONE;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    try {
                        // The settings result is not read. The decision rests only on the
                        // permission check after returning.
                        ArrayList colorPairs = CompassUi.colorPairs;
                        if (!CompassUi.hasLocationPermission(activity.requireActivity())) {
                            String title = activity.getString(R.string.location_access);
                            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                            String content = activity.getString(R.string.app_need_location_access);
                            Intrinsics.checkNotNullExpressionValue(content, "getString(...)");
                            activity.showPermissionDialog(title, content, "Gps");
                        } else {
                            AccessListener accessListener = activity.accessListener;
                            if (accessListener != null) {
                                accessListener.onGranted();
                            }
                        }
                    } catch (Exception e) {}
                    return;
                }
            case 2:
                {
                    Boolean granted = (Boolean) object;
                    int requestNone = LocationCameraActivity.REQUEST_NONE;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    try {
                        // A null result never reaches either branch. Unboxing or the check fails
                        // and the catch ends the call.
                        Intrinsics.checkNotNull(granted);
                        if (granted) {
                            AccessListener accessListener = activity.accessListener;
                            if (accessListener != null) {
                                accessListener.onGranted();
                            }
                        } else {
                            String title = activity.getString(R.string.camera_access);
                            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                            String content = activity.getString(R.string.camera_access_needed);
                            Intrinsics.checkNotNullExpressionValue(content, "getString(...)");
                            activity.showPermissionDialog(title, content, "Camera");
                        }
                    } catch (Exception e) {}
                    return;
                }
            case 3:
                {
                    ActivityResult result = (ActivityResult) object;
                    int requestNone = LocationCameraActivity.REQUEST_NONE;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    try {
                        // The result object is not read. The branch is chosen by the camera
                        // permission check on return from the settings screen.
                        ArrayList colorPairs = CompassUi.colorPairs;
                        if (ContextCompat.checkSelfPermission(activity.requireActivity(), "android.permission.CAMERA") != 0) {
                            String title = activity.getString(R.string.camera_access);
                            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                            String content = activity.getString(R.string.camera_access_needed);
                            Intrinsics.checkNotNullExpressionValue(content, "getString(...)");
                            activity.showPermissionDialog(title, content, "Camera");
                        } else {
                            AccessListener accessListener = activity.accessListener;
                            if (accessListener != null) {
                                accessListener.onGranted();
                            }
                        }
                    } catch (Exception e) {}
                    return;
                }
            default:
                {
                    Boolean granted = (Boolean) object;
                    int requestNone = LocationCameraActivity.REQUEST_NONE;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    try {
                        // As in case 2, a null result ends in the catch without any callback.
                        Intrinsics.checkNotNull(granted);
                        if (granted) {
                            AccessListener accessListener = activity.accessListener;
                            if (accessListener != null) {
                                accessListener.onGranted();
                            }
                        } else {
                            String title = activity.requireContext().getString(R.string.location_access);
                            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                            String content = activity.requireContext().getString(R.string.app_need_location_access);
                            Intrinsics.checkNotNullExpressionValue(content, "getString(...)");
                            // Any type other than "Gps" gives the dialog the go-to-settings button
                            // label.
                            activity.showPermissionDialog(title, content, "Location");
                        }
                    } catch (Exception e) {}
                    return;
                }
        }
    }
}
