/*
 * Result handler for the load that showNativeAd starts. It clears isLoading. If the activity is
 * still alive, it detaches the SwitchAdCallback from the shared controller, keeps the ad in
 * loadedNativeAd and tags the tracker with the activity's current fromScreen, which logs a Show
 * event.
 */
package app.ads;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import app.billing.AdController;
import com.google.android.gms.ads.nativead.NativeAd;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class NativeAdLoadContinuation extends Lambda implements Function2 {
    public final NativeAdActivity activity;
    public final AdController controller;

    public NativeAdLoadContinuation(NativeAdActivity activity, AdController controller) {
        super(2);
        this.activity = activity;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object adValue, Object trackerValue) {
        NativeAd ad = (NativeAd) adValue;
        ScreenTracker tracker = (ScreenTracker) trackerValue;
        Intrinsics.checkNotNullParameter(ad, "ad");
        // isLoading is cleared before the lifecycle check, so a dying screen is not left marked as
        // loading.
        activity.isLoading = false;
        if (activity.getActivityContext().isFinishing()
                || activity.getActivityContext().isDestroyed()
                || activity.getActivityContext().isChangingConfigurations()) return Unit.INSTANCE;
        controller.setListener(null);
        activity.loadedNativeAd = ad;
        if (tracker != null) tracker.setFromScreen(activity.fromScreen);
        return Unit.INSTANCE;
    }
}
