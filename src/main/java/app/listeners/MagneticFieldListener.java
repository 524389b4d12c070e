/*
 * Feeds compass sensor callbacks into CompassFullScreenActivity: field strength goes into a text
 * label, and tilt values are written into the sensor view's SensorValue object.
 */
package app.listeners;

import android.widget.TextView;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.CompassFullScreenActivity;

import app.model.SensorValue;
import app.ui.binding.CompassFullScreenBinding;
import sensors.RotationListener;

public final class MagneticFieldListener implements RotationListener {
    public final CompassFullScreenActivity activity;
    public final CompassFullScreenBinding binding;

    public MagneticFieldListener(CompassFullScreenActivity compassFullScreenActivity, CompassFullScreenBinding binding) {
        this.activity = compassFullScreenActivity;
        this.binding = binding;
    }

    @Override
    public final void onMagnitude(float strength) {
        CompassFullScreenBinding binding = this.binding;
        TextView textView = binding.magneticText;
        // The cast truncates toward zero, so 47.9 becomes "47 uT" and -0.5 becomes "0 uT".
        String text = ((int) strength) + " uT";
        textView.setText(text);
    }

    @Override
    public final void onOrientation(float value, float x, float y) {
        CompassFullScreenActivity compassFullScreenActivity = this.activity;
        SensorValue sensorValue = compassFullScreenActivity.getBinding().sensorView.getSensorValue();
        // The first argument is ignored; x and y are copied only when the view already holds a
        // SensorValue, otherwise the reading is dropped.
        if (sensorValue != null) {
            sensorValue.x = x;
            sensorValue.y = y;
        }
    }
}
