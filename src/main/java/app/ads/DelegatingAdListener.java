/*
 * Banner listener that BannerAdLoader attaches to each new AdView. A failed load reopens loading
 * and clears adView so the next loadBanner can retry. A successful load stores the view, reopens
 * loading and replaces this listener with EmptyAdListener, so later events from that view no
 * longer reach the loader. Both outcomes end by notifying the loader's callback, if one is set.
 */
package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

/**
 * Drives a BannerAdLoader (mode 0) and its banner view.
 */
public final class DelegatingAdListener extends AdListener {
    public final Object bannerLoader;
    public Object target;
    public final Object bannerView;
    /**
     * The constructor sets only mode 0, so every event takes case 0.
     */
    public final int mode;

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        switch (mode) {
            case 0 -> {
                BannerAdLoader loader = (BannerAdLoader) bannerLoader;
                loader.loading = true;
                loader.adView = null;
                AdCallback cb = loader.callback;
                if (cb != null) cb.onFail();
            }
        }
    }

    @Override
    public final void onAdLoaded() {
        switch (mode) {
            case 0 -> {
                BannerAdLoader loader = (BannerAdLoader) bannerLoader;
                loader.loading = true;
                AdView adView = (AdView) bannerView;
                adView.setAdListener(new EmptyAdListener());
                loader.adView = adView;
                AdCallback cb = loader.callback;
                if (cb != null) cb.onReady();
            }
        }
    }

    public DelegatingAdListener(BannerAdLoader loader, Activity ctx, AdView adView) {
        this.mode = 0;
        this.bannerLoader = loader;
        this.target = ctx;
        this.bannerView = adView;
    }

}
