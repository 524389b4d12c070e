/*
 * Load callback that writes the splash interstitial's result into the shared InterstitialManager
 * state, then either shows the ad or finishes the step.
 */
package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.interstitial.AdCallback;
import app.interstitial.InterstitialManager;

/**
 * The splash interstitial's load result: a loaded ad is shown at once (or on resume, when the
 * splash is paused); a failed load ends the ad step.
 */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final InterstitialManager adManager;
    public final Activity activity;

    public InterstitialLoadCallback(InterstitialManager adManager, Activity activity) {
        this.adManager = adManager;
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        // canLoadAd is reopened on both outcomes, so a later loadAd is not blocked by this
        // finished request.
        adManager.canLoadAd = true;
        adManager.interstitialAd = ad;
        // While the lifecycle is paused the ad is only stored in interstitialAd; show is not
        // called here.
        if (!adManager.mIsLifecyclePaused) {
            adManager.show(activity);
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        adManager.canLoadAd = true;
        adManager.interstitialAd = null;
        // The loading dialog is closed before the callback is told, so the next screen does not
        // start under it.
        if (adManager.isLoadingShown) {
            adManager.dismissLoadingDialog();
        }
        AdCallback callback = adManager.adCallback;
        if (callback != null) {
            callback.onFinished();
        }
    }
}
