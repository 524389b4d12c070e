/*
 * Full-screen callback for an app-open ad owned by an AppOpenAdManager; it keeps the process-wide
 * AdFlags.isAdShowing in step with the ad on screen.
 */
package app.adcallbacks;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.appopen.AppOpenAdManager;
import app.flags.AdFlags;
import app.functions.CompletionCallback;

/**
 * Full-screen events of an app-open ad being shown: once it closes or fails, the ad is dropped, the
 * caller is told, and the next ad is loaded.
 */
public final class ShowAdCallback extends FullScreenContentCallback {
    public final AppOpenAdManager manager;
    public final Activity activity;
    public final CompletionCallback callback;
    public final int kind;

    public ShowAdCallback(AppOpenAdManager manager, Activity activity, CompletionCallback callback, int kind) {
        this.manager = manager;
        this.activity = activity;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        finish();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        finish();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AdFlags.isAdShowing = true;
    }

    /**
     * Dismissal and show failure both end here. The used ad is cleared first, since an app-open ad
     * is shown only once. The flag is lowered before the caller's onShowAdComplete, and loading
     * the next ad comes last.
     */
    private void finish() {
        manager.appOpenAd = null;
        AdFlags.isAdShowing = false;
        callback.onShowAdComplete();
        manager.loadAd();
    }
}
