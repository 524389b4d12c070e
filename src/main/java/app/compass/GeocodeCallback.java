/*
 * Receives the results of both listener-based geocoder requests and moves them to the UI thread
 * with runOnUiThread. For reverse lookups (kind 0) it reports the first Address together with the
 * device Location through AddressNotifier. For name lookups (kind 1) it passes the whole list to
 * AddressResultDispatcher, which pins it on the map. Geocoder errors in either mode become a
 * MessageErrorNotifier.
 */
package app.compass;

import android.app.Activity;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AppCompatActivity;

import app.results.ResultListener;

import kotlin.collections.CollectionsKt;

import java.util.List;

/**
 * Listener for the API 33+ Geocoder with two modes, fixed by the constructor. Kind 0 keeps a
 * Location in the location field for reverse lookups. Kind 1 keeps the LocationMapController there
 * for name lookups, and context is then an AppCompatActivity.
 */
public final class GeocodeCallback implements Geocoder.GeocodeListener {
    public final ResultListener listener;
    public final Activity context;
    /**
     * Typed Object because it holds a different class per kind; each branch casts it back, so kind
     * and contents must stay paired as the constructors set them.
     */
    public final Object location;
    public final int kind;

    public GeocodeCallback(Activity pContext, ResultListener pListener, Location pLocation) {
        this.kind = 0;
        context = pContext;
        listener = pListener;
        location = pLocation;
    }

    public GeocodeCallback(AppCompatActivity pActivity, LocationMapController pOwner, ResultListener pListener) {
        this.kind = 1;
        context = pActivity;
        location = pOwner;
        listener = pListener;
    }

    @Override
    public final void onError(String message) {
        switch (kind) {
            case 0: {
                // Calls the interface's default onError before forwarding the message; a null
                // message is later reported as the text null.
                Geocoder.GeocodeListener.super.onError(message);
                Activity context = (Activity) this.context;
                ResultListener listener = this.listener;
                context.runOnUiThread(new MessageErrorNotifier(listener, message, 0));
                break;
            }
            default: {
                Geocoder.GeocodeListener.super.onError(message);
                Activity context = (AppCompatActivity) this.context;
                ResultListener listener = this.listener;
                context.runOnUiThread(new MessageErrorNotifier(listener, message, 1));
            }
        }
    }

    @Override
    public final void onGeocode(List<Address> addresses) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(addresses, "addresses");
                // In this mode an empty result list reports nothing, so the listener gets neither
                // a location nor an error.
                if (!addresses.isEmpty()) {
                    try {
                        Address address = (Address) CollectionsKt.firstOrNull(addresses);
                        if (address != null) {
                            Activity context = (Activity) this.context;
                            ResultListener listener = this.listener;
                            Location location = (Location) this.location;
                            context.runOnUiThread(new AddressNotifier(listener, address, location, 0));
                        }
                    } catch (Exception e) {
                        Activity context = (Activity) this.context;
                        ResultListener listener = this.listener;
                        // A failure while reading the address or posting the notifier is reported
                        // as ErrorNotifier kind 1.
                        context.runOnUiThread(new ErrorNotifier(listener, e, 1));
                    }
                }
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(addresses, "addresses");
                AppCompatActivity activity = (AppCompatActivity) this.context;
                LocationMapController controller = (LocationMapController) this.location;
                ResultListener listener = this.listener;
                // The list is passed on unchecked; AddressResultDispatcher decides between pinning
                // the first match and reporting an unrecognized place.
                activity.runOnUiThread(new AddressResultDispatcher(addresses, activity, controller, listener, 0));
            }
        }
    }
}
