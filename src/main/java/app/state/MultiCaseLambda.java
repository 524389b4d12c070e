/*
 * Runs one of several callbacks on a held object, chosen by the caseId fixed at construction. Case
 * 2 takes an app-update check result on a SplashActivity. Cases 4 and 6 start location updates.
 * Cases 5 and 8 handle a location fix. Case 7 reads a camera state. The helpers
 * startLocationUpdates and onLocation switch on the same caseId, so one instance always routes to
 * the same holder type, and the holder must be of the type its case casts to.
 */
package app.state;

import android.graphics.Color;
import android.location.Location;
import android.os.Looper;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.ChooseLocationActivity;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.SplashActivity;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import app.camera.QiblaCompassFragment;
import app.camera.CompassFragment;
import app.compass.LocationMapController;
import app.compass.MapMode;
import app.listeners.ChooseLocationRef;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Arrays;
import java.util.List;
import androidx.activity.result.ActivityResultLauncher;
import androidx.camera.core.CameraState;
import app.compass.TaggedValue;
import app.ui2.CompassUi;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Dot;
import com.google.android.gms.maps.model.Gap;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

/**
 * A single-argument callback where a numeric case selects which block of code runs.
 * Each case works on the held object (for example an Activity or Fragment).
 */
public final class MultiCaseLambda extends Lambda implements Function1 {

    /** Numeric identifier which selects the behavior to execute. */
    public final int caseId;

    /** Holder object used by the behaviors (Activity/Fragment/etc.). */
    public final Object holder;

    /**
     * Create a new multi-case lambda.
     * @param caseId which behavior to execute when invoked
     * @param holder reference object used by the behaviors
     */
    public MultiCaseLambda(int caseId, Object holder) {
        // Arity 1 matches Function1; invoke always receives exactly one argument.
        super(1);
        // Read both by invoke and by the two helper methods, so it decides the holder type for
        // every path this instance takes.
        this.caseId = caseId;
        // Cast per case at call time, so a holder of the wrong type fails with ClassCastException
        // only when invoked.
        this.holder = holder;
    }

    /**
     * A single generic invocation point. The behavior depends on the caseId.
     *
     * @param arg the single argument provided by caller (may be null depending on case)
     * @return Unit, or a case-specific value
     */
    @Override
    public final Object invoke(Object arg) {
        // Cases without their own block return Unit. (The library cases 0, 1 and 9 to 13 are in
        // MultiCaseLambdaLibraryRoles.java.txt.)
        switch (caseId) {
            case 2: {
                // May be null; the check below treats null the same as "no update available".
                AppUpdateInfo updateInfo = (AppUpdateInfo) arg;
                SplashActivity activity = (SplashActivity) holder;
                // A null result, or any availability other than UPDATE_AVAILABLE, skips the update
                // flow and falls through to requestConsentAndInit below.
                if (updateInfo != null && updateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    // Only immediate updates are acted on; an update that allows only other types
                    // skips to requestConsentAndInit at the end of the case.
                    if (updateInfo.isUpdateTypeAllowed(AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).setAllowAssetPackDeletion(false).build())) {
                        try {
                            activity.getAppUpdateManager();
                            // The launcher must come from the activity because the update flow
                            // reports its result through it.
                            ActivityResultLauncher launcher = activity.getUpdateLauncher();
                            AppUpdateOptions options = AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).setAllowAssetPackDeletion(false).build();
                            // A null launcher skips the launch.
                            if (launcher != null && updateInfo.isUpdateTypeAllowed(options)) {
                                // The allowance is checked again with the same options before the
                                // flow starts.
                                activity.getAppUpdateManager().startUpdateFlowForResult(updateInfo, launcher, options);
                            }
                        } catch (Exception e) {
                            // A failure while starting the flow falls back to consent and init,
                            // and execution then still registers the install listener below.
                            activity.requestConsentAndInit();
                        }
                        AppUpdateManager manager = activity.getAppUpdateManager();
                        // The listener comes from the activity's holder via getValue(), so the
                        // same listener instance is registered each time.
                        InstallStateUpdatedListener listener = (InstallStateUpdatedListener) activity.getInstallStateListener().getValue();
                        manager.registerListener(listener);
                        // Returning here means a successful launch does not call
                        // requestConsentAndInit.
                        return Unit.INSTANCE;
                    }
                }
                // Reached when updateInfo is null, when no update is available, or when an
                // immediate update is not allowed.
                activity.requestConsentAndInit();
                return Unit.INSTANCE;
            }

            case 4:
                // startLocationUpdates uses a CompassFragment for caseId 4; case 6 takes its
                // default branch and uses a QiblaCompassFragment.
                startLocationUpdates();
                return Unit.INSTANCE;

            case 5:
                // The argument is cast to Location and may be null; onLocation checks for null
                // itself.
                onLocation((Location) arg);
                return Unit.INSTANCE;

            case 6:
                startLocationUpdates();
                return Unit.INSTANCE;

            case 7:
                // The camera's state, observed while the camera fragment's view exists.
                ((CameraState) arg).getType();
                return Unit.INSTANCE;

            case 8:
                onLocation((Location) arg);
                return Unit.INSTANCE;

            default:
                return Unit.INSTANCE;
        }
    }

    /**
     * Starts location updates on the held fragment if location permission is granted.
     */
    public final void startLocationUpdates() {
        switch (caseId) {
            case 4: {
                CompassFragment fragment = (CompassFragment) holder;
                // Without location permission, nothing is requested and onLocationUpdatesStarted
                // is not called.
                if (CompassUi.hasLocationPermission(fragment.requireActivity())) {
                    FusedLocationProviderClient client = fragment.fusedLocationClient;
                    if (client == null) {
                        // This helper throws an exception naming the unset field, so the throw
                        // null after it is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("fusedLocationClient");
                        throw null;
                    }
                    LocationRequest request = fragment.mLocationRequest;
                    if (request == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mLocationRequest");
                        throw null;
                    }
                    TaggedValue callback = fragment.mLocationCallback;
                    if (callback == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mLocationCallback");
                        throw null;
                    }
                    // Updates are delivered on the calling thread's looper; on a thread without
                    // one, myLooper is null and checkNotNull throws.
                    Looper looper = Looper.myLooper();
                    Intrinsics.checkNotNull(looper);
                    client.requestLocationUpdates(request, callback, looper);
                    // Only runs after the request was issued, so the fragment is told about
                    // started updates only when permission was granted.
                    fragment.onLocationUpdatesStarted();
                }
                return;
            }
            default: {
                QiblaCompassFragment fragment = (QiblaCompassFragment) holder;
                // This branch checks permission against the fragment's context, where case 4 uses
                // its activity.
                if (CompassUi.hasLocationPermission(fragment.requireContext())) {
                    FusedLocationProviderClient client = fragment.fusedLocationClient;
                    if (client == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("fusedLocationClient");
                        throw null;
                    }
                    LocationRequest request = fragment.mLocationRequest;
                    if (request == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mLocationRequest");
                        throw null;
                    }
                    TaggedValue callback = fragment.mLocationCallback;
                    if (callback == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mLocationCallback");
                        throw null;
                    }
                    Looper looper = Looper.myLooper();
                    Intrinsics.checkNotNull(looper);
                    client.requestLocationUpdates(request, callback, looper);
                    fragment.onLocationUpdatesStarted();
                }
                return;
            }
        }
    }

    /**
     * Handles a location fix. Case 5 sets up the location picker map; the other case
     * draws the Qibla direction on the camera fragment's map.
     *
     * @param location the current location (may be null when there is no fix)
     */
    public final void onLocation(Location location) {
        // Case 5 configures the map of a LocationMapController; any other caseId, such as 8 from
        // invoke, draws on a QiblaCompassFragment. A null location does nothing in either case.
        switch (caseId) {
            case 5: {
                if (location != null) {
                    LocationMapController controller = (LocationMapController) holder;
                    double latitude = location.getLatitude();
                    double longitude = location.getLongitude();
                    // The fix becomes the map centre at street-level zoom 12 below.
                    LatLng latLng = new LatLng(latitude, longitude);
                    // If the controller's map is not set yet, the fix is ignored and nothing is
                    // configured.
                    GoogleMap mMap = controller.mMap;
                    if (mMap != null) {
                        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 12.0F));
                        // 1 when the mode is TRAFFIC_FINDER, else 0.
                        int trafficEnabled = controller.mode == MapMode.TRAFFIC_FINDER ? 1 : 0;
                        // traffic layer switch on the map delegate
                        mMap.setTrafficEnabled(trafficEnabled == 1);
                        // Turns on the device-location layer; this needs location permission at
                        // runtime.
                        mMap.setMyLocationEnabled(true);
                        // Satellite only for SATELLITE_VIEW; every other mode gets terrain.
                        mMap.setMapType(controller.mode != MapMode.SATELLITE_VIEW ? GoogleMap.MAP_TYPE_TERRAIN : GoogleMap.MAP_TYPE_SATELLITE);
                        mMap.setIndoorEnabled(true);
                        UiSettings uiSettings = mMap.getUiSettings();
                        // only the modes after the first eight show this control
                        boolean zoomControlsEnabled;
                        // Ordinals 0 to 7 hide the zoom buttons; ordinal 8 and later show them.
                        // For example, ordinal 8 gives true.
                        switch (controller.mode.ordinal()) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                                zoomControlsEnabled = false;
                                break;
                            default:
                                zoomControlsEnabled = true;
                                break;
                        }
                        uiSettings.setZoomControlsEnabled(zoomControlsEnabled);
                        mMap.getUiSettings().setCompassEnabled(true);
                        mMap.getUiSettings().setMapToolbarEnabled(false);
                        int ordinal = controller.mode.ordinal();
                        // Buildings are hidden only for ordinals 3 and 5; for example, ordinal 4
                        // keeps them on.
                        mMap.setBuildingsEnabled(ordinal != 3 && ordinal != 5);
                        mMap.getUiSettings().setAllGesturesEnabled(true);
                        mMap.setMyLocationEnabled(true);
                        mMap.setIndoorEnabled(true);
                        // register the map listeners on the delegate
                        mMap.setOnCameraIdleListener(controller);
                        mMap.setOnMapClickListener(controller);
                        mMap.setOnMapLongClickListener(controller);
                        // Without an overlay, only the map itself is configured.
                        ChooseLocationRef overlay = controller.overlay;
                        if (overlay != null) {
                            // The controller's map is read again here; it was already checked as
                            // non-null above.
                            GoogleMap map = controller.mMap;
                            if (map == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mMap");
                                throw null;
                            }
                            ChooseLocationActivity activity = overlay.activity;
                            // The activity is given the controller's map instance, so both refer
                            // to the same map.
                            activity.mMap = map;
                            // The marker position is taken from the camera target rather than from
                            // the Location, after the camera was moved to the fix above.
                            double targetLatitude = map.getCameraPosition().target.latitude;
                            GoogleMap activityMap = activity.mMap;
                            if (activityMap == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mMap");
                                throw null;
                            }
                            double targetLongitude = activityMap.getCameraPosition().target.longitude;
                            // The chosen-location marker starts at the current camera target.
                            activity.updateLocationMarker(new LatLng(targetLatitude, targetLongitude));
                        }
                    }
                }
                break;
            }

            default: {
                if (location != null) {
                    QiblaCompassFragment fragment = (QiblaCompassFragment) holder;
                    // Without a map, the fix is dropped and lastLocation is left unchanged.
                    if (fragment.map != null) {
                        LatLng position = new LatLng(location.getLatitude(), location.getLongitude());
                        LatLng kaaba = new LatLng(21.422487, 39.826206);

                        // The bounds cover both the fix and the fixed kaaba point.
                        LatLngBounds.Builder boundsBuilder = LatLngBounds.builder();
                        boundsBuilder.include(position);
                        boundsBuilder.include(kaaba);
                        LatLngBounds bounds = boundsBuilder.build();

                        // center of the bounds, allowing for the antimeridian
                        LatLng boundsSouthwest = bounds.southwest;
                        LatLng boundsNortheast = bounds.northeast;
                        // The centre latitude is the plain mean; for example, a fix at 40.0 gives
                        // (40.0 + 21.422487) / 2 = 30.7112435.
                        double latitudeSum = boundsSouthwest.latitude + boundsNortheast.latitude;
                        double east = boundsNortheast.longitude;
                        double west = boundsSouthwest.longitude;
                        // If the bounds cross the antimeridian, west is greater than east, so 360
                        // is added to east. For example, west 170 and east -170 gives east 190 and
                        // a centre longitude of 180.
                        if (!(west <= east)) {
                            east += 360.0;
                        }
                        LatLng center = new LatLng(latitudeSum / 2.0, (east + west) / 2.0);
                        float zoom = 4.0f;
                        // The bearing stored from the previous fix is used, because it is only
                        // updated at the end of this branch.
                        float bearing = fragment.bearing;
                        // Zoom 4 with tilt 0 keeps both points roughly in view without fitting
                        // them exactly.
                        CameraPosition cameraPosition = new CameraPosition(center, zoom, 0.0f, bearing);

                        // bounds camera update (result not used)
                        CameraUpdateFactory.newLatLngBounds(bounds, 100);

                        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition);

                        GoogleMap googleMap2 = fragment.map;
                        if (googleMap2 != null) {
                            // Moves the camera to the centred position at once, with no animation.
                            googleMap2.moveCamera(cameraUpdate);
                        }

                        // Kept on the fragment so later code can reuse the most recent fix that
                        // was drawn.
                        fragment.lastLocation = location;
                        double latitude = location.getLatitude();
                        double longitude = location.getLongitude();
                        LatLng originLatLng = new LatLng(latitude, longitude);
                        LatLng kaabaLatLng = new LatLng(21.422487, 39.826206);

                        // The outline alternates a dot with a 20-pixel gap.
                        List strokePattern = Arrays.asList(new Dot(), new Gap(20.0f));
                        GoogleMap gm = fragment.map;
                        if (gm != null) {
                            // Clearing first removes the previous polygon and markers, so each fix
                            // redraws everything.
                            gm.clear();
                            // A two-vertex polygon from the fix to the kaaba point draws as a
                            // single dotted line.
                            PolygonOptions polygon = new PolygonOptions();
                            polygon.add(originLatLng);
                            polygon.add(kaabaLatLng);
                            // Opaque red for the stroke, opaque blue for the fill.
                            polygon.strokeColor(Color.RED);
                            polygon.fillColor(Color.BLUE);
                            polygon.strokePattern(strokePattern);
                            gm.addPolygon(polygon);

                            // Add kaaba destination marker
                            MarkerOptions markerKaaba = new MarkerOptions();
                            markerKaaba.position(kaabaLatLng);
                            // Marker titles come from string resources, so they follow the app's
                            // locale.
                            markerKaaba.title(fragment.getString(R.string.kaaba));
                            markerKaaba.icon(BitmapDescriptorFactory.fromResource(R.drawable.qibla_image_destination));
                            gm.addMarker(markerKaaba);

                            // Add origin marker
                            MarkerOptions markerOrigin = new MarkerOptions();
                            markerOrigin.position(originLatLng);
                            markerOrigin.icon(BitmapDescriptorFactory.fromResource(R.drawable.origin_image));
                            markerOrigin.title(fragment.getString(R.string.CurrentPosition));
                            gm.addMarker(markerOrigin);

                            // Saved after drawing, so the next fix's camera uses this fix's
                            // bearing.
                            fragment.bearing = location.getBearing();
                        }
                    }
                }
                break;
            }
        }
    }
}
