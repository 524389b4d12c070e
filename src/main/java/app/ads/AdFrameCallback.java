/*
 * Callback that AdController reports to during NativeAdActivity.loadAd. It holds every loadAd
 * argument, so onReady can call loadAd again with the same values, and onFail collapses the frame.
 * Nothing happens once the activity is finishing, destroyed or being recreated.
 */
package app.ads;

import android.view.View;
import android.widget.LinearLayout;

public final class AdFrameCallback implements AdCallback {
    public final NativeAdActivity activity;
    public final String key;
    public final boolean enabled;
    public final LinearLayout adFrame;
    public final boolean showChoices;
    public final CtaPlacement adType;
    public final String fromScreen;
    public final boolean fullScreen;

    public AdFrameCallback(NativeAdActivity activity,
                           String key,
                           boolean enabled,
                           LinearLayout frame,
                           boolean showChoices,
                           CtaPlacement adType,
                           String fromScreen,
                           boolean fullScreen) {
        this.activity = activity;
        this.key = key;
        this.enabled = enabled;
        this.adFrame = frame;
        this.showChoices = showChoices;
        this.adType = adType;
        this.fromScreen = fromScreen;
        this.fullScreen = fullScreen;
    }

    @Override
    public final void onReady() {
        if (activity.getActivityContext().isFinishing()
                || activity.getActivityContext().isDestroyed()
                || activity.getActivityContext().isChangingConfigurations()) return;
        // A non-null pendingAd means NativeAdShowContinuation already handed an ad to this screen,
        // so no second load is asked for.
        if (activity.pendingAd == null) {
            activity.loadAd(key, enabled, adFrame, showChoices, adType, fromScreen, fullScreen);
        }
    }

    @Override
    public final void onFail() {
        if (activity.getActivityContext().isFinishing()
                || activity.getActivityContext().isDestroyed()
                || activity.getActivityContext().isChangingConfigurations()) return;
        // Hiding and emptying the frame leaves no blank ad space after a failure.
        adFrame.setVisibility(View.GONE);
        adFrame.removeAllViews();
    }

    @Override
    public final void onRelease() {}
}
