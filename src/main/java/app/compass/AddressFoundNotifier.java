package app.compass;

import android.location.Address;

import com.google.android.gms.internal.play_billing.e3_2;
import com.google.android.gms.maps.model.LatLng;

import app.results.ResultListener;
import app.text.StringUtils;

/**
 * Reports a forward-geocoded address. Unlike AddressNotifier, latLng here comes from the address's
 * own coordinates.
 */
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
        // Kind 0 also calls e3_2.h on all three fields. The callback is otherwise identical.
        switch (kind) {
            case 0: {
                e3_2.h("$listener", listener);
                e3_2.h("$it", address);
                e3_2.h("$latLng", latLng);
                // getAddressLine(0) returns null when the address has no lines.
                String addressLine = address.getAddressLine(0);
                e3_2.g("getAddressLine(...)", addressLine);
                listener.onLocationResolved(addressLine, StringUtils.concat(address.getLocality(), ", ", address.getCountryName()), latLng);
                break;
            }
            default: {
                String addressLine = address.getAddressLine(0);
                e3_2.g("getAddressLine(...)", addressLine);
                listener.onLocationResolved(addressLine, StringUtils.concat(address.getLocality(), ", ", address.getCountryName()), latLng);
            }
        }
    }
}
