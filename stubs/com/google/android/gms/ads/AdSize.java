/* Stand-in for the Google Mobile Ads SDK (not served on Maven Central). No ad ever fills: every
 * load reports a no-fill error on the main thread, so the app runs its no-ad path. */
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** A banner as wide as the given width (dp), with the height the width calls for. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // Height is width / 8 clamped to 50–90, so 600 gives 75 and 320 gives 50; the SDK also
        // weighs the screen size.
        return new AdSize(width, Math.max(50, Math.min(90, width / 8)));
    }
}
