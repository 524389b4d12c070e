/*
 * Supplies a square size based on the display. resolve reads the display metrics of the held
 * Context and returns a Size whose width and height are the same PixelSize; the Completion
 * argument is not used. Equality and hash rest on the Context alone.
 */
package app.sizing;

import android.content.Context;
import android.util.DisplayMetrics;

import com.google.android.gms.internal.play_billing.e3_2;

import tasks.Completion;

public final class ContextSizeResolver implements SizeResolver {

    public final Context context;

    public ContextSizeResolver(Context context) {
        this.context = context;
    }

    @Override
    public final Object resolve(Completion completion) {
        DisplayMetrics displayMetrics = this.context.getResources().getDisplayMetrics();
        // The larger screen side is used for both axes, so a 1080x2400 display gives 2400x2400; if
        // both sides were 0, PixelSize would throw.
        int max = Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels);
        PixelSize pixelSize = new PixelSize(max);
        return new Size(pixelSize, pixelSize);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ContextSizeResolver) && e3_2.a(this.context, ((ContextSizeResolver) obj).context);
    }

    @Override
    public final int hashCode() {
        return this.context.hashCode();
    }
}
