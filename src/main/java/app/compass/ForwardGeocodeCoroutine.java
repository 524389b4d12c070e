package app.compass;

import android.location.Geocoder;

import app.activity.HostActivity;

import app.async.CoroutineUtils;

import app.coroutines.ContinuationHandle;

import app.dispatch.WorkScope;

import app.functions.TwoArgFunction;

import app.geo.GeocoderCompat;

import app.results.ResultListener;

import app.suspending.CoroutineBlock;

import app.values.NoValue;

/**
 * Coroutine body for a place-name search on API 33+. It has no suspension point, so invoke runs it
 * at once on the dispatcher of the scope it was launched in.
 */
public final class ForwardGeocodeCoroutine extends CoroutineBlock implements TwoArgFunction {
    public final Geocoder geocoder;
    public final String placeName;
    public final HostActivity activity;
    public final LocationMapController owner;
    public final ResultListener listener;

    public ForwardGeocodeCoroutine(Geocoder pGeocoder, String pPlaceName, HostActivity pActivity, LocationMapController pOwner, ResultListener pListener, ContinuationHandle completion) {
        super(2, completion);
        geocoder = pGeocoder;
        placeName = pPlaceName;
        activity = pActivity;
        owner = pOwner;
        listener = pListener;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ForwardGeocodeCoroutine forwardGeocodeCoroutine = (ForwardGeocodeCoroutine) create((WorkScope) p1, (ContinuationHandle) p2);
        NoValue unit = NoValue.INSTANCE;
        forwardGeocodeCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final ContinuationHandle create(Object p1, ContinuationHandle completion) {
        return new ForwardGeocodeCoroutine(geocoder, placeName, activity, owner, listener, completion);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        ResultListener listener = this.listener;
        HostActivity activity = this.activity;
        CoroutineUtils.throwOnFailure(p1);
        try {
            // The callback holds this controller so results can be drawn on its map.
            GeocodeCallback callback = new GeocodeCallback(activity, owner, listener);
            GeocoderCompat.getFromLocationName(geocoder, placeName, callback);
        } catch (Exception e) {
            // Only exceptions thrown while starting the request land here, as ErrorNotifier kind
            // 4. Lookup failures arrive through GeocodeCallback.onError.
            activity.runOnUiThread(new ErrorNotifier(listener, e, 4));
        }
        return NoValue.INSTANCE;
    }
}
