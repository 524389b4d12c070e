/*
 * Result handler for loadAd. When the activity is still alive, it detaches the controller's
 * listener and stores the ad in pendingAd, which blocks further loadAd requests. It also tags the
 * tracker with the screen name captured when loadAd was called.
 */
package app.ads;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import app.billing.AdController;
import com.google.android.gms.ads.nativead.NativeAd;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class NativeAdShowContinuation extends Lambda implements Function2 {
    public final NativeAdActivity activity;
    public final AdController controller;
    public final String screen;

    public NativeAdShowContinuation(NativeAdActivity activity,
                                    AdController controller,
                                    String screen) {
        super(2);
        this.activity = activity;
        this.controller = controller;
        this.screen = screen;
    }

    @Override
    public final Object invoke(Object adValue, Object trackerValue) {
        NativeAd ad = (NativeAd) adValue;
        ScreenTracker tracker = (ScreenTracker) trackerValue;
        Intrinsics.checkNotNullParameter(ad, "ad");
        // Unlike the main-flow handler, this one leaves isLoading alone. On a dying activity the
        // ad is not stored and the listener is not detached.
        if (!activity.getActivityContext().isFinishing()
                && !activity.getActivityContext().isDestroyed()
                && !activity.getActivityContext().isChangingConfigurations()) {
            controller.setListener(null);
            activity.pendingAd = ad;
            if (tracker != null) tracker.setFromScreen(screen);
        }
        return Unit.INSTANCE;
    }
}
