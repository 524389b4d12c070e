/* Stand-in for the Google Mobile Ads SDK (not served on Maven Central). No ad ever fills: every
 * load reports a no-fill error on the main thread, so the app runs its no-ad path. */
package com.google.android.gms.ads;

import android.app.Activity;

/** The SDK's full-screen ad activity; never started, since no ad fills. */
public class AdActivity extends Activity {
}
