package app.appopen;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import app.flags.AdFlags;

/**
 * Tracks the full-screen state of the app open ad held by the manager and clears that ad once it
 * has been shown or has failed to show.
 */
public final class AppOpenFullScreenCallback extends FullScreenContentCallback {

    public final AppOpenAdManager manager;

    public AppOpenFullScreenCallback(AppOpenAdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Ad dismissed after its fullscreen content was shown.
        // Drop the reference and load the next ad.
        // Clearing the ad lets loadAd pass its freshness check and request a new one.
        manager.appOpenAd = null;
        AdFlags.isAdShowing = false;

        manager.loadAd();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {

        // Ad failed to show.
        manager.appOpenAd = null;
        // No reload here; the next load waits for a later loadAd call, such as from tryShowAd.
        AdFlags.isAdShowing = false;
    }

    @Override
    public final void onAdShowedFullScreenContent() {

        // Called when fullscreen content is shown.
        AdFlags.isAdShowing = true;
    }
}
