/*
 * Coroutine body that LocationMapController.searchLocation launches on the IO dispatcher on API 33
 * and later: it starts a listener-based forward geocode for placeName, asking for at most one
 * result, and returns at once. The result arrives later in GeocodeCallback kind 1, which hands the
 * list to AddressResultDispatcher; an exception while starting the request is posted to the UI
 * thread as ErrorNotifier kind 4.
 */
package app.compass;

import android.location.Geocoder;

import androidx.appcompat.app.AppCompatActivity;

import app.results.ResultListener;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ForwardGeocodeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Geocoder geocoder;
    public final String placeName;
    public final AppCompatActivity activity;
    public final LocationMapController owner;
    public final ResultListener listener;

    public ForwardGeocodeCoroutine(Geocoder pGeocoder, String pPlaceName, AppCompatActivity pActivity, LocationMapController pOwner, ResultListener pListener, Continuation completion) {
        super(2, completion);
        geocoder = pGeocoder;
        placeName = pPlaceName;
        activity = pActivity;
        owner = pOwner;
        listener = pListener;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invoke builds a fresh copy through create with the launch's continuation and runs its
        // body directly; the body has no suspension points, so it finishes in that one call.
        ForwardGeocodeCoroutine forwardGeocodeCoroutine = (ForwardGeocodeCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        forwardGeocodeCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ForwardGeocodeCoroutine(geocoder, placeName, activity, owner, listener, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultListener listener = this.listener;
        AppCompatActivity activity = this.activity;
        // Rethrows if the coroutine was resumed with a failure result, before any geocoding
        // starts.
        ResultKt.throwOnFailure(result);
        try {
            GeocodeCallback callback = new GeocodeCallback(activity, owner, listener);
            geocoder.getFromLocationName(placeName, 1, callback);
        } catch (Exception e) {
            activity.runOnUiThread(new ErrorNotifier(listener, e, 4));
        }
        return Unit.INSTANCE;
    }
}
