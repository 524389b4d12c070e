/*
 * Handles the result list of a forward geocode on the UI thread: it takes the first Address,
 * reports it to the listener, pins it on the map and moves the camera there. An empty list becomes
 * a "location not recognized" error through LocationNotFoundNotifier, and an exception while
 * building the marker or moving the camera becomes an ErrorNotifier. kind only selects which kind
 * number is passed on to those notifiers; both branches follow the same flow.
 */
package app.compass;

import android.location.Address;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R;
import kotlin.collections.CollectionsKt;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.results.ResultListener;

import java.util.List;

public final class AddressResultDispatcher implements Runnable {
    public final ResultListener listener;
    /**
     * Raw list as handed over by the geocoder; elements are cast to Address when read, and only
     * the first one is used.
     */
    public final List addresses;
    public final AppCompatActivity activity;
    public final LocationMapController owner;
    public final int kind;

    public AddressResultDispatcher(List pAddresses, AppCompatActivity pActivity, LocationMapController pOwner, ResultListener pListener, int n) {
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
                AppCompatActivity activity = this.activity;
                LocationMapController owner = this.owner;
                ResultListener listener = this.listener;
                // An empty list never reaches the try block, so it is reported as an unrecognized
                // place rather than as an exception.
                if (!addresses.isEmpty()) {
                    try {
                        Address address = (Address) CollectionsKt.firstOrNull(addresses);
                        if (address != null) {
                            LatLng latLng = new LatLng(address.getLatitude(), address.getLongitude());
                            // This runs on the UI thread, so runOnUiThread runs the notifier at
                            // once: the listener hears onLocationFound before the marker is drawn,
                            // and an exception after that adds an onError.
                            activity.runOnUiThread(new AddressFoundNotifier(listener, address, latLng, 0));
                            // drawMarker clears the map first, so this pin replaces every earlier
                            // marker.
                            owner.drawMarker(latLng, ContextCompat.getDrawable(owner.context, R.drawable.baseline_location_on_24));
                            GoogleMap googleMap = owner.mMap;
                            if (googleMap != null) {
                                // moveCamera jumps without animation to zoom level 12; with no map
                                // yet, the move is skipped while the listener has already been
                                // told.
                                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 12.0F));
                            }
                        }
                    } catch (Exception e) {
                        // Exceptions from drawing are reported as ErrorNotifier kind 5 here and
                        // kind 6 below.
                        activity.runOnUiThread(new ErrorNotifier(listener, e, 5));
                    }
                } else {
                    activity.runOnUiThread(new LocationNotFoundNotifier(listener, owner, 0));
                }
                break;
            }
            // Same flow as kind 0.
            default: {
                List addresses = this.addresses;
                AppCompatActivity activity = this.activity;
                LocationMapController owner = this.owner;
                ResultListener listener = this.listener;
                if (!addresses.isEmpty()) {
                    try {
                        Address address = (Address) CollectionsKt.firstOrNull(addresses);
                        if (address != null) {
                            LatLng latLng = new LatLng(address.getLatitude(), address.getLongitude());
                            activity.runOnUiThread(new AddressFoundNotifier(listener, address, latLng, 1));
                            owner.drawMarker(latLng, ContextCompat.getDrawable(owner.context, R.drawable.baseline_location_on_24));
                            GoogleMap googleMap = owner.mMap;
                            if (googleMap != null) {
                                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 12.0F));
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
