/*
 * Turns slider moves on the flashlight screen into torch behaviour. Each change stores the speed,
 * shows it in the label and logs an analytics event. It then reads the setting back and either
 * holds a steady light, starts a blinking coroutine at a fixed interval, or turns the torch off
 * when the activity's flashOn is false. The TorchController owns the coroutine scope, the
 * isBlinking flag and blinkJob, and each new blink job replaces the one held before.
 */
package app.listeners;

import android.widget.SeekBar;

import app.sensors.TorchController;
import app.sensors.BlinkTask;
import app.ui.binding.SeekBarPanelBinding;
import app.ui2.AnalyticsLogger;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.FlashLightActivity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class FlashLightSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final FlashLightActivity activity;
    public final SeekBarPanelBinding binding;

    public FlashLightSeekListener(FlashLightActivity flashLightActivity, SeekBarPanelBinding seekBarPanelBinding) {
        this.activity = flashLightActivity;
        this.binding = seekBarPanelBinding;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        long blinkDelay;
        long mappedDelay;
        FlashLightActivity flashLightActivity = this.activity;
        // The label and every branch below read the value back through getFlashLight instead of
        // using progress directly.
        flashLightActivity.getSharedPreference().editor.putLong("flashLight", progress).apply();
        this.binding.maxLabel.setText(String.valueOf(flashLightActivity.getSharedPreference().getFlashLight()));
        AnalyticsLogger.logEvent(flashLightActivity.getActivityContext(), "Flashlight_sos_speed_clk");
        // The speed is saved even while the light is off; in that case the method skips to the
        // end, stopping blinking and turning the torch off.
        if (flashLightActivity.flashOn) {
            // Speed 0 means a steady light: blinking stops, sosMode is cleared and the torch is
            // switched on.
            if (flashLightActivity.getSharedPreference().getFlashLight() == 0) {
                flashLightActivity.getFlashlightProvider().stopBlinking();
                flashLightActivity.getFlashlightProvider().sosMode = false;
                flashLightActivity.getFlashlightProvider().turnOn();
                return;
            }
            // Map the speed setting to a blink interval in milliseconds
            long speed = flashLightActivity.getSharedPreference().getFlashLight();
            // Speeds 1 to 7 step down from 500 ms to 100 ms. For example, a slider at 3 gives a
            // 300 ms interval.
            if (speed == 1) {
                mappedDelay = 500;
            } else if (speed == 2) {
                mappedDelay = 400;
            } else if (speed == 3) {
                mappedDelay = 300;
            } else if (speed == 4) {
                mappedDelay = 250;
            } else if (speed == 5) {
                mappedDelay = 200;
            } else if (speed == 6) {
                mappedDelay = 150;
            } else if (speed == 7) {
                mappedDelay = 100;
            } else if (speed == 8) {
                // Speed 8 gets 50 ms and runs the same stop, flag and launch steps itself, then
                // returns.
                blinkDelay = 50;
                TorchController flashlightProvider = flashLightActivity.getFlashlightProvider();
                flashlightProvider.stopBlinking();
                flashlightProvider.isBlinking = true;
                BlinkTask sensorTask = new BlinkTask(flashlightProvider, blinkDelay, null);
                flashlightProvider.blinkJob = BuildersKt.launch(flashlightProvider.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, sensorTask);
                return;
            } else {
                // Any speed outside 0 to 8 reaches this branch and gets a 0 ms interval.
                mappedDelay = 0;
            }
            blinkDelay = mappedDelay;
            TorchController flashlightProvider = flashLightActivity.getFlashlightProvider();
            // stopBlinking runs before the new BlinkTask is launched in the provider's scope.
            // isBlinking is set before the launch, and blinkJob is then overwritten with the new
            // Job.
            flashlightProvider.stopBlinking();
            flashlightProvider.isBlinking = true;
            BlinkTask sensorTask = new BlinkTask(flashlightProvider, blinkDelay, null);
            flashlightProvider.blinkJob = BuildersKt.launch(flashlightProvider.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, sensorTask);
            return;
        }
        // Reached only when flashOn is false.
        flashLightActivity.getFlashlightProvider().stopBlinking();
        flashLightActivity.getFlashlightProvider().turnOff();
    }

    /**
     * Touch start and stop are not used. All work happens in onProgressChanged, which ignores
     * fromUser, so changes made in code also save the value and log the event.
     */
    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
