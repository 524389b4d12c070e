package app.ads;

import bd.p_2;

import com.google.android.gms.internal.play_billing.e3_2;

import app.billing.AdController;
import cd.i_2;
import d7.c_2;
import rc.k_2;

/**
 * Continuation for loadAd. It stores the delivered ad as pendingAd and logs a Show event for the
 * given screen.
 */
public final class NativeAdShowContinuation extends i_2 implements p_2 {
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
    public final Object e(Object adValue, Object trackerValue) {
        c_2 ad = (c_2) adValue;
        ScreenTracker tracker = (ScreenTracker) trackerValue;
        e3_2.h("ad", ad);
        NativeAdActivity a = activity;
        // Skipped for a finishing, destroyed or recreating activity. Otherwise the controller's
        // listener is cleared before the ad is stored.
        if (!a.getActivityContext().isFinishing()
                && !a.getActivityContext().isDestroyed()
                && !a.getActivityContext().isChangingConfigurations()) {
            controller.setListener(null);
            a.pendingAd = ad;
            if (tracker != null) tracker.setFromScreen(screen);
        }
        return k_2.a;
    }
}
