/* Stand-in for the Google Mobile Ads SDK (not served on Maven Central). No ad ever fills: every
 * load reports a no-fill error on the main thread, so the app runs its no-ad path. */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
