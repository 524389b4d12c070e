/*
 * Interpolator over evenly spaced samples. Inputs at or past the ends return 0 or 1. Any other
 * input is split into a segment index and a weight from 0 to 1, which are passed with the
 * segment's values to q91.j.
 */
package app.animation;

import android.view.animation.Interpolator;

import com.google.android.gms.internal.ads.q91;

public abstract class FloatInterpolator implements Interpolator {

    public final float[] values;
    public final float step;

    public FloatInterpolator(float[] values) {
        this.values = values;
        this.step = 1f / (values.length - 1);
    }

    @Override
    public final float getInterpolation(float input) {
        if (input >= 1) return 1;
        if (input <= 0) return 0;
        // With 5 values, step is 0.25; input 0.6 gives position 2, an offset of 0.1 and a weight
        // of 0.4.
        int position = Math.min((int) (input * (values.length - 1)), values.length - 2);
        float quantized = input - position * step;
        float weight = quantized / step;
        return q91.j(values[position + 1], values[position], weight, values[position]);
    }
}
