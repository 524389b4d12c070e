package app.state;

import android.content.IntentSender;
import android.location.Location;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.ChooseLocationActivity;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.SplashActivity;
import com.google.android.gms.internal.ads.ja_2;
import com.google.android.gms.internal.ads.m41;
import com.google.android.gms.internal.ads.q91;
import com.google.android.gms.internal.play_billing.e3_2;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import activityresult.ResultLauncher;
import activityresult.SenderRequest;
import admanager.AdManager;
import admanager.AdSession;
import app.ads.BaseNativeAdActivity;
import app.camera.CameraFragment;
import app.camera.QiblaCompassFragment;
import app.compass.CompassFragment;
import app.compass.LocationMapController;
import app.compass.LocationUpdateCallback;
import app.compass.MapMode;
import app.listeners.ChooseLocationRef;
import appupdate.ListFactory;
import appupdate.UpdateInfo;
import appupdate.UpdateManager;
import appupdate.UpdateOptions;
import checks.Checks;
import collections.BaseCollection;
import core.FailureResult;
import core.UnitValue;
import effects.EffectScope;
import functions.Function1;
import lambdas.LambdaFunction;
import location.FusedLocationClient;
import locationimpl.FusedLocationClientImpl;
import mapbinder.ParcelWriter;
import mapbinder.PolygonDelegate;
import mapbinder.PolygonDelegateProxy;
import mapdelegate.MapDelegateProxy;
import maplisteners.CameraMoveAdapter;
import maplisteners.MapClickAdapter;
import maplisteners.MapLongClickAdapter;
import maps.GoogleMap;
import mapshapes.BoundsBuilder;
import mapshapes.MarkerSettings;
import mapshapes.PatternElement;
import mapshapes.PatternMark;
import mapshapes.PatternSpace;
import mapshapes.PolygonSettings;
import mapui.MapUiSettings;
import permissions.PermissionUtils;
import ranges.IndexRange;
import results.ResultUtils;
import streams.StreamTask;
import strings.StringExtensions;
import tasks.PendingTask;
import text.TextBuilder;
import updatelisteners.InstallStateListener;
import wrappers.ObjectWrapperRef;
import wrappers.ObjectWrapperStub;

import java.util.Arrays;
import java.util.List;

/**
 * A single-argument callback where a numeric case selects which block of code runs.
 * Each case works on the held object (for example an Activity or Fragment).
 */
public final class MultiCaseLambda extends LambdaFunction implements Function1 {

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
        // Arity 1 matches the single argument that invoke takes.
        super(1);
        this.caseId = caseId;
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
        // Cases 0 and 12 and below are handled here; any higher caseId falls to default and goes
        // to onError, which completes the held task for 13 and throws for anything else.
        switch (caseId) {
            case 0:
                // The argument must be a Throwable or null; any other type fails with a
                // ClassCastException.
                onError((Throwable) arg);
                return UnitValue.INSTANCE;

            case 1:
                // an I/O failure was reported
                ((StreamTask) holder).ioFailed = true;
                return UnitValue.INSTANCE;

            case 2: {
                UpdateInfo updateInfo = (UpdateInfo) arg;
                SplashActivity activity = (SplashActivity) holder;
                // A null result, or any availability other than 2, skips the update flow and falls
                // through to requestConsentAndInit below.
                if (updateInfo != null && updateInfo.availability == 2) {
                    byte setFlags = (byte) ((byte) (0 | 1) | 2);
                    if (setFlags != 3) {
                        StringBuilder missing = new StringBuilder();
                        if ((setFlags & 1) == 0) {
                            missing.append(" appUpdateType");
                        }
                        if ((setFlags & 2) == 0) {
                            missing.append(" allowAssetPackDeletion");
                        }
                        throw new IllegalStateException("Missing required properties:"
                                .concat(missing.toString()));
                    }
                    // When no pending intent exists for these options, the update flow is skipped
                    // and the consent path below runs instead.
                    if (updateInfo.pendingIntentFor(new UpdateOptions(1, false)) != null) {
                        try {
                            activity.getAppUpdateManager();
                            ResultLauncher launcher = activity.updateLauncher;
                            byte optionFlags = (byte) ((byte) (0 | 1) | 2);
                            if (optionFlags != 3) {
                                StringBuilder missing = new StringBuilder();
                                if ((optionFlags & 1) == 0) {
                                    missing.append(" appUpdateType");
                                }
                                if ((optionFlags & 2) == 0) {
                                    missing.append(" allowAssetPackDeletion");
                                }
                                throw new IllegalStateException("Missing required properties:"
                                        .concat(missing.toString()));
                            }
                            UpdateOptions options = new UpdateOptions(1, false);
                            // intentUsed is set before launching, so the same UpdateInfo never
                            // launches the update flow twice; a null launcher also skips the
                            // launch.
                            if (launcher != null && updateInfo.pendingIntentFor(options) != null
                                    && !updateInfo.intentUsed) {
                                updateInfo.intentUsed = true;
                                IntentSender intentSender = updateInfo.pendingIntentFor(options).getIntentSender();
                                e3_2.h("intentSender", intentSender);
                                launcher.launch(new SenderRequest(intentSender, null, 0, 0));
                            }
                        } catch (Exception e) {
                            activity.requestConsentAndInit();
                        }
                        UpdateManager manager = activity.getAppUpdateManager();
                        InstallStateListener listener = (InstallStateListener) activity.installListener.getValue();
                        // Registration is done while holding the manager's monitor.
                        synchronized (manager) {
                            manager.listeners.register(listener);
                        }
                        // On this path requestConsentAndInit runs only if launching threw.
                        return UnitValue.INSTANCE;
                    }
                }
                activity.requestConsentAndInit();
                return UnitValue.INSTANCE;
            }

            case 3: {
                // a native ad finished loading
                e3_2.h("ad", arg);
                BaseNativeAdActivity adHost = (BaseNativeAdActivity) holder;
                // The ad is kept only while the host activity is alive and not being recreated;
                // otherwise the loaded ad is dropped.
                if (!adHost.requireActivity().isFinishing()
                        && !adHost.requireActivity().isDestroyed()
                        && !adHost.requireActivity().isChangingConfigurations()) {
                    AdManager adManager = adHost.getAdManager();
                    AdSession session = adManager.currentSession;
                    // The previous session is released before it is replaced, and the field is
                    // cleared even when no session was held.
                    if (session != null) {
                        session.release();
                    }
                    adManager.currentSession = null;
                    adHost.loadedAd = arg;
                }
                return UnitValue.INSTANCE;
            }

            case 4:
                startLocationUpdates();
                return UnitValue.INSTANCE;

            case 5:
                onLocation((Location) arg);
                return UnitValue.INSTANCE;

            case 6:
                startLocationUpdates();
                return UnitValue.INSTANCE;

            case 7:
                ((EffectScope) arg).apply();
                return UnitValue.INSTANCE;

            case 8:
                onLocation((Location) arg);
                return UnitValue.INSTANCE;

            case 9:
                // A collection that contains itself is printed as "(this Collection)" rather than
                // recursing into its own string form. The check is by reference, not by equals.
                return arg == (BaseCollection) holder ? "(this Collection)" : String.valueOf(arg);

            case 10: {
                // prefix each line with the held text
                String str = (String) arg;
                e3_2.h("line", str);
                return TextBuilder.appendAll(new StringBuilder(), (String) holder, str);
            }

            case 11: {
                IndexRange range = (IndexRange) arg;
                e3_2.h("it", range);
                return StringExtensions.substring((CharSequence) holder, range);
            }

            case 12: {
                // maps an error through the held function; a result is kept only if its message matches
                Throwable error = (Throwable) arg;
                Function1 mapper = (Function1) holder;
                Object mapped;
                try {
                    Throwable maybeMapped = (Throwable) mapper.invoke(error);
                    mapped = maybeMapped;
                    // A mapper that throws, returns null (getMessage then fails inside the try),
                    // or returns a non-Throwable (a failed cast) produces a FailureResult, so the
                    // case returns null.
                    if (!e3_2.a(error.getMessage(), maybeMapped.getMessage())
                            && !e3_2.a(maybeMapped.getMessage(), error.toString())) {
                        mapped = null;
                    }
                } catch (Throwable ex) {
                    mapped = ResultUtils.createFailure(ex);
                }
                // A FailureResult becomes null; otherwise the mapped throwable is returned, or
                // null if the message check rejected it.
                return (Throwable) (!(mapped instanceof FailureResult) ? mapped : null);
            }

            default:
                onError((Throwable) arg);
                return UnitValue.INSTANCE;
        }
    }

    /**
     * Starts location updates on the held fragment if location permission is granted.
     */
    public final void startLocationUpdates() {
        // Case 4 works on a CompassFragment and checks permission against its activity; every
        // other caseId, such as 6 from invoke, is treated as a QiblaCompassFragment and checks
        // against its context.
        switch (caseId) {
            case 4: {
                CompassFragment fragment = (CompassFragment) holder;
                // Without location permission nothing is requested and onLocationUpdatesStarted is
                // not called.
                if (PermissionUtils.hasLocationPermission(fragment.requireActivity())) {
                    FusedLocationClient client = fragment.fusedLocationClient;
                    // An unset client, request or callback ends in an exception before any request
                    // is made.
                    if (client == null) {
                        e3_2.B("fusedLocationClient");
                        throw null;
                    }
                    LocationRequest request = fragment.mLocationRequest;
                    if (request == null) {
                        e3_2.B("mLocationRequest");
                        throw null;
                    }
                    LocationUpdateCallback callback = fragment.mLocationCallback;
                    if (callback == null) {
                        e3_2.B("mLocationCallback");
                        throw null;
                    }
                    // Updates are delivered on the calling thread's looper, so this must run on a
                    // thread that has one; myLooper returns null otherwise.
                    Looper looper = Looper.myLooper();
                    e3_2.e(looper);
                    ((FusedLocationClientImpl) client).requestLocationUpdates(request, callback, looper);
                    // The fragment is told updates started only after the request call has
                    // returned.
                    fragment.onLocationUpdatesStarted();
                }
                return;
            }
            default: {
                QiblaCompassFragment fragment = (QiblaCompassFragment) holder;
                if (PermissionUtils.hasLocationPermission(fragment.requireContext())) {
                    FusedLocationClient client = fragment.fusedLocationClient;
                    if (client == null) {
                        e3_2.B("fusedLocationClient");
                        throw null;
                    }
                    LocationRequest request = fragment.mLocationRequest;
                    if (request == null) {
                        e3_2.B("mLocationRequest");
                        throw null;
                    }
                    LocationUpdateCallback callback = fragment.mLocationCallback;
                    if (callback == null) {
                        e3_2.B("mLocationCallback");
                        throw null;
                    }
                    Looper looper = Looper.myLooper();
                    e3_2.e(looper);
                    ((FusedLocationClientImpl) client).requestLocationUpdates(request, callback, looper);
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
        // invoke, draws on a CameraFragment. A null location does nothing in either case.
        switch (caseId) {
            case 5: {
                if (location != null) {
                    LocationMapController controller = (LocationMapController) holder;
                    double latitude = location.getLatitude();
                    double longitude = location.getLongitude();
                    LatLng latLng = new LatLng(latitude, longitude);
                    GoogleMap mMap = controller.mMap;
                    if (mMap != null) {
                        mMap.moveCamera(e3_2.t(latLng, 12.0F));
                        // 1 when the mode is TRAFFIC_FINDER, else 0; written as an int into the
                        // parcel.
                        int trafficEnabled = controller.mode == MapMode.TRAFFIC_FINDER ? 1 : 0;
                        // traffic layer switch on the map delegate
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            ja_2 delegate = (MapDelegateProxy) mMap.delegate;
                            Parcel parcel = delegate.s1();
                            parcel.writeInt(trafficEnabled);
                            delegate.b4(parcel, 18);
                        } catch (RemoteException e) {
                            throw new RuntimeRemoteException(e);
                        }
                        mMap.enableMyLocationLayer();
                        // Type 2 is used only for SATELLITE_VIEW; every other mode gets type 3.
                        mMap.setMapType(controller.mode != MapMode.SATELLITE_VIEW ? 3 : 2);
                        mMap.enableIndoorMaps();
                        MapUiSettings uiSettings = mMap.getUiSettings();
                        // only the modes after the first eight show this control
                        boolean zoomControlsEnabled;
                        // The choice depends on MapMode declaration order: ordinals 0 to 7 hide
                        // the control, 8 and later show it. Reordering the enum changes which
                        // modes get it.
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
                        // Buildings are turned off only for ordinals 3 and 5, which also depends
                        // on the enum order.
                        mMap.setBuildingsEnabled(ordinal != 3 && ordinal != 5);
                        mMap.getUiSettings().enableAllGestures();
                        mMap.enableMyLocationLayer();
                        mMap.enableIndoorMaps();
                        // register the map listeners on the delegate
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            ja_2 delegate = (MapDelegateProxy) mMap.delegate;
                            CameraMoveAdapter adapter = new CameraMoveAdapter(controller);
                            Parcel parcel = delegate.s1();
                            ParcelWriter.writeBinder(parcel, adapter);
                            delegate.b4(parcel, 99);
                        } catch (RemoteException e) {
                            throw new RuntimeRemoteException(e);
                        }
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            ja_2 delegate = (MapDelegateProxy) mMap.delegate;
                            MapClickAdapter adapter = new MapClickAdapter(controller);
                            Parcel parcel = delegate.s1();
                            ParcelWriter.writeBinder(parcel, adapter);
                            delegate.b4(parcel, 28);
                        } catch (RemoteException e) {
                            throw new RuntimeRemoteException(e);
                        }
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            ja_2 delegate = (MapDelegateProxy) mMap.delegate;
                            MapLongClickAdapter adapter = new MapLongClickAdapter(controller);
                            Parcel parcel = delegate.s1();
                            ParcelWriter.writeBinder(parcel, adapter);
                            delegate.b4(parcel, 30);
                        } catch (RemoteException e) {
                            throw new RuntimeRemoteException(e);
                        }
                        // Without an overlay, the map is configured but no location is reported to
                        // a ChooseLocationActivity.
                        ChooseLocationRef overlay = controller.overlay;
                        if (overlay != null) {
                            GoogleMap map = controller.mMap;
                            if (map == null) {
                                e3_2.B("mMap");
                                throw null;
                            }
                            ChooseLocationActivity activity = overlay.activity;
                            // The activity's mMap is set before it is read back, so the null check
                            // on it below cannot fail here.
                            activity.mMap = map;
                            double targetLatitude = map.getCameraPosition().X.X;
                            GoogleMap activityMap = activity.mMap;
                            if (activityMap == null) {
                                e3_2.B("mMap");
                                throw null;
                            }
                            double targetLongitude = activityMap.getCameraPosition().X.Y;
                            // The reported point is the camera target after the move above, not
                            // the raw fix.
                            ChooseLocationActivity.updateLocation(activity, new LatLng(targetLatitude, targetLongitude));
                        }
                    }
                }
                break;
            }

            default: {
                if (location != null) {
                    CameraFragment cameraFragment = (CameraFragment) holder;
                    if (cameraFragment.map != null) {
                        LatLng position = new LatLng(location.getLatitude(), location.getLongitude());
                        LatLng kaaba = new LatLng(21.422487, 39.826206);

                        // Latitudes start at +infinity/-infinity and longitudes at NaN, so the
                        // first included point sets all four.
                        BoundsBuilder boundsBuilder = new BoundsBuilder();
                        boundsBuilder.minLatitude = Double.POSITIVE_INFINITY;
                        boundsBuilder.maxLatitude = Double.NEGATIVE_INFINITY;
                        boundsBuilder.westLongitude = Double.NaN;
                        boundsBuilder.eastLongitude = Double.NaN;
                        boundsBuilder.include(position);
                        boundsBuilder.include(kaaba);
                        // Both points are always included above, so this check passes here.
                        Checks.checkState("no included points", !Double.isNaN(boundsBuilder.westLongitude));
                        LatLng southwest = new LatLng(boundsBuilder.minLatitude, boundsBuilder.westLongitude);
                        LatLng northeast = new LatLng(boundsBuilder.maxLatitude, boundsBuilder.eastLongitude);
                        LatLngBounds bounds = new LatLngBounds(southwest, northeast);

                        // center of the bounds, allowing for the antimeridian
                        LatLng boundsSouthwest = bounds.X;
                        LatLng boundsNortheast = bounds.Y;
                        double latitudeSum = boundsSouthwest.X + boundsNortheast.X;
                        double east = boundsNortheast.Y;
                        double west = boundsSouthwest.Y;
                        // A west edge greater than the east edge means the box crosses the
                        // antimeridian. For example, west 170 and east -170 become east 190,
                        // giving a center of 180. With west 175 and east -165, the center comes
                        // out as 185.
                        if (!(west <= east)) {
                            east += 360.0;
                        }
                        LatLng center = new LatLng(latitudeSum / 2.0, (east + west) / 2.0);
                        // The camera uses zoom 4 and tilt 0. The bearing comes from the previous
                        // fix, because it is only updated after drawing, at the end of this block.
                        float zoom = 4.0f;
                        float bearing = cameraFragment.bearing;
                        CameraPosition cameraPosition = new CameraPosition(center, zoom, 0.0f, bearing);

                        // bounds camera update (result not used)
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            ja_2 factory = e3_2.X;
                            Checks.checkNotNull(factory, "CameraUpdateFactory is not initialized");
                            Parcel parcel = factory.s1();
                            ParcelWriter.writeParcelable(parcel, bounds);
                            parcel.writeInt(100);
                            Parcel reply = factory.m0(parcel, 10);
                            ObjectWrapperRef boundsUpdate = ObjectWrapperStub.asInterface(reply.readStrongBinder());
                            reply.recycle();
                            if (boundsUpdate == null) {
                                throw new NullPointerException("null reference");
                            }
                        } catch (RemoteException e) {
                            throw new RuntimeRemoteException(e);
                        }

                        ObjectWrapperRef cameraUpdate;
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            ja_2 factory = e3_2.X;
                            Checks.checkNotNull(factory, "CameraUpdateFactory is not initialized");
                            Parcel parcel = factory.s1();
                            ParcelWriter.writeParcelable(parcel, cameraPosition);
                            Parcel reply = factory.m0(parcel, 7);
                            ObjectWrapperRef update = ObjectWrapperStub.asInterface(reply.readStrongBinder());
                            reply.recycle();
                            if (update == null) {
                                throw new NullPointerException("null reference");
                            }
                            cameraUpdate = update;
                        } catch (RemoteException e) {
                            throw new RuntimeRemoteException(e);
                        }

                        // The camera is moved only while the fragment still holds a map; the
                        // camera update built above is otherwise discarded.
                        GoogleMap googleMap2 = cameraFragment.map;
                        if (googleMap2 != null) {
                            try {
                                if (false) {
                                    throw (RemoteException) null;
                                }
                                ja_2 delegate = (MapDelegateProxy) googleMap2.delegate;
                                Parcel parcel = delegate.s1();
                                ParcelWriter.writeBinder(parcel, cameraUpdate);
                                delegate.b4(parcel, 4);
                            } catch (RemoteException e) {
                                throw new RuntimeRemoteException(e);
                            }
                        }

                        cameraFragment.lastLocation = location;
                        e3_2.g("format(...)",
                                String.format("%.4f", Arrays.copyOf(
                                        new Object[]{Double.valueOf(location.getLatitude())}, 1)));
                        double latitude = location.getLatitude();
                        double longitude = location.getLongitude();
                        LatLng originLatLng = new LatLng(latitude, longitude);
                        LatLng kaabaLatLng = new LatLng(21.422487, 39.826206);

                        // A mark followed by a gap, repeated along the outline to give a broken
                        // line.
                        List strokePattern = ListFactory.listOf(new PatternElement[]{new PatternMark(1, null), new PatternSpace()});
                        GoogleMap gm = cameraFragment.map;
                        if (gm != null) {
                            gm.clear();
                            // The two points are the user's position followed by the Kaaba.
                            PolygonSettings polygon = new PolygonSettings();
                            List points = polygon.points;
                            points.add(originLatLng);
                            points.add(kaabaLatLng);
                            // Android ARGB ints: -65536 is 0xFFFF0000 (opaque red) for the stroke,
                            // and -16776961 is 0xFF0000FF (opaque blue) for the fill.
                            polygon.strokeColor = -65536;
                            polygon.fillColor = -16776961;
                            polygon.strokePattern = strokePattern;

                            try {
                                if (false) {
                                    throw (RemoteException) null;
                                }
                                ja_2 delegate = (MapDelegateProxy) gm.delegate;
                                Parcel parcel = delegate.s1();
                                ParcelWriter.writeParcelable(parcel, polygon);
                                Parcel reply = delegate.m0(parcel, 10);
                                IBinder binder = reply.readStrongBinder();
                                PolygonDelegate polygonDelegate;
                                if (binder == null) {
                                    polygonDelegate = null;
                                } else {
                                    IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IPolygonDelegate");
                                    polygonDelegate = local instanceof PolygonDelegate ? (PolygonDelegate) local
                                            : new PolygonDelegateProxy(binder,
                                            "com.google.android.gms.maps.model.internal.IPolygonDelegate", 4);
                                }
                                reply.recycle();
                                // A null delegate raises a NullPointerException. It is not a
                                // RemoteException, so it is not wrapped below.
                                if (polygonDelegate == null) {
                                    throw new NullPointerException("null reference");
                                }
                            } catch (RemoteException e) {
                                throw new RuntimeRemoteException(e);
                            }

                            // Add kaaba destination marker
                            MarkerSettings markerKaaba = new MarkerSettings();
                            markerKaaba.position = kaabaLatLng;
                            markerKaaba.title = cameraFragment.getString(R.string.CurrentPosition);
                            markerKaaba.icon = m41.a(R.drawable.qibla_image_destination);
                            gm.addMarker(markerKaaba);

                            // Add origin marker
                            MarkerSettings markerOrigin = new MarkerSettings();
                            markerOrigin.position = originLatLng;
                            markerOrigin.icon = m41.a(R.drawable.origin_image);
                            markerOrigin.title = cameraFragment.getString(R.string.CurrentPosition);
                            gm.addMarker(markerOrigin);

                            // Stored after drawing, so the next fix's camera uses this bearing.
                            cameraFragment.bearing = location.getBearing();
                        }
                    }
                }
                break;
            }
        }
    }

    /**
     * Error handler: case 0 moves the store to its final state and releases its file,
     * case 13 completes the held task.
     * @param throwable error, may be null
     */
    public final void onError(Throwable throwable) {
        switch (caseId) {
            case 0: {
                // A null throwable leaves the state unchanged, but the file entry is still
                // removed.
                if (throwable != null) {
                    ((SingleFileStore) holder).state.update(new FinalState(throwable));
                }
                Object lock = SingleFileStore.activeFilesLock;
                SingleFileStore store = (SingleFileStore) holder;
                // The entry is keyed by absolute path and removed while holding activeFilesLock.
                synchronized (lock) {
                    SingleFileStore.activeFiles.remove(store.getFile().getAbsolutePath());
                }
                return;
            }

            case 13:
                ((PendingTask) holder).complete();
                return;

            default:
                // Any caseId other than 0 and 13 ends in an exception here.
                q91.x(holder);
                throw null;
        }
    }
}
