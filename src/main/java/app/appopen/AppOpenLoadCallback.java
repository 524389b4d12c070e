package app.appopen;

import app.adsapi.AdLoadFailure;
import app.adsload.AppOpenLoadListener;

import com.google.android.gms.internal.ads.hb_2;

import java.util.Date;

/**
 * Stores the loaded ad and its load time on the manager, or clears it on failure.
 */
public final class AppOpenLoadCallback extends AppOpenLoadListener {

    public final AppOpenAdManager manager;

    public AppOpenLoadCallback(AppOpenAdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onLoadFailed(AdLoadFailure loadAdError) {
        AppOpenAdManager manager = this.manager;
        // loadAd clears canLoad before each request, so both outcomes restore it or no later load
        // starts.
        manager.canLoad = true;
        manager.appOpenAd = null;
    }

    @Override
    public final void onLoaded(Object o) {
        hb_2 ad = (hb_2) o;
        // Called when an app open ad has loaded.
        AppOpenAdManager manager = this.manager;
        manager.canLoad = true;
        manager.appOpenAd = ad;
        AppOpenFullScreenCallback fullScreenCallback = new AppOpenFullScreenCallback(manager);
        ad.b.X = fullScreenCallback;
        // loadAd and tryShowAd treat the ad as stale 14400000 ms (4 hours) after this time.
        manager.loadTime = (new Date()).getTime();
    }
}
