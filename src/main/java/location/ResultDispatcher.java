package location;

import android.location.Location;
import android.os.Handler;
import android.os.Parcel;
import android.util.Log;

import app.camera.QiblaCompassFragment;
import app.camera.RouteTracker;
import app.compass.LocationTracker;
import app.compass.TaggedValue;
import app.ui.binding.MapBinding;
import app.ui.binding.QiblaBinding;
import app.ui.binding.RouteBinding;
import app.ui.binding.SetLocationDialogBinding;
import app.ui2.CompassUi;
import app.util.AppUtils;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.QiblaNewActivity;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.RouteFinderActivity;
import com.google.android.gms.internal.ads.ja_2;
import com.google.android.gms.internal.play_billing.e3_2;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.model.LatLng;

import locationapi.SettingsRequest;

import holder.CallbackHolder;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import api.ApiClient;

import remote.ApiManager;
import remote.ExecuteOp;
import remote.NotifyOp;
import remote.ListenerRegistration;
import remote.RegistrationKey;
import remote.RequestHandler;
import remote.ResultHandler;

import service.ServiceClientBase;

import taskapi.CompletionSource;

import reference.ListenerRef;

import checks.PreconditionUtils;

import callbacks.ResultListener;

import maps.MapController;

/**
 * Serves several unrelated callbacks. "type" selects how "target" is cast, and the meaning of each
 * value differs per method. A mismatched type and target pair fails with ClassCastException.
 */
public final class ResultDispatcher implements ResultHandler, RequestHandler, ResultListener {
    public final int type;
    public final Object target;

    public ResultDispatcher(int i, Object obj) {
        type = i;
        target = obj;
    }


    @Override
    public void requestLocationSettings(ServiceClientBase service, Object result) {
        CompletionSource completionSource = (CompletionSource) result;
        LocationServiceClient locationServiceClient = (LocationServiceClient) service;
        SettingsRequest request = (SettingsRequest) target;
        PreconditionUtils.checkArgument("locationSettingsRequest can't be null", request != null);
        ja_2 locationManagerService = (LocationManagerProxy) locationServiceClient.getService();
        SettingsCallbackStub callbackStub = new SettingsCallbackStub(completionSource);
        Parcel parcel = locationManagerService.s1();
        // Parcel order is request, then callback binder, then a null string. The receiving side
        // reads them in this order.
        ParcelUtils.writeParcelable(parcel, request);
        parcel.writeStrongBinder(callbackStub);
        parcel.writeString(null);
        locationManagerService.b4(parcel, 63);
    }

    public void handleLocationResult(Object o) {
        switch (type) {
            case 1: {
                // Type 1: "target" is a LocationCallbackStub. The holder is deactivated and its
                // key read under the holder's lock, the same lock setCallback uses.
                CallbackHolder dispatcher2 = ((LocationCallbackStub) target).dispatcher;
                RegistrationKey key;
                synchronized (dispatcher2) {
                    dispatcher2.active = false;
                    key = ((ListenerRegistration) dispatcher2.registration).key;
                }
                // A null key means the registration was already released, so no removal is sent.
                if (key != null) {
                    ApiClient client = (FusedLocationClient) dispatcher2.client;
                    ApiManager apiManager = client.manager;
                    CompletionSource completionSource = new CompletionSource();
                    // The completion source is registered before the removal message (code 13) is
                    // posted.
                    apiManager.register(completionSource, 2441, client);
                    ExecuteOp executeOp = new ExecuteOp(key, completionSource);
                    AtomicInteger requestCounter = apiManager.requestCounter;
                    NotifyOp notifyOp = new NotifyOp(executeOp, requestCounter.get(), client);
                    Handler handler = apiManager.handler;
                    handler.sendMessage(handler.obtainMessage(13, notifyOp));
                }
                return;
            }
            case 2: {
                LocationResult locationResult = (LocationResult) target;
                TaggedValue taggedValue = (TaggedValue) o;
                int i2 = taggedValue.primary;
                Object obj = taggedValue.secondary;
                // "primary" picks the receiver: 0 means LocationTracker, and any other value means
                // RouteTracker.
                switch (i2) {
                    case 0:
                        e3_2.h("locationResult", locationResult);
                        LocationTracker tracker = (LocationTracker) obj;
                        List list = locationResult.X;
                        // Uses the newest fix, the last in the list. An empty list gives null.
                        Location location = list.isEmpty() ? null : (Location) list.get(list.size() - 1);
                        e3_2.e(location);
                        tracker.lastLocation = location;
                        tracker.refresh();
                        break;
                    default:
                        e3_2.h("locationResult", locationResult);
                        RouteTracker routeTracker = (RouteTracker) obj;
                        List list2 = locationResult.X;
                        Location lastLocation = list2.isEmpty() ? null : (Location) list2.get(list2.size() - 1);
                        e3_2.e(lastLocation);
                        routeTracker.lastLocation = lastLocation;
                        routeTracker.updateRoute();
                        break;
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void showAddress(String addressText, String str, LatLng latLng) {
        switch (type) {

            case 0:
                e3_2.h("locality", str);
                e3_2.h("latLng", latLng);
                MapBinding mapBinding = (MapBinding) target;
                mapBinding.addressText.setText(addressText);
                String s;
                // X is shown as longitude and Y as latitude, each with a fixed suffix.
                s = latLng.X + " E";
                e3_2.g("toString(...)", s);
                mapBinding.longitudeText.setText(s);
                s = latLng.Y + " N";
                e3_2.g("toString(...)", s);
                mapBinding.latitudeText.setText(s);
                break;
            case 1:
                SetLocationDialogBinding binding = (SetLocationDialogBinding) target;
                binding.addressText.setText(addressText);
                AppUtils.setButtonVisibility(binding.progressBar, false);
                AppUtils.setButtonVisibility(binding.searchIcon, true);
                break;
            case 3:
                RouteBinding binding2 = ((RouteFinderActivity) target).getBinding();
                binding2.currentAddressText.setText(addressText);
                AppUtils.setButtonVisibility(binding2.progressBar, false);
                AppUtils.setButtonVisibility(binding2.currentAddressIcon, true);
                break;
            case 2:
                e3_2.h("locality", str);
                e3_2.h("latLng", latLng);
                QiblaNewActivity qiblaNewActivity = (QiblaNewActivity) target;
                // Selection lets a marquee-ellipsized TextView scroll.
                qiblaNewActivity.getBinding().distanceText.setSelected(true);
                LatLng makkahCoordinates = new LatLng(21.422487, 39.826206);
                double distance = LocationTracker.distanceBetween(latLng, makkahCoordinates);

                // Three decimals in the default locale, so 1234.5678 becomes "1234.568", and some
                // locales use a decimal comma.
                String format = String.format("%.3f", Arrays.copyOf(new Object[]{distance}, 1));
                e3_2.g("format(...)", format);
                QiblaBinding qiblaBinding = qiblaNewActivity.getBinding();
                String formattedDistance = "Distance From Mecca " + format + "Km";
                e3_2.g("toString(...)", formattedDistance);
                qiblaBinding.distanceText.setText(formattedDistance);
                break;
            default:
                e3_2.h("locality", str);
                e3_2.h("latLng", latLng);
                QiblaCompassFragment qiblaCompassFragment = (QiblaCompassFragment) target;
                MapController googleMap = qiblaCompassFragment.map;
                // The map type and zoom 13 apply only once the fragment's map exists.
                if (googleMap != null) {
                    googleMap.setMapType(1);
                    googleMap.moveCamera(e3_2.t(latLng, 13.0f));
                }
                break;


        }
    }

    @Override
    public void onError(String str) {
        switch (type) {
            case 0:
                break;
            case 1:
                SetLocationDialogBinding binding = (SetLocationDialogBinding) target;
                AppUtils.setButtonVisibility(binding.progressBar, false);
                AppUtils.setButtonVisibility(binding.searchIcon, true);
                break;
            case 3:
                RouteBinding binding2 = ((RouteFinderActivity) target).getBinding();
                AppUtils.setButtonVisibility(binding2.progressBar, false);
                AppUtils.setButtonVisibility(binding2.currentAddressIcon, true);
                break;
            case 2:
                Log.d("cvv", "onError: ".concat(str));
                QiblaNewActivity qiblaNewActivity = (QiblaNewActivity) target;
                CompassUi.showToast(qiblaNewActivity.getActivityContext(), str);
                break;
            default:
                Log.d("cvv", "onError: ".concat(str));
                break;
        }
    }

    /**
     * Stores a ListenerRef as the target, with the type chosen by the caller.
     */
    public ResultDispatcher(ListenerRef listenerRef, int i) {
        type = i;
        target = listenerRef;
    }

}
