package loaders;

import android.app.Activity;

import com.google.android.gms.ads.nativead.NativeAd;

import app.ads.AdCallback;
import app.ads.ScreenTracker;
import app.billing.AdController;

/**
 * Keeps a loaded native ad on its controller, with the tracker that logs its events, and tells the
 * controller's listener. An ad that arrives for a closing activity is destroyed instead.
 */
public final class NativeAdHandler implements NativeAd.OnNativeAdLoadedListener {
    public final int kind;
    public final Activity activity;
    public final AdController controller;
    public final ScreenTracker tracker;

    public NativeAdHandler(int kind, Activity activity, AdController controller, ScreenTracker tracker) {
        this.kind = kind;
        this.activity = activity;
        this.controller = controller;
        this.tracker = tracker;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        // A configuration change counts too, because this activity instance is about to be
        // replaced; destroy() releases the ad rather than attaching it to a screen that is
        // leaving.
        if (activity.isFinishing() || activity.isDestroyed() || activity.isChangingConfigurations()) {
            ad.destroy();
            return;
        }
        // The ad and its tracker are stored together, so whatever later shows the ad from the
        // controller also has the tracker that logs it.
        controller.nativeAd = ad;
        controller.screenTracker = tracker;
        // Whatever is stored in listener must be an AdCallback, or this cast throws.
        AdCallback listener = (AdCallback) controller.listener;
        if (listener != null) {
            listener.onReady();
        }
    }
}
