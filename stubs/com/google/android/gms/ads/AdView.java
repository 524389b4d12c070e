/* Stand-in for the Google Mobile Ads SDK (not served on Maven Central). No ad ever fills: every
 * load reports a no-fill error on the main thread, so the app runs its no-ad path. */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdListener(AdListener listener) {
        this.adListener = listener;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void loadAd(AdRequest request) {
        // Never fetches or shows an ad, unlike the SDK: whichever listener is set when the post
        // runs gets no-fill, and pause, resume and destroy do nothing.
        LoadAdError.postNoFill(error -> {
            AdListener listener = adListener;
            if (listener != null) listener.onAdFailedToLoad(error);
        });
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
