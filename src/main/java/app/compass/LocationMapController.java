/*
 * Drives the map screen: it takes the GoogleMap once the map fragment delivers it, turns map
 * clicks, long clicks and camera stops into a picked point on the ChooseLocation screen, draws
 * single markers, and starts device-location and geocoding requests. updateMode must run first,
 * because it asks the fragment for the map, and onMapReady then stores mMap, which drawMarker and
 * onCameraIdle depend on. Location work starts from the fused client's last known fix; geocoding
 * runs on new IO-dispatcher scopes and reports back to a ResultListener.
 */
package app.compass;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Geocoder;
import android.os.Build;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.Task;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.ChooseLocationRef;
import app.listeners.ConsumerDelegate;

import app.results.ResultListener;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.state.MultiCaseLambda;

import app.ui2.CompassUi;

import java.util.Locale;

public final class LocationMapController implements OnMapReadyCallback, GoogleMap.OnMapClickListener, GoogleMap.OnMapLongClickListener, GoogleMap.OnCameraIdleListener {
    public final FusedLocationProviderClient fusedLocationClient;
    public final Context context;
    /**
     * Starts as MY_LOCATION and is replaced by updateMode.
     */
    public MapMode mode;
    /**
     * Null until updateMode runs; the map click handlers do nothing while it is null.
     */
    public ChooseLocationRef overlay;
    /**
     * Null until onMapReady; drawMarker returns early and onCameraIdle does nothing while it is
     * null.
     */
    public GoogleMap mMap;

    public LocationMapController(FusedLocationProviderClient fusedLocationClient, Context context) {
        Intrinsics.checkNotNullParameter(fusedLocationClient, "fusedLocationClient");
        this.fusedLocationClient = fusedLocationClient;
        this.context = context;
        mode = MapMode.MY_LOCATION;
    }

    /**
     * Replaces everything on the map with one marker at latLng. A BitmapDrawable's own bitmap is
     * used directly; any other drawable is rendered onto a new ARGB_8888 bitmap at its intrinsic
     * size. If the drawable is null or rendering throws, as createBitmap does for a drawable
     * reporting an intrinsic size of -1, the icon stays null and the marker shows the map's
     * default pin.
     */
    public final void drawMarker(LatLng latLng, Drawable drawable) {
        GoogleMap googleMap = mMap;
        if (googleMap == null) return;
        googleMap.clear();
        Bitmap bitmap;
        if (drawable != null) {
            try {
                if (drawable instanceof BitmapDrawable) {
                    bitmap = ((BitmapDrawable) drawable).getBitmap();
                } else {
                    bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                    drawable.draw(canvas);
                }
            } catch (Exception e) {
                bitmap = null;
            }
        } else {
            bitmap = null;
        }
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        BitmapDescriptor icon;
        if (bitmap != null) {
            icon = BitmapDescriptorFactory.fromBitmap(bitmap);
        } else {
            icon = null;
        }
        markerOptions.icon(icon);
        // map is read a second time. If it is null here, Intrinsics throws.
        GoogleMap googleMap2 = mMap;
        if (googleMap2 != null) {
            googleMap2.addMarker(markerOptions);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mMap");
            throw null;
        }
    }

    public final void fetchLocation(Activity activity, double latitude, double longitude, ResultListener resultListener) {
        Intrinsics.checkNotNullParameter(activity, "context");
        // Without permission the user gets a toast and the listener is never called.
        if (!CompassUi.hasLocationPermission(activity)) {
            String string = activity.getString(R.string.location_permission_required);
            CompassUi.showToast(context, string);
            return;
        }
        // The task may succeed with a null Location when no fix is cached; LocationReceivedHandler
        // handles that case.
        Task lastLocation = fusedLocationClient.getLastLocation();
        LocationReceivedHandler locationReceivedHandler = new LocationReceivedHandler(activity, latitude, longitude, resultListener);
        ConsumerDelegate consumerDelegate = new ConsumerDelegate(3, locationReceivedHandler);
        lastLocation.addOnSuccessListener(consumerDelegate);
    }

    /**
     * Forward-geocodes placeName on a background scope and pins the first match through
     * AddressResultDispatcher. The listener-based Geocoder needs API 33, so older devices take
     * s5/NameGeocode.kt.
     */
    public final void searchLocation(String placeName, AppCompatActivity activity, ResultListener listener) {
        Intrinsics.checkNotNullParameter(placeName, "placeName");
        Intrinsics.checkNotNullParameter(activity, "context");
        // The geocoder uses the device's default locale, so address text comes back in that
        // language.
        Geocoder geocoder = new Geocoder(activity, Locale.getDefault());
        if (Build.VERSION.SDK_INT >= 33) {
            // A new IO-dispatcher scope is made for each call and not stored, so this class cannot
            // cancel a running search.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ForwardGeocodeCoroutine(geocoder, placeName, activity, this, listener, null));
        } else {
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, s5.NameGeocodeKt.geocodeByName(geocoder, placeName, activity, this, listener));
        }
    }

    /**
     * Sets the screen mode and the ChooseLocation screen to report to, and asks the screen's map
     * fragment (R.id.mapFragment) for its map, which arrives in onMapReady.
     */
    public final void updateMode(MapMode mapMode, AppCompatActivity activity, ChooseLocationRef chooseLocationRef) {
        this.mode = mapMode;
        this.overlay = chooseLocationRef;
        // If the layout has no fragment with that id, no map arrives and mMap stays null.
        SupportMapFragment mapFragment = (SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.mapFragment);
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }
    }

    /** A tap on the map picks that point on the ChooseLocation screen. */
    @Override
    public final void onMapClick(LatLng latLng) {
        if (overlay != null) {
            // overlay is read on each event, so the point goes to whichever screen updateMode
            // registered last.
            overlay.activity.updateLocationMarker(latLng);
        }
    }

    /** A long press picks the point like a tap. */
    @Override
    public final void onMapLongClick(LatLng latLng) {
        onMapClick(latLng);
    }

    /** When the user has moved the map, the camera target is picked. */
    @Override
    public final void onCameraIdle() {
        if (mMap != null) {
            onMapClick(mMap.getCameraPosition().target);
        }
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        // mMap is stored before the permission check, so drawMarker works even when no location is
        // fetched.
        this.mMap = googleMap;
        Context context = this.context;
        if (!CompassUi.hasLocationPermission(context)) {
            String string = context.getString(R.string.location_permission_required);
            CompassUi.showToast(context, string);
            return;
        }
        try {
            Task lastLocation = fusedLocationClient.getLastLocation();
            // An exception from starting the request, such as a SecurityException, is shown as a
            // toast with its message instead of propagating.
            MultiCaseLambda multiCaseLambda = new MultiCaseLambda(5, this);
            ConsumerDelegate consumerDelegate = new ConsumerDelegate(4, multiCaseLambda);
            lastLocation.addOnSuccessListener(consumerDelegate);
        } catch (Exception e) {
            CompassUi.showToast(context, String.valueOf(e.getMessage()));
        }
    }
}
