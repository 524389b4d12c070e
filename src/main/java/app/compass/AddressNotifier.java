/*
 * Runnable that, run on the UI thread after a reverse geocode, reports the first address line and
 * a "locality, country" label through ResultListener.onLocationFound. Unlike AddressFoundNotifier
 * it takes a Location and builds the LatLng from its latitude and longitude, so the reported point
 * is the device fix, not the address's own coordinates.
 */
package app.compass;

import android.location.Address;
import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

import app.results.ResultListener;

import java.util.Objects;

public final class AddressNotifier implements Runnable {
    public final ResultListener listener;
    public final Address address;
    public final Location location;
    public final int kind;

    public AddressNotifier(ResultListener pListener, Address pAddress, Location pLocation, int n) {
        this.kind = n;
        listener = pListener;
        address = pAddress;
        location = pLocation;
    }

    @Override
    public final void run() {
        // Both kinds make the same callback.
        switch (kind) {
            case 0: {
                String addressLine = Objects.toString(address.getAddressLine(0), "");
                // The coordinate comes from location, not from the latitude and longitude that
                // were queried, even when those were given and differ from the fix.
                listener.onLocationFound(addressLine, address.getLocality() + ", " + address.getCountryName(), new LatLng(location.getLatitude(), location.getLongitude()));
                break;
            }
            default: {
                String addressLine = Objects.toString(address.getAddressLine(0), "");
                listener.onLocationFound(addressLine, address.getLocality() + ", " + address.getCountryName(), new LatLng(location.getLatitude(), location.getLongitude()));
            }
        }
    }
}
