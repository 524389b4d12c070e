/*
 * Receives the result of the request started in AppOpenAdManager.loadAd and writes it back into
 * that manager. Both outcomes reset canLoad so a later load can start; success stores the ad,
 * attaches AppOpenFullScreenCallback and records loadTime for the four-hour freshness check.
 */
package app.appopen;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {

    public final AppOpenAdManager manager;

    public AppOpenLoadCallback(AppOpenAdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        manager.canLoad = true;
        manager.appOpenAd = null;
    }

    @Override
    public final void onAdLoaded(AppOpenAd ad) {
        // Called when an app open ad has loaded.
        manager.canLoad = true;
        manager.appOpenAd = ad;
        AppOpenFullScreenCallback fullScreenCallback = new AppOpenFullScreenCallback(manager);
        ad.setFullScreenContentCallback(fullScreenCallback);
        manager.loadTime = (new Date()).getTime();
    }
}
