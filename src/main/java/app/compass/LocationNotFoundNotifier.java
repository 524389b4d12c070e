/*
 * Runnable that tells the listener through onError that a place name had no geocoding match, using
 * the location_not_recognized string from the controller's context. Both kinds give the same
 * message; AddressResultDispatcher passes kind 0 or 1 to match its own kind.
 */
package app.compass;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R;

import app.results.ResultListener;

public final class LocationNotFoundNotifier implements Runnable {
    public final ResultListener listener;
    public final LocationMapController owner;
    public final int kind;

    public LocationNotFoundNotifier(ResultListener pListener, LocationMapController pOwner, int n) {
        this.kind = n;
        listener = pListener;
        owner = pOwner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                String string = owner.context.getString(R.string.location_not_recognized);
                listener.onError(string);
                break;
            }
            default: {
                LocationMapController owner = this.owner;
                String string = owner.context.getString(R.string.location_not_recognized);
                listener.onError(string);
            }
        }
    }
}
