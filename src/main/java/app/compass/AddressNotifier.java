package app.compass;

import android.location.Address;
import android.location.Location;

import com.google.android.gms.internal.play_billing.e3_2;
import com.google.android.gms.maps.model.LatLng;

import app.results.ResultListener;
import app.text.StringUtils;

/**
 * Reports a reverse-geocoded address. The LatLng is built from the device fix in location, not
 * from the address's own coordinates.
 */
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
        // Kind 0 also calls e3_2.h on listener and address. Otherwise both branches make the same
        // callback.
        switch (kind) {
            case 0: {
                e3_2.h("$listener", listener);
                e3_2.h("$it", address);
                String addressLine = address.getAddressLine(0);
                e3_2.g("getAddressLine(...)", addressLine);
                listener.onLocationResolved(addressLine, StringUtils.concat(address.getLocality(), ", ", address.getCountryName()), new LatLng(location.getLatitude(), location.getLongitude()));
                break;
            }
            default: {
                String addressLine = address.getAddressLine(0);
                e3_2.g("getAddressLine(...)", addressLine);
                listener.onLocationResolved(addressLine, StringUtils.concat(address.getLocality(), ", ", address.getCountryName()), new LatLng(location.getLatitude(), location.getLongitude()));
            }
        }
    }
}
