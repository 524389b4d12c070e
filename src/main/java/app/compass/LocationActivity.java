package app.compass;

import android.content.Context;
import android.util.Log;
import android.view.Window;
import android.widget.TextView;

import activityresult.ResultLauncher;

import api.ApiOptions;
import api.GlobalSettings;

import app.listeners.ConsumerDelegate;
import app.listeners.InjectableActivityBase;

import app.ui2.CompassUi;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R;
import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.play_billing.e3_2;
import com.google.android.gms.location.LocationRequest;

import compat.EmptyDrawable;

import contracts.IntentSenderContract;
import contracts.PermissionContract;
import contracts.StartActivityContract;

import dialogs.AlertDialog;
import dialogs.AlertParams;
import dialogs.HostActivity;

import java.util.ArrayList;

import listeners.AccessListener;

import location.FusedLocationClient;
import location.LocationSettingsClient;

import locationsettings.LocationConstants;
import locationsettings.LocationRequestBuilder;
import locationsettings.LocationSettingsRequest;

import tasks.Task;

/**
 * Holds the shared permission flow. The stored callback receives onGranted or onResolved, and
 * dialogShown keeps more than one permission dialog from showing at a time.
 */
public abstract class LocationActivity extends InjectableActivityBase {
    public static final int INITIAL_STATE = 0;
    public AccessListener locationCallback;
    public boolean dialogShown;
    public final ResultLauncher locationSettingsLauncher;
    public final ResultLauncher gpsSettingsLauncher;
    public final ResultLauncher cameraSettingsLauncher;
    public final ResultLauncher locationPermissionLauncher;

    public LocationActivity() {
        super(7);
        // Each handler index selects its branch in PermissionResultHandler, so changing a
        // launcher's index changes how its result is handled.
        this.locationSettingsLauncher = registerForActivityResult(new PermissionResultHandler(this, 0), new IntentSenderContract());
        this.gpsSettingsLauncher = registerForActivityResult(new PermissionResultHandler(this, 1), new StartActivityContract());
        PermissionResultHandler permissionResultHandler = new PermissionResultHandler(this, 2);
        registerForActivityResult(permissionResultHandler, new PermissionContract(0));
        this.cameraSettingsLauncher = registerForActivityResult(new PermissionResultHandler(this, 3), new StartActivityContract());
        this.locationPermissionLauncher = registerForActivityResult(new PermissionResultHandler(this, 4), new PermissionContract(0));
    }

    /**
     * This does nothing when isGpsEnabled reports true, and the listener is not stored in that
     * case. A null listener keeps the callback already stored, which the retry paths rely on.
     */
    public final void startLocationUpdates(AccessListener accessListener) {
        ArrayList items = CompassUi.items;
        if (!CompassUi.isGpsEnabled(getActivityContext())) {
            if (accessListener != null) {
                this.locationCallback = accessListener;
            }
            LocationRequestBuilder locationRequestBuilder = new LocationRequestBuilder(100, 1000L);
            locationRequestBuilder.setSmallestDisplacement(10.0f);
            locationRequestBuilder.setPriority(0);
            locationRequestBuilder.waitForAccurateLocation = true;
            LocationRequest build = locationRequestBuilder.build();
            ArrayList arrayList = new ArrayList();
            arrayList.add(build);
            HostActivity activityContext = getActivityContext();
            int i = LocationConstants.DEFAULT_PRIORITY;
            // Checks a single request. On failure, handler 5 launches the resolution, and its
            // result returns to handler 0.
            Task checkLocationSettings = new LocationSettingsClient(activityContext, activityContext, FusedLocationClient.API, ApiOptions.NO_OPTIONS, GlobalSettings.DEFAULT).checkLocationSettings(new LocationSettingsRequest(arrayList, true, false));
            e3_2.g("checkLocationSettings(...)", checkLocationSettings);
            HostActivity successHost = getActivityContext();
            LocationSettingsCallback settingsCallback = LocationSettingsCallback.instance;
            checkLocationSettings.addOnSuccessListener(successHost, new ConsumerDelegate(2, settingsCallback));
            checkLocationSettings.addOnFailureListener(getActivityContext(), new PermissionResultHandler(this, 5));
        }
    }

    /**
     * Unlike startLocationUpdates, this always replaces the stored callback, even with null.
     */
    public final void checkLocationPermission(AccessListener accessListener) {
        this.locationCallback = accessListener;
        ArrayList items = CompassUi.items;
        if (!CompassUi.hasLocationPermission(getActivityContext())) {
            try {
                // The result arrives in handler 4. If the launch throws, the failure is only
                // logged and the callback is not called.
                this.locationPermissionLauncher.launch("android.permission.ACCESS_FINE_LOCATION");
            } catch (Exception e) {
                Log.d("cvv", "getLocationPermission: " + e.getMessage());
            }
        } else {
            AccessListener accessListener2 = this.locationCallback;
            if (accessListener2 != null) {
                accessListener2.onGranted();
            }
        }
    }

    /**
     * The tag decides both the positive text ("Gps" shows turn_on, anything else go_to_settings)
     * and what that button does.
     */
    public final void showPermissionDialog(final String str, final String str2, final String str3) {
        // While a dialog is marked shown, further requests are dropped rather than queued. The
        // button listeners are what clear the flag.
        if (!this.dialogShown) {
            in0 builder = new in0(getActivityContext());
            AlertParams alertParams = (AlertParams) builder.Z;
            alertParams.mTitle = str;
            alertParams.mMessage = str2;
            builder.n(true);
            Context context;
            int textId;
            if (e3_2.a(str3, "Gps")) {
                context = getActivityContext();
                textId = R.string.turn_on;
            } else {
                context = getActivityContext();
                textId = R.string.go_to_settings;
            }
            String string = context.getString(textId);
            SettingsDialogClickListener positiveListener = new SettingsDialogClickListener(this, 0, str3);
            AlertParams positiveParams = (AlertParams) builder.Z;
            positiveParams.mPositiveButtonText = string;
            positiveParams.mPositiveButtonListener = positiveListener;
            String string2 = getActivityContext().getResources().getString(R.string.cancel);
            DialogDismissListener negativeListener = new DialogDismissListener(0, this);
            AlertParams negativeParams = (AlertParams) builder.Z;
            negativeParams.mNegativeButtonText = string2;
            negativeParams.mNegativeButtonListener = negativeListener;
            AlertDialog create = builder.j();
            // The flag is set only after show(). The message and button styling follow show(), and
            // the message colour is set only if the window and view exist.
            if (!create.isShowing()) {
                create.show();
                this.dialogShown = true;
                TextView button = create.getButton(-1);
                TextView button2 = create.getButton(-2);
                Window window = create.getWindow();
                if (window != null) {
                    TextView textView = (TextView) window.findViewById(android.R.id.message);
                    if (textView != null) {
                        textView.setTextColor(EmptyDrawable.getColor(getActivityContext(), R.color.black));
                    }
                }
                button2.setTextColor(EmptyDrawable.getColor(getActivityContext(), R.color.black));
                button.setAllCaps(false);
                button2.setAllCaps(false);
            }
        }
    }
}
