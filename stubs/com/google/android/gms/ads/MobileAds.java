/* Stand-in for the Google Mobile Ads SDK (not served on Maven Central). No ad ever fills: every
 * load reports a no-fill error on the main thread, so the app runs its no-ad path. */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private static boolean initialized;

    public static void initialize(Context context) {
        // Only sets a flag; the SDK starts its ad adapters here.
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
