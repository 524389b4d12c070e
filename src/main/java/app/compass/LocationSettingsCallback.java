/*
 * Shared one-argument callback for a successful location settings check; it casts the response and
 * returns Unit without using it.
 */
package app.compass;

import com.google.android.gms.location.LocationSettingsResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LocationSettingsCallback extends Lambda implements Function1 {
    /**
     * Arity 1 matches the single settings response it is passed.
     */
    public static final LocationSettingsCallback instance = new LocationSettingsCallback(1);

    @Override
    public final Object invoke(Object result) {
        LocationSettingsResponse locationSettingsResult = (LocationSettingsResponse) result;
        return Unit.INSTANCE;
    }

    public LocationSettingsCallback(int arity) {
        super(arity);
    }
}
