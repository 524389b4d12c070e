/*
 * Shared base for the compass and qibla fragments. onCreate builds the
 * accelerometer-and-magnetometer listener, the fused location client, a one-second location
 * request and the location callback. startUpdates then sends headings to this page and starts the
 * location updates, and stopUpdates removes them. updateQibla keeps the bearing in targetDegrees.
 * The static bearing and distance helpers hold no state.
 */
package app.camera;

import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.media.MediaPlayer;
import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;

import java.util.Collections;

import app.compass.CompassSensorListener;
import app.compass.OrientationCallback;
import app.compass.SotwFormatter;
import app.compass.TaggedValue;
import app.state.MultiCaseLambda;
import app.ui.BaseFragment;
import app.ui.binding.QiblaBinding;
import app.util.FragmentComponent;
import sensors.VibratorController;

/**
 * Base of the compass-type pages (CompassFragment, mode MAIN) and the qibla pages
 * (QiblaCompassFragment, mode PERMISSION): the sensor listener whose headings s5.RotationUpdater
 * applies to the page, the page's location updates, the qibla target and what alignment with it
 * uses (vibrator, beep player, preferences).
 */
public abstract class BaseCompassFragment extends BaseFragment {
    /** MAIN: a compass-type page (CompassBinding). PERMISSION: a qibla page (QiblaBinding). */
    public enum Mode { MAIN, PERMISSION }

    /**
     * The Kaaba's coordinates in decimal degrees; qiblaBearing aims at this point.
     */
    public static final double KAABA_LATITUDE = 21.422487;
    public static final double KAABA_LONGITUDE = 39.826206;

    /**
     * Created in onCreate, so startUpdates and both getters need onCreate to have run first.
     */
    public CompassSensorListener sensorListener;
    public FusedLocationProviderClient fusedLocationClient;
    public LocationRequest mLocationRequest;
    /**
     * stopUpdates removes updates through this instance, so it must not be replaced after
     * onCreate, or the removal would not match.
     */
    public TaggedValue mLocationCallback;
    public Location lastLocation;
    /**
     * Stays MAIN until bindFragmentType sets the mode from the page type.
     */
    public Mode mode = Mode.MAIN;
    /** The heading (degrees) the needle was last turned to. */
    public float lastDegrees;
    /** The qibla bearing (degrees from north) of lastLocation. */
    public float targetDegrees;
    public final SotwFormatter sotwFormatter = new SotwFormatter();
    public VibratorController vibratorController;
    public MediaPlayer player;
    public boolean vibrated;
    public boolean beeped;
    public boolean aligned;

    /** The page's view binding; RotationUpdater casts it by mode. */
    public abstract ViewBinding getBinding();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The sensor manager comes from the injected application module, so generatedComponent
        // must be ready by the time onCreate runs.
        SensorManager sensorManager = ((FragmentComponent) generatedComponent()).applicationModule.sensorManager.get();
        // getDefaultSensor returns null on a device without that sensor, so either argument may be
        // null.
        sensorListener = new CompassSensorListener(sensorManager, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD));
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity());
        // High accuracy (100), every second.
        mLocationRequest = new LocationRequest.Builder(100, 1000L).build();
        // Kind 0 hands each fix to CompassFragment.refresh, any other kind to
        // QiblaCompassFragment.updateRoute.
        mLocationCallback = new TaggedValue(this instanceof CompassFragment ? 0 : 1, this);
        vibratorController = new VibratorController(requireContext());
    }

    public final CompassSensorListener compassListener() {
        return sensorListener;
    }

    public final CompassSensorListener getSensorListener() {
        return sensorListener;
    }

    /**
     * Page type COMPASS_TYPE_FRAGMENT drives a CompassBinding, QIBLA_FRAGMENT a QiblaBinding. The
     * headings start with startUpdates, when the page is shown.
     */
    public final void bindFragmentType(FragmentType fragmentType, ViewBinding binding) {
        // Every type other than QIBLA_FRAGMENT gives MAIN; the binding argument is not read here.
        mode = fragmentType == FragmentType.QIBLA_FRAGMENT ? Mode.PERMISSION : Mode.MAIN;
    }

    /**
     * Only forwards to bindFragmentType; it starts no updates.
     */
    public final void setupFragment(FragmentType fragmentType, ViewBinding binding) {
        bindFragmentType(fragmentType, binding);
    }

    public final void refreshCompass() {
        startUpdates();
    }

    /**
     * Has each heading posted to this page (s5.RotationUpdater, kind 1) and starts the location
     * updates (MultiCaseLambda 4 for a compass page, 6 for a qibla page).
     */
    public final void startUpdates() {
        // The sensor listener holds a single callback field, so repeated calls replace the
        // callback rather than adding another one.
        sensorListener.orientationCallback = new OrientationCallback(1, this);
        // The mode must be set before this call, since it picks case 4 or case 6; invoke is passed
        // null.
        new MultiCaseLambda(mode == Mode.MAIN ? 4 : 6, this).invoke(null);
    }

    public final void stopUpdates() {
        // Only the location updates stop here; the orientation callback stays set on the sensor
        // listener.
        fusedLocationClient.removeLocationUpdates(mLocationCallback);
    }

    /** The last known fix goes through the same callback, so the page shows it before the next update. */
    public final void onLocationUpdatesStarted() {
        // getLastLocation can give null, for example when there is no recent fix; that case is
        // skipped and the page waits for the regular updates.
        fusedLocationClient.getLastLocation().addOnSuccessListener(location -> {
            if (location != null) {
                mLocationCallback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
            }
        });
    }

    public final void setAligned(boolean aligned) {
        this.aligned = aligned;
    }

    /** Sets targetDegrees to the qibla bearing of the place and, on a qibla page, shows it. */
    public final void updateQibla(double latitude, double longitude) {
        // The bearing is stored in both modes; only a qibla page also writes it to its text.
        targetDegrees = (float) qiblaBearing(latitude, longitude);
        if (mode == Mode.PERMISSION) {
            ((QiblaBinding) getBinding()).degreeText.setText(sotwFormatter.format(targetDegrees));
        }
    }

    /**
     * Initial great-circle bearing from the place to the Kaaba, in [0, 360) degrees from north
     * (as QiblaActivity.updateQiblaBearing computes it).
     */
    public static double qiblaBearing(double latitude, double longitude) {
        // This is the standard initial-bearing formula with the place as the start point. For
        // example, at latitude 30 on the Kaaba's own longitude: dLon is 0, so y is 0 and x is
        // about 0.365*0.866 - 0.931*0.5 = -0.149. atan2 then gives 180, which is due south.
        double kaabaLat = Math.toRadians(KAABA_LATITUDE);
        double currentLat = Math.toRadians(latitude);
        double dLon = Math.toRadians(KAABA_LONGITUDE - longitude);
        double y = Math.cos(kaabaLat) * Math.sin(dLon);
        double x = Math.sin(kaabaLat) * Math.cos(currentLat) - Math.cos(dLon) * (Math.cos(kaabaLat) * Math.sin(currentLat));
        double bearing = Math.toDegrees(Math.atan2(y, x));
        // atan2 gives a value in (-180, 180]; adding 360 and taking the remainder maps it into [0,
        // 360), so -90 becomes 270 and 180 stays 180.
        return (bearing + 360) % 360;
    }

    /** Haversine distance in kilometres, radius 6371009 m (as QiblaActivity.distanceBetween). */
    public static double distanceBetween(LatLng origin, LatLng destination) {
        double originLat = Math.toRadians(origin.latitude);
        double originLon = Math.toRadians(origin.longitude);
        double destinationLat = Math.toRadians(destination.latitude);
        double deltaLon = originLon - Math.toRadians(destination.longitude);
        double sinLat = Math.sin((originLat - destinationLat) * 0.5);
        double sinLon = Math.sin(deltaLon * 0.5);
        double lonTerm = Math.cos(originLat) * (sinLon * sinLon);
        // This is the distance in metres on a sphere of radius 6371009 m, divided by 1000. One
        // degree of latitude along a meridian gives about 111.2 km. The sign of the latitude
        // difference does not matter, because it is squared.
        return Math.asin(Math.sqrt(Math.cos(destinationLat) * lonTerm + sinLat * sinLat)) * 2.0 * 6371009.0 / 1000;
    }
}
