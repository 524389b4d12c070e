package app.compass;

import android.location.Address;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.maps.model.LatLng;

import app.results.ResultListener;

import java.util.Objects;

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
        // Kind 0 also checks all three fields. The callback is otherwise identical.
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(listener, "$listener");
                Intrinsics.checkNotNullParameter(address, "$it");
                Intrinsics.checkNotNullParameter(latLng, "$latLng");
                // getAddressLine(0) returns null when the address has no lines; an empty line is
                // reported then.
                String addressLine = Objects.toString(address.getAddressLine(0), "");
                Intrinsics.checkNotNullExpressionValue(addressLine, "getAddressLine(...)");
                listener.onLocationFound(addressLine, address.getLocality() + ", " + address.getCountryName(), latLng);
                break;
            }
            default: {
                String addressLine = Objects.toString(address.getAddressLine(0), "");
                Intrinsics.checkNotNullExpressionValue(addressLine, "getAddressLine(...)");
                listener.onLocationFound(addressLine, address.getLocality() + ", " + address.getCountryName(), latLng);
            }
        }
    }
}
