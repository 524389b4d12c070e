package app.compass;

import android.content.Intent;
import android.content.IntentSender;
import android.util.Log;

import activityresult.ActivityResult;
import activityresult.IntentSenderRequest;
import activityresult.ResultCallback;
import activityresult.ResultLauncher;

import app.ui2.CompassUi;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.internal.play_billing.e3_2;

import java.util.ArrayList;

import listeners.AccessListener;

import tasks.OnFailureListener;

/**
 * The index matches the registration order in LocationActivity: 0 settings resolution, 1 GPS
 * settings screen, 2 camera grant, 3 camera settings screen, 4 location grant. onFailure ignores
 * the index; index 5 is used only there.
 */
public final class PermissionResultHandler implements ResultCallback, OnFailureListener {
    public final int index;
    public final LocationActivity owner;

    public PermissionResultHandler(LocationActivity locationActivity, int i) {
        this.index = i;
        this.owner = locationActivity;
    }

    /**
     * Only a ResolvableApiException leads anywhere. Any other failure is dropped, and the stored
     * callback is never called.
     */
    @Override
    public final void onFailure(Exception exception) {
        Object obj = this.owner;
        e3_2.h("this$0", obj);
        e3_2.h("e", exception);
        if (exception instanceof ResolvableApiException) {
            try {
                // launch() does not declare SendIntentException; this keeps the catch clause legal
                if (false) {
                    throw (IntentSender.SendIntentException) null;
                }
                ResultLauncher resultLauncher = ((LocationActivity) obj).locationSettingsLauncher;
                IntentSender intentSender = ((ResolvableApiException) exception).X.Z.getIntentSender();
                e3_2.g("getIntentSender(...)", intentSender);
                // The outcome arrives in onResult with index 0, through locationSettingsLauncher.
                resultLauncher.launch(new IntentSenderRequest(intentSender, (Intent) null, 0, 0));
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onResult(Object obj) {
        Object obj2 = this.owner;
        switch (this.index) {
            case 0:
                ActivityResult activityResult = (ActivityResult) obj;
                e3_2.h("this$0", obj2);
                try {
                    int i = activityResult.resultCode;
                    // resultCode -1 reports onResolved and 0 shows the GPS dialog. Any other code
                    // does nothing, and the callback is not called.
                    if (i != -1) {
                        if (i == 0) {
                            String string = ((LocationActivity) obj2).getString(R.string.device_location);
                            e3_2.g("getString(...)", string);
                            String string2 = ((LocationActivity) obj2).getString(R.string.device_location_des);
                            e3_2.g("getString(...)", string2);
                            ((LocationActivity) obj2).showPermissionDialog(string, string2, "Gps");
                        }
                    } else {
                        AccessListener accessListener = ((LocationActivity) obj2).locationCallback;
                        if (accessListener != null) {
                            accessListener.onResolved();
                        }
                    }
                    return;
                } catch (Exception e) {
                    Log.d("location", "getLocationWithPermissions: from exception");
                    ((LocationActivity) obj2).startLocationUpdates((AccessListener) null);
                    return;
                }
            case 1:
                ActivityResult activityResult2 = (ActivityResult) obj;
                e3_2.h("this$0", obj2);
                // The result code is ignored here. Only a fresh permission check decides what
                // happens after returning from the settings screen.
                try {
                    ArrayList items = CompassUi.items;
                    if (!CompassUi.hasLocationPermission(((LocationActivity) obj2).getActivityContext())) {
                        String string3 = ((LocationActivity) obj2).getString(R.string.location_access);
                        e3_2.g("getString(...)", string3);
                        String string4 = ((LocationActivity) obj2).getString(R.string.app_need_location_access);
                        e3_2.g("getString(...)", string4);
                        ((LocationActivity) obj2).showPermissionDialog(string3, string4, "Gps");
                    } else {
                        AccessListener accessListener2 = ((LocationActivity) obj2).locationCallback;
                        if (accessListener2 != null) {
                            accessListener2.onGranted();
                        }
                    }
                    return;
                } catch (Exception e2) {
                    return;
                }
            case 2:
                Boolean bool = (Boolean) obj;
                e3_2.h("this$0", obj2);
                try {
                    // A denied grant shows the "Camera" dialog, whose positive button opens app
                    // settings through cameraSettingsLauncher.
                    e3_2.e(bool);
                    if (bool.booleanValue()) {
                        AccessListener accessListener3 = ((LocationActivity) obj2).locationCallback;
                        if (accessListener3 != null) {
                            accessListener3.onGranted();
                        }
                    } else {
                        String string5 = ((LocationActivity) obj2).getString(R.string.camera_access);
                        e3_2.g("getString(...)", string5);
                        String string6 = ((LocationActivity) obj2).getString(R.string.camera_access_needed);
                        e3_2.g("getString(...)", string6);
                        ((LocationActivity) obj2).showPermissionDialog(string5, string6, "Camera");
                    }
                    return;
                } catch (Exception e3) {
                    return;
                }
            case 3:
                ActivityResult activityResult3 = (ActivityResult) obj;
                e3_2.h("this$0", obj2);
                // The result code is ignored here too. Only the permission check decides the
                // outcome.
                try {
                    ArrayList items2 = CompassUi.items;
                    if (!CompassUi.hasLocationPermission(((LocationActivity) obj2).getActivityContext())) {
                        String string7 = ((LocationActivity) obj2).getString(R.string.camera_access);
                        e3_2.g("getString(...)", string7);
                        String string8 = ((LocationActivity) obj2).getString(R.string.camera_access_needed);
                        e3_2.g("getString(...)", string8);
                        ((LocationActivity) obj2).showPermissionDialog(string7, string8, "Camera");
                    } else {
                        AccessListener accessListener4 = ((LocationActivity) obj2).locationCallback;
                        if (accessListener4 != null) {
                            accessListener4.onGranted();
                        }
                    }
                    return;
                } catch (Exception e4) {
                    return;
                }
            default:
                Boolean bool2 = (Boolean) obj;
                e3_2.h("this$0", obj2);
                try {
                    // A denied grant uses the "Location" tag. Any tag other than "Gps" or "Camera"
                    // makes the positive button launch gpsSettingsLauncher, whose result is
                    // handled by index 1.
                    e3_2.e(bool2);
                    if (bool2.booleanValue()) {
                        AccessListener accessListener5 = ((LocationActivity) obj2).locationCallback;
                        if (accessListener5 != null) {
                            accessListener5.onGranted();
                        }
                    } else {
                        String string9 = ((LocationActivity) obj2).getResources().getString(R.string.location_access);
                        e3_2.g("getString(...)", string9);
                        String string10 = ((LocationActivity) obj2).getResources().getString(R.string.app_need_location_access);
                        e3_2.g("getString(...)", string10);
                        ((LocationActivity) obj2).showPermissionDialog(string9, string10, "Location");
                        return;
                    }
                    return;
                } catch (Exception e5) {
                    return;
                }
        }
    }
}
