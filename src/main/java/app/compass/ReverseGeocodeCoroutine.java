/*
 * Coroutine body for reverse geocoding on API 33 and later, launched by LocationReceivedHandler on
 * the IO dispatcher. It picks the coordinates to query, asks the Geocoder for at most one address
 * and returns at once; the answer arrives later in GeocodeCallback kind 0 together with the device
 * Location. An exception while starting the request is posted to the UI thread as ErrorNotifier
 * kind 0.
 */
package app.compass;

import android.app.Activity;
import android.location.Geocoder;
import android.location.Location;

import app.results.ResultListener;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ReverseGeocodeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Geocoder geocoder;
    public final Location location;
    public final ResultListener listener;
    public final Activity activity;
    public final double latitude;
    public final double longitude;

    public ReverseGeocodeCoroutine(Geocoder pGeocoder, double pLatitude, Location pLocation, double pLongitude, Activity pActivity, ResultListener pListener, Continuation completion) {
        super(2, completion);
        geocoder = pGeocoder;
        latitude = pLatitude;
        location = pLocation;
        longitude = pLongitude;
        activity = pActivity;
        listener = pListener;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // create makes a copy bound to the launch's continuation, and that copy's body runs
        // straight through because it never suspends.
        ReverseGeocodeCoroutine reverseGeocodeCoroutine = (ReverseGeocodeCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        reverseGeocodeCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ReverseGeocodeCoroutine(geocoder, latitude, location, longitude, activity, listener, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultListener listener = this.listener;
        Activity activity = this.activity;
        ResultKt.throwOnFailure(result);
        try {
            Geocoder geocoder = this.geocoder;
            double lat = this.latitude;
            // A coordinate of exactly 0.0 counts as not given and is replaced per axis by the fix:
            // latitude 0.0 and longitude 31.2 with a fix at 30.0, 29.9 queries 30.0, 31.2. A
            // requested point on the equator or the prime meridian therefore takes that axis from
            // the fix.
            double latitude = lat == 0.0 ? this.location.getLatitude() : lat;
            double longitude = this.longitude;
            double longitude2 = longitude == 0.0 ? this.location.getLongitude() : longitude;
            geocoder.getFromLocation(latitude, longitude2, 1, new GeocodeCallback(activity, listener, this.location));
        } catch (Exception e) {
            activity.runOnUiThread(new ErrorNotifier(listener, e, 0));
        }
        return Unit.INSTANCE;
    }
}
