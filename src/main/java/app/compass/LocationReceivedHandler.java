package app.compass;

import android.app.Activity;
import android.location.Geocoder;
import android.location.Location;
import android.os.Build;

import com.google.android.gms.internal.play_billing.l0_2;

import app.async.CoroutineUtils;

import app.dispatch.DispatcherPool;

import app.functions.OneArgFunction;

import app.lambdas.LambdaFunction;

import app.results.ResultListener;

import app.scopes.BoundScope;

import app.tasks.DeferredAction;

import app.values.NoValue;

import java.util.Locale;

/**
 * Callback for the last-known-location task. It picks the geocoding path by API level and runs it
 * on a new background scope for each call.
 */
public final class LocationReceivedHandler extends LambdaFunction implements OneArgFunction {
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
    public final Object invoke(Object p1) {
        Location location = (Location) p1;
        Locale locale = Locale.getDefault();
        Activity activity = this.activity;
        // The Geocoder is built before the null check and uses the default locale at the time the
        // fix arrives.
        Geocoder geocoder = new Geocoder(activity, locale);
        if (location != null) {
            // Geocoder's listener-based API exists only from API 33. Older devices use
            // LegacyReverseGeocodeCoroutine.
            if (Build.VERSION.SDK_INT >= 33) {
                BoundScope scope = CoroutineUtils.createScope(DispatcherPool.background);
                double latitude = this.latitude;
                double longitude = this.longitude;
                ResultListener listener = this.listener;
                l0_2.C(scope, null, new ReverseGeocodeCoroutine(geocoder, latitude, location, longitude, activity, listener, null), 3);
            } else {
                BoundScope scope = CoroutineUtils.createScope(DispatcherPool.background);
                double latitude = this.latitude;
                double longitude = this.longitude;
                ResultListener listener = this.listener;
                l0_2.C(scope, null, new LegacyReverseGeocodeCoroutine(geocoder, latitude, location, longitude, activity, listener, null), 3);
            }
        } else {
            // With no cached fix, the listener gets DeferredAction kind 6 on the UI thread, and no
            // geocode starts.
            ResultListener listener = this.listener;
            activity.runOnUiThread(new DeferredAction(listener, 6, activity));
        }
        return NoValue.INSTANCE;
    }
}
