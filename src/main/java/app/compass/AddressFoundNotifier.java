/*
 * Runnable that, run on the UI thread, passes a geocoded Address and a given coordinate to
 * ResultListener.onLocationFound. The callback gets the first address line, a "locality, country"
 * label and the LatLng unchanged; kind picks a switch branch, but both branches make the same
 * call.
 */
package app.compass;

import android.location.Address;

import com.google.android.gms.maps.model.LatLng;

import app.results.ResultListener;

import java.util.Objects;

public final class AddressFoundNotifier implements Runnable {
    public final ResultListener listener;
    public final Address address;
    public final LatLng latLng;
    public final int kind;

    public AddressFoundNotifier(ResultListener pListener, Address pAddress, LatLng pLatLng, int n) {
        this.kind = n;
        listener = pListener;
        address = pAddress;
        latLng = pLatLng;
    }

    @Override
    public final void run() {
        // Both kinds make the same callback.
        switch (kind) {
            case 0: {
                // getAddressLine(0) returns null when the address has no lines; an empty line is
                // reported then.
                String addressLine = Objects.toString(address.getAddressLine(0), "");
                // The label joins getLocality() and getCountryName() by string concatenation, so a
                // missing part shows as the text null, e.g. "null, France".
                listener.onLocationFound(addressLine, address.getLocality() + ", " + address.getCountryName(), latLng);
                break;
            }
            default: {
                String addressLine = Objects.toString(address.getAddressLine(0), "");
                listener.onLocationFound(addressLine, address.getLocality() + ", " + address.getCountryName(), latLng);
            }
        }
    }
}
