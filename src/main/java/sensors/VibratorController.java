/*
 * The vibrator is looked up once, in the constructor; getSystemService returns null when the
 * device offers no such service.
 */
package sensors;

import android.content.Context;
import android.os.Vibrator;

/**
 * Holds the device vibrator the qibla alignment pulses.
 */
public final class VibratorController {
    public final Vibrator vibrator;

    public VibratorController(Context context) {
        this.vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }
}
