package app.ads;

import bd.p_2;

import com.google.android.gms.internal.play_billing.e3_2;

import app.billing.AdController;
import cd.i_2;
import d7.c_2;
import rc.k_2;

/**
 * Continuation for showNativeAd. Storing the ad as loadedNativeAd stops further requests from
 * showNativeAd.
 */
public final class NativeAdLoadContinuation extends i_2 implements p_2 {
    public final NativeAdActivity activity;
    public final AdController controller;

    public NativeAdLoadContinuation(NativeAdActivity activity, AdController controller) {
        super(2);
        this.activity = activity;
        this.controller = controller;
    }

    @Override
    public final Object e(Object adValue, Object trackerValue) {
        c_2 ad = (c_2) adValue;
        ScreenTracker tracker = (ScreenTracker) trackerValue;
        e3_2.h("ad", ad);
        NativeAdActivity a = activity;
        // Cleared before the lifecycle check, so the flag never stays set once a result arrives.
        a.isLoading = false;
        if (a.getActivityContext().isFinishing()
                || a.getActivityContext().isDestroyed()
                || a.getActivityContext().isChangingConfigurations()) return k_2.a;
        controller.setListener(null);
        a.loadedNativeAd = ad;
        if (tracker != null) tracker.setFromScreen(a.fromScreen);
        return k_2.a;
    }
}
