package app.compass;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Geocoder;
import android.os.Build;
import android.os.Parcel;
import android.os.RemoteException;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R;
import com.google.android.gms.internal.ads.ja_2;
import com.google.android.gms.internal.ads.m41;
import com.google.android.gms.internal.play_billing.e3_2;
import com.google.android.gms.internal.play_billing.l0_2;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import app.activity.HostActivity;

import app.async.CoroutineUtils;

import app.binder.BitmapHandle;
import app.binder.BitmapHandleStub;

import app.bitmaps.BitmapFactoryProxy;
import app.bitmaps.BitmapFactoryService;
import app.bitmaps.ParcelWriter;

import app.checks.PreconditionUtils;

import app.dispatch.DispatcherPool;

import location.FusedLocationClient;

import app.listeners.ChooseLocationRef;
import app.listeners.ConsumerDelegate;

import app.location.LocationClient;

import app.map.MapHandle;

import app.mapevents.MapCameraListener;
import app.mapevents.MapEventsListener;
import app.mapevents.MapGestureListener;
import app.mapevents.OnMapReadyListener;

import app.mapicons.MarkerIcon;

import app.mapmodel.MarkerSpec;

import app.pending.PendingTask;
import app.pending.TaskExecutor;

import app.results.ResultListener;

import app.state.MultiCaseLambda;

import app.ui2.CompassUi;

import app.util.AppUtils;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Ties together the map, the fused location client and geocoding, and reports results to a
 * ResultListener. map stays null until onMapReady.
 */
public final class LocationMapController implements OnMapReadyListener, MapEventsListener, MapGestureListener, MapCameraListener {
    public final LocationClient fusedLocationClient;
    public final Context context;
    public MapMode mode;
    public ChooseLocationRef overlay;
    public MapHandle map;

    public LocationMapController(LocationClient fusedLocationClient, Context context) {
        e3_2.h("fusedLocationClient", fusedLocationClient);
        this.fusedLocationClient = fusedLocationClient;
        this.context = context;
        mode = MapMode.MY_LOCATION;
    }

    /**
     * Replaces everything on the map with one marker at latLng, and does nothing before
     * onMapReady. A null drawable or a failed rasterization leaves the marker icon null.
     */
    public final void drawMarker(LatLng latLng, Drawable drawable) {
        MapHandle googleMap = map;
        if (googleMap == null) return;
        // Clearing first removes all earlier markers and shapes, so pins never pile up.
        googleMap.clear();
        Bitmap bitmap;
        String languageCode = AppUtils.languageCode;
        if (drawable != null) {
            try {
                if (drawable instanceof BitmapDrawable) {
                    bitmap = ((BitmapDrawable) drawable).getBitmap();
                } else {
                    // Other drawables are rasterized at their intrinsic size. A size of -1 or 0
                    // makes createBitmap throw, and the catch turns that into a null bitmap.
                    bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                    e3_2.g("createBitmap(...)", bitmap);
                    Canvas canvas = new Canvas(bitmap);
                    drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                    drawable.draw(canvas);
                }
            } catch (Exception unused) {
                bitmap = null;
            }
        } else {
            bitmap = null;
        }
        MarkerSpec markerOptions = new MarkerSpec();
        markerOptions.position = latLng;
        MarkerIcon icon;
        if (bitmap != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                BitmapFactoryService bitmapFactoryProvider = m41.a;
                PreconditionUtils.checkNotNull(bitmapFactoryProvider, "IBitmapDescriptorFactory is not initialized");
                ja_2 factory = (BitmapFactoryProxy) bitmapFactoryProvider;
                Parcel parcel = factory.s1();
                ParcelWriter.writeParcelable(parcel, bitmap);
                Parcel parcel1 = factory.m0(parcel, 6);
                // The binder has to be read before the reply parcel is recycled.
                BitmapHandle handle = BitmapHandleStub.asInterface(parcel1.readStrongBinder());
                parcel1.recycle();
                icon = new MarkerIcon(handle);
            } catch (RemoteException e) {
                // Remote failures become the unchecked RuntimeRemoteException, which
                // AddressResultDispatcher catches.
                throw new RuntimeRemoteException(e);
            }
        } else {
            icon = null;
        }
        markerOptions.icon = icon;
        // map is read a second time. If it is null here, e3_2.B is called and a
        // NullPointerException follows.
        MapHandle googleMap2 = map;
        if (googleMap2 != null) {
            googleMap2.addMarker(markerOptions);
        } else {
            e3_2.B("mMap");
            throw null;
        }
    }

    /**
     * Reverse-geocodes the last known fix. Pass 0.0 for latitude or longitude to use the fix's own
     * value. Without location permission only a toast appears, and the listener is never called.
     */
    public final void fetchLocation(Activity activity, double latitude, double longitude, ResultListener resultListener) {
        e3_2.h("context", activity);
        if (!CompassUi.hasLocationPermission(activity)) {
            String string = activity.getString(R.string.location_permission_required);
            e3_2.g("getString(...)", string);
            // The toast uses this controller's context, not the activity argument.
            CompassUi.showToast(context, string);
            return;
        }
        PendingTask lastLocation = ((FusedLocationClient) fusedLocationClient).getLastLocation();
        LocationReceivedHandler locationReceivedHandler = new LocationReceivedHandler(activity, latitude, longitude, resultListener);
        ConsumerDelegate consumerDelegate = new ConsumerDelegate(3, locationReceivedHandler);
        lastLocation.getClass();
        lastLocation.addListener(TaskExecutor.DEFAULT, consumerDelegate);
    }

    /**
     * Forward-geocodes placeName on a background scope and pins the first match through
     * AddressResultDispatcher. The listener-based Geocoder needs API 33, so older devices take
     * LegacyForwardGeocodeCoroutine.
     */
    public final void geocodeName(String placeName, HostActivity activity, ResultListener listener) {
        e3_2.h("placeName", placeName);
        e3_2.h("context", activity);
        Geocoder geocoder = new Geocoder(activity, Locale.getDefault());
        if (Build.VERSION.SDK_INT >= 33) {
            l0_2.C(CoroutineUtils.createScope(DispatcherPool.background), null, new ForwardGeocodeCoroutine(geocoder, placeName, activity, this, listener, null), 3);
        } else {
            l0_2.C(CoroutineUtils.createScope(DispatcherPool.background), null, new LegacyForwardGeocodeCoroutine(geocoder, placeName, activity, this, listener, null), 3);
        }
    }

    @Override
    public final void onMapReady(MapHandle googleMap) {
        // The map is stored before the permission check, so drawMarker still works when location
        // access is denied.
        this.map = googleMap;
        ArrayList colorPairs = CompassUi.colorPairs;
        Context context = this.context;
        if (!CompassUi.hasLocationPermission(context)) {
            String string = context.getString(R.string.location_permission_required);
            e3_2.g("getString(...)", string);
            CompassUi.showToast(context, string);
            return;
        }
        try {
            PendingTask lastLocation = ((FusedLocationClient) fusedLocationClient).getLastLocation();
            MultiCaseLambda multiCaseLambda = new MultiCaseLambda(5, this);
            ConsumerDelegate consumerDelegate = new ConsumerDelegate(4, multiCaseLambda);
            lastLocation.getClass();
            lastLocation.addListener(TaskExecutor.DEFAULT, consumerDelegate);
        } catch (Exception e) {
            // Failures when requesting the last location are shown as a toast with their message,
            // which is "null" when absent.
            ArrayList pairs = CompassUi.colorPairs;
            CompassUi.showToast(context, String.valueOf(e.getMessage()));
        }
    }
}
