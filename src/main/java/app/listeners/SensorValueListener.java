/*
 * Routes rotation sensor callbacks to a screen whose class depends on type. Type 0 expects a
 * QiblaNewActivity and only shows the magnetic field strength. Type 1 expects a CompassFragment,
 * shows the strength and copies pitch and roll into its compass view's sensor value. Any other
 * type expects a QiblaCompassFragment, ignores strength and requests the last known location when
 * the heading has turned enough. An instance of the wrong class fails with ClassCastException on
 * the first callback that casts it.
 */
package app.listeners;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.QiblaNewActivity;
import kotlin.jvm.internal.Intrinsics;
import app.camera.QiblaCompassFragment;
import app.camera.CompassFragment;
import android.location.Location;
import app.model.SensorValue;
import app.ui.binding.CompassBinding;
import app.ui.binding.QiblaNewBinding;
import app.ui2.CompassUi;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import app.state.MultiCaseLambda;
import sensors.RotationListener;

/**
 * Forwards sensor updates to the screen selected by <code>type</code>.
 */
public final class SensorValueListener implements RotationListener {
    public final int type;
    public final Object instance;

    /**
     * @param type identifier
     * @param instance the receiving screen
     */
    public SensorValueListener(final int type, final Object instance) {
        this.type = type;
        this.instance = instance;
    }

    @Override
    public final void onMagnitude(final float value) {
        switch (type) {
            case 0 -> {
                final QiblaNewBinding binding = ((QiblaNewActivity) instance).getBinding();
                // The cast to int truncates, so 47.9 becomes "47 uT".
                final String formattedString = (int) value + " uT";
                binding.tvMagneticField.setText(formattedString);
            }
            case 1 -> {
                final CompassBinding binding = ((CompassFragment) instance).getBinding();
                final String formattedString = (int) value + " uT";
                binding.tvMagneticField.setText(formattedString);
            }
        }
    }

    @Override
    public final void onOrientation(final float azimuth, final float pitch, final float roll) {
        switch (type) {
            case 0 -> {}
            case 1 -> {
                final CompassFragment fragment = (CompassFragment) instance;
                final SensorValue sensorValue = fragment.getBinding().compassView.getSensorValue();
                // A null sensor value drops the update; azimuth is never stored for this type.
                if (sensorValue != null) {
                    sensorValue.pitch = pitch;
                    sensorValue.roll = roll;
                }
            }
            default -> {
                final long currentTimeMillis = System.currentTimeMillis();
                final QiblaCompassFragment fragment = (QiblaCompassFragment) instance;
                // Handle at most one update every two seconds
                if (currentTimeMillis - fragment.lastUpdateTime >= 2000L) {
                    // The time is recorded before the bearing test, so an update that fails the
                    // 30-degree test still starts a new two-second window.
                    fragment.lastUpdateTime = currentTimeMillis;
                    if (!(azimuth > 2 + azimuth)) {
                        // The azimuth arrives in degrees; adding 360 and taking mod 360 keeps it in
                        // [0, 360).
                        final float bearing = (float) (azimuth + 360) % 360;
                        // Refresh the location only after a turn of more than 30 degrees
                        if (Math.abs(fragment.bearing - bearing) > 30.0f) {
                            // The difference is not wrapped around 360, so a stored 350 and a new
                            // 5 differ by 345 and count as a turn. Because the stored bearing
                            // changes only when the threshold is passed, slow turns add up against
                            // the last stored value.
                            fragment.bearing = bearing;
                            // Without permission the bearing is still stored, so once permission
                            // is granted no request is made until the heading moves more than 30
                            // degrees past this value.
                            if (CompassUi.hasLocationPermission(fragment.requireHostContext())) {
                                final FusedLocationProviderClient fusedLocationClient = fragment.fusedLocationClient;
                                if (fusedLocationClient == null) {
                                    // This is thrown after the time and bearing have already been
                                    // updated.
                                    Intrinsics.throwUninitializedPropertyAccessException("fusedLocationClient");
                                    throw null;
                                }
                                final Task<Location> lastLocation = fusedLocationClient.getLastLocation();
                                // The fragment is passed to MultiCaseLambda with case 8 and
                                // wrapped in a ConsumerDelegate with the same number, which is the
                                // listener registered below.
                                final MultiCaseLambda lambda = new MultiCaseLambda(8, fragment);
                                final ConsumerDelegate lambdaConsumer = new ConsumerDelegate(8, lambda);
                                // The last location is delivered to a MultiCaseLambda on the main
                                // thread. Without permission no request is made, but the bearing has
                                // already been updated.
                                lastLocation.addOnSuccessListener(TaskExecutors.MAIN_THREAD, lambdaConsumer);
                            }
                        }
                    }
                }
            }
        }
    }
}
