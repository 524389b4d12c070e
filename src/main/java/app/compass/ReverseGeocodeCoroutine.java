package app.compass;

import android.app.Activity;
import android.location.Geocoder;
import android.location.Location;

import app.async.CoroutineUtils;

import app.coroutines.ContinuationHandle;

import app.dispatch.WorkScope;

import app.functions.TwoArgFunction;

import app.geo.GeocoderCompat;

import app.results.ResultListener;

import app.suspending.CoroutineBlock;

import app.values.NoValue;

/**
 * Coroutine body that starts a listener-based reverse geocode. It has no suspension point, so
 * invoke runs it to completion at once on the calling dispatcher.
 */
public final class ReverseGeocodeCoroutine extends CoroutineBlock implements TwoArgFunction {
    public final Geocoder geocoder;
    public final Location location;
    public final ResultListener listener;
    public final Activity activity;
    public final double latitude;
    public final double longitude;

    public ReverseGeocodeCoroutine(Geocoder pGeocoder, double pLatitude, Location pLocation, double pLongitude, Activity pActivity, ResultListener pListener, ContinuationHandle completion) {
        super(2, completion);
        geocoder = pGeocoder;
        latitude = pLatitude;
        location = pLocation;
        longitude = pLongitude;
        activity = pActivity;
        listener = pListener;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ReverseGeocodeCoroutine reverseGeocodeCoroutine = (ReverseGeocodeCoroutine) create((WorkScope) p1, (ContinuationHandle) p2);
        NoValue unit = NoValue.INSTANCE;
        reverseGeocodeCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final ContinuationHandle create(Object p1, ContinuationHandle completion) {
        // Copies every captured argument into a fresh instance bound to the new completion.
        return new ReverseGeocodeCoroutine(geocoder, latitude, location, longitude, activity, listener, completion);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        ResultListener listener = this.listener;
        Activity activity = this.activity;
        CoroutineUtils.throwOnFailure(p1);
        try {
            Geocoder geocoder = this.geocoder;
            double lat = this.latitude;
            // Exactly 0.0 means "use the fix". For example, latitude 0.0 with longitude 12.5
            // queries location's latitude together with 12.5.
            double latitude = lat == 0.0 ? this.location.getLatitude() : lat;
            double longitude = this.longitude;
            double longitude2 = longitude == 0.0 ? this.location.getLongitude() : longitude;
            GeocoderCompat.getFromLocation(geocoder, latitude, longitude2, new GeocodeCallback(activity, listener, this.location));
        } catch (Exception e) {
            // Only exceptions thrown while starting the request land here, as ErrorNotifier kind
            // 0. Lookup failures arrive through GeocodeCallback.onError.
            activity.runOnUiThread(new ErrorNotifier(listener, e, 0));
        }
        return NoValue.INSTANCE;
    }
}
