package app.compass;

import android.location.Address;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R;
import com.google.android.gms.internal.play_billing.e3_2;
import com.google.android.gms.maps.model.LatLng;

import app.activity.HostActivity;

import app.collections.ListUtils;

import app.map.MapHandle;

import app.res.ContextResources;
import app.res.DrawableCache;

import app.results.ResultListener;

import java.util.List;

/**
 * Runs on the UI thread with forward-geocode results. It reports the first address, pins it and
 * moves the camera. An empty list is reported as "location not recognized" instead.
 */
public final class AddressResultDispatcher implements Runnable {
    public final ResultListener listener;
    public final List addresses;
    public final HostActivity activity;
    public final LocationMapController owner;
    public final int kind;

    public AddressResultDispatcher(List pAddresses, HostActivity pActivity, LocationMapController pOwner, ResultListener pListener, int n) {
        this.kind = n;
        addresses = pAddresses;
        activity = pActivity;
        owner = pOwner;
        listener = pListener;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                List addresses = this.addresses;
                HostActivity activity = this.activity;
                LocationMapController owner = this.owner;
                ResultListener listener = this.listener;
                e3_2.h("$addresses", addresses);
                e3_2.h("$context", activity);
                e3_2.h("this$0", owner);
                e3_2.h("$listener", listener);
                if (!addresses.isEmpty()) {
                    try {
                        Address address = (Address) ListUtils.firstOrNull(addresses);
                        if (address != null) {
                            LatLng latLng = new LatLng(address.getLatitude(), address.getLongitude());
                            // Code here already runs on the UI thread, so runOnUiThread runs the
                            // notifier immediately. The listener hears of the address before the
                            // marker is drawn.
                            activity.runOnUiThread(new AddressFoundNotifier(listener, address, latLng, 0));
                            Object sharedState = DrawableCache.sharedState;
                            // drawMarker clears the map first, so this becomes the only marker. It
                            // does nothing while no map is attached.
                            owner.drawMarker(latLng, ContextResources.getDrawable(owner.context, R.drawable.baseline_location_on_24));
                            MapHandle googleMap = owner.map;
                            // map is still null until onMapReady has run, and the camera then
                            // stays where it is.
                            if (googleMap != null) {
                                googleMap.updateCamera(e3_2.t(latLng, 12.0F));
                            }
                        }
                    } catch (Exception e) {
                        // Exceptions from drawing, including RuntimeRemoteException from the
                        // bitmap factory, are reported as ErrorNotifier kind 5 here and kind 6
                        // below.
                        activity.runOnUiThread(new ErrorNotifier(listener, e, 5));
                    }
                } else {
                    activity.runOnUiThread(new LocationNotFoundNotifier(listener, owner, 0));
                }
                break;
            }
            // Same flow as kind 0, without the e3_2.h calls.
            default: {
                List addresses = this.addresses;
                HostActivity activity = this.activity;
                LocationMapController owner = this.owner;
                ResultListener listener = this.listener;
                if (!addresses.isEmpty()) {
                    try {
                        Address address = (Address) ListUtils.firstOrNull(addresses);
                        if (address != null) {
                            LatLng latLng = new LatLng(address.getLatitude(), address.getLongitude());
                            activity.runOnUiThread(new AddressFoundNotifier(listener, address, latLng, 1));
                            Object sharedState = DrawableCache.sharedState;
                            owner.drawMarker(latLng, ContextResources.getDrawable(owner.context, R.drawable.baseline_location_on_24));
                            MapHandle googleMap = owner.map;
                            if (googleMap != null) {
                                googleMap.updateCamera(e3_2.t(latLng, 12.0F));
                            }
                        }
                    } catch (Exception e) {
                        activity.runOnUiThread(new ErrorNotifier(listener, e, 6));
                    }
                } else {
                    activity.runOnUiThread(new LocationNotFoundNotifier(listener, owner, 1));
                }
            }
        }
    }
}
