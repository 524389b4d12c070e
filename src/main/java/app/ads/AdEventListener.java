/*
 * Forwards AdMob events for one ScreenTracker. A failed load resets the AdController reached
 * through the tracker's AdSession and reports onFail to that controller's callback. Impressions
 * and clicks are logged as analytics events built from the tracker's screen name and placement.
 */
package app.ads;

import app.analytics.EventLogger;
import app.billing.AdController;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class AdEventListener extends AdListener {
    public final ScreenTracker owner;

    public AdEventListener(ScreenTracker screenTracker) {
        this.owner = screenTracker;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // A null session means the link was already cleared, by an earlier failure or by
        // NativeAdActivity.destroyAdForKey, so nothing is reset twice.
        AdSession session = this.owner.session;
        if (session != null) {
            AdController adController = session.controller;
            adController.shouldLoad = true;
            adController.nativeAd = null;
            session.tracker.session = null;
            adController.screenTracker = null;
            AdCallback adCallback = adController.listener;
            if (adCallback != null) {
                adCallback.onFail();
            }
        }
    }

    @Override
    public final void onAdImpression() {
        ScreenTracker screenTracker = this.owner;
        // An empty screen name skips the event; with screenName "Home" and placement "" the event
        // is "Home__Impr".
        if (screenTracker.screenName.length() > 0) {
            EventLogger.logEvent(screenTracker.screenName + "_" + screenTracker.placement + "_Impr");
        }
    }

    @Override public final void onAdLoaded() {}

    @Override
    public final void onAdClicked() {
        ScreenTracker screenTracker = this.owner;
        if (screenTracker.screenName.length() > 0) {
            EventLogger.logEvent(screenTracker.screenName + "_" + screenTracker.placement + "_Click");
        }
    }
}
