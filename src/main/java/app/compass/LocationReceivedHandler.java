/*
 * Success callback for the fused client's last-location task, created by
 * LocationMapController.fetchLocation. With a Location it starts a reverse geocode on a new
 * IO-dispatcher scope, through ReverseGeocodeCoroutine on API 33 and later and through another
 * coroutine otherwise; with null it runs a DeferredAction on the UI thread. The latitude and
 * longitude given at construction are passed through, and ReverseGeocodeCoroutine falls back to
 * the device fix when they are 0.0.
 */
package app.compass;

import android.app.Activity;
import android.location.Geocoder;
import android.location.Location;
import android.os.Build;

import app.results.ResultListener;

import app.tasks.DeferredAction;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.util.Locale;

public final class LocationReceivedHandler extends Lambda implements Function1 {
    public final Activity activity;
    public final double latitude;
    public final double longitude;
    public final ResultListener listener;

    public LocationReceivedHandler(Activity pActivity, double pLatitude, double pLongitude, ResultListener pListener) {
        super(1);
        activity = pActivity;
        latitude = pLatitude;
        longitude = pLongitude;
        listener = pListener;
    }

    @Override
    public final Object invoke(Object result) {
        // The task result may be null when the device has no cached fix; that case goes to the
        // else branch below.
        Location location = (Location) result;
        Locale locale = Locale.getDefault();
        Activity activity = this.activity;
        Geocoder geocoder = new Geocoder(activity, locale);
        if (location != null) {
            // Geocoder's listener-based API exists only from API 33. Older devices use
            // s5/ReverseGeocode.kt.
            if (Build.VERSION.SDK_INT >= 33) {
                CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
                double latitude = this.latitude;
                double longitude = this.longitude;
                ResultListener listener = this.listener;
                // The coroutine receives both the requested coordinates and the Location, so it
                // can fall back to the fix per axis.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReverseGeocodeCoroutine(geocoder, latitude, location, longitude, activity, listener, null));
            } else {
                CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
                double latitude = this.latitude;
                double longitude = this.longitude;
                ResultListener listener = this.listener;
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, s5.ReverseGeocodeKt.reverseGeocode(geocoder, latitude, location, longitude, activity, listener));
            }
        } else {
            ResultListener listener = this.listener;
            // With no fix no geocode starts; a DeferredAction of kind 6 runs on the UI thread
            // instead.
            activity.runOnUiThread(new DeferredAction(listener, 6, activity));
        }
        return Unit.INSTANCE;
    }
}
