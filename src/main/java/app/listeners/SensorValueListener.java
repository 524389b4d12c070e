package app.listeners;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.QiblaNewActivity;
import com.google.android.gms.internal.play_billing.e3_2;
import app.camera.QiblaCompassFragment;
import app.camera.CompassFragment;
import app.locationapi.LocationSource;
import app.model.SensorValue;
import app.sensors.SensorUpdateListener;
import app.tasks.ResultTask;
import app.tasks.TaskRunners;
import app.ui.binding.CompassBinding;
import app.ui.binding.QiblaNewBinding;
import app.ui2.CompassUi;
import location.FusedLocationClient;
import app.state.MultiCaseLambda;

import java.util.ArrayList;

/**
 * Forwards sensor updates to the screen selected by <code>type</code>.
 */
public final class SensorValueListener implements SensorUpdateListener {
    /**
     * Type 0 expects a QiblaNewActivity, type 1 a CompassFragment, and any other type a
     * QiblaCompassFragment. A mismatched instance throws ClassCastException.
     */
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
    public final void onMagneticFieldChanged(final float value) {
        // Types other than 0 and 1 ignore magnetic field updates.
        switch (type) {
            case 0 -> {
                final QiblaNewBinding binding = ((QiblaNewActivity) instance).getBinding();
                // The reading is truncated toward zero, e.g. 45.9 becomes "45 uT".
                final String formattedString = (int) value + " uT";
                e3_2.g("toString(...)", formattedString);
                binding.tvMagneticField.setText(formattedString);
            }
            case 1 -> {
                final CompassBinding binding2 = ((CompassFragment) instance).getBinding();
                final String formattedString2 = (int) value + " uT";
                e3_2.g("toString(...)", formattedString2);
                binding2.tvMagneticField.setText(formattedString2);
            }
        }
    }

    @Override
    public final void onOrientationChanged(final float azimuth, final float pitch, final float roll) {
        switch (type) {
            // Type 0 ignores orientation updates.
            case 0 -> {}
            case 1 -> {
                final CompassFragment fragment = (CompassFragment) instance;
                final SensorValue sensorValue = fragment.getBinding().compassView.getSensorValue();
                // Pitch and roll are stored only when the compass view already has a sensor value.
                // Azimuth is not stored here.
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
                    // The timestamp is taken before the turn check, so an update that turns too
                    // little still starts a new two-second window.
                    fragment.lastUpdateTime = currentTimeMillis;
                    if (!(azimuth > 2 + azimuth)) {
                        // Azimuth is in radians. For example, -0.5 rad is -28.65 degrees; adding
                        // 360 and taking mod 360 gives 331.35.
                        final float bearing = (float) (Math.toDegrees(azimuth) + 360) % 360;
                        // Refresh the location only after a turn of more than 30 degrees
                        if (Math.abs(fragment.bearing - bearing) > 30.0f) {
                            // The stored bearing changes only on a large turn, so slow drift adds
                            // up until it passes 30 degrees from the last stored value.
                            fragment.bearing = bearing;
                            final ArrayList colorPairs = CompassUi.colorPairs;
                            if (CompassUi.hasLocationPermission(fragment.requireHostContext())) {
                                final LocationSource fusedLocationClient = fragment.fusedLocationClient;
                                // Once permission is granted, a missing location client throws
                                // NullPointerException.
                                if (fusedLocationClient == null) {
                                    e3_2.B("fusedLocationClient");
                                    throw null;
                                }
                                final ResultTask lastLocation = ((FusedLocationClient) fusedLocationClient).getLastLocation();
                                final MultiCaseLambda lambda = new MultiCaseLambda(8, fragment);
                                final ConsumerDelegate lambdaConsumer = new ConsumerDelegate(8, lambda);
                                // The last location is delivered to a MultiCaseLambda through
                                // TaskRunners.main. Without permission no request is made, but the
                                // bearing has already been updated.
                                lastLocation.addSuccessListener(TaskRunners.main, lambdaConsumer);
                            }
                        }
                    }
                }
            }
        }
    }
}
