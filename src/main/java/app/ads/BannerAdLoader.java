/*
 * Loads one adaptive AdMob banner at a time and reports the outcome to callback. loadBanner checks
 * purchase state, network and consent, sizes the banner to the screen width once and starts the
 * request. DelegatingAdListener then reopens loading and, on success, stores the view in adView.
 * refreshBanner drops the current callback and starts over.
 */
package app.ads;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowMetrics;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R;
import kotlin.jvm.internal.Intrinsics;

import app.billing2.PreferencesStore;
import app.core.ConsentManager;
import app.core.NetworkChecker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public final class BannerAdLoader {
    public final NetworkChecker internetController;
    public final PreferencesStore preferences;
    public final ConsentManager consentController;
    /**
     * True when a new request may start; loadBanner sets it false while a request is in flight,
     * and DelegatingAdListener sets it back on either outcome.
     */
    public boolean loading;
    public AdCallback callback;
    public AdView adView;
    public int adIndex;
    public AdSize adSize;
    public final int[] bannerAdIds;

    public BannerAdLoader(PreferencesStore myPref,
                          ConsentManager mConsent,
                          NetworkChecker internetController) {
        Intrinsics.checkNotNullParameter(internetController, "internetController");
        Intrinsics.checkNotNullParameter(myPref, "myPref");
        Intrinsics.checkNotNullParameter(mConsent, "mConsent");
        this.internetController = internetController;
        this.preferences = myPref;
        this.consentController = mConsent;
        this.loading = true;
        this.bannerAdIds = new int[] {R.string.admob_banner_ad_id_1};
    }

    public final void loadBanner(Activity context, boolean immediate) {
        try {
            // Any blocking condition, including immediate being false, reports onFail at once
            // without touching loading or adView.
            if (!immediate
                    || preferences.isPurchased()
                    || !internetController.isNetworkAvailable()
                    || !consentController.consentInfo.canRequestAds()) {
                AdCallback cb = callback;
                if (cb != null) cb.onFail();
                return;
            }
            // A banner already held in adView, or a request in flight, makes this call a no-op.
            if (adView != null || !loading) return;
            loading = false;
            int[] ids = bannerAdIds;
            // With the single id here, the first request leaves adIndex at 1 and the next call
            // wraps it back to 0.
            if (adIndex == ids.length) adIndex = 0;
            // Width is taken in dp: a 1080 px window at density 2.75 gives 392 dp. The size is
            // cached on this loader and reused by later calls.
            if (adSize == null) {
                if (Build.VERSION.SDK_INT >= 30) {
                    WindowMetrics metrics =
                            context.getWindowManager().getCurrentWindowMetrics();
                    Rect bounds = metrics.getBounds();
                    adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                            context,
                            (int) (bounds.width() / context.getResources().getDisplayMetrics().density));
                } else {
                    Display display = context.getWindowManager().getDefaultDisplay();
                    DisplayMetrics outMetrics = new DisplayMetrics();
                    display.getMetrics(outMetrics);
                    adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                            context,
                            (int) (outMetrics.widthPixels / outMetrics.density));
                }
            }
            AdView view = new AdView(context);
            view.setAdUnitId(context.getString(ids[adIndex]));
            AdSize size = adSize;
            if (size == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bannerSize");
                throw null;
            }
            view.setAdSize(size);
            AdRequest request = new AdRequest.Builder().build();
            view.loadAd(request);
            view.setAdListener(new DelegatingAdListener(this, context, view));
            adIndex++;
        } catch (Exception unused) {}
    }

    /**
     * The old callback gets onRelease and is cleared first, so a failure inside loadBanner reports
     * to no one until a new callback is set.
     */
    public final void refreshBanner(Activity context) {
        Intrinsics.checkNotNullParameter(context, "context");
        AdCallback cb = callback;
        if (cb != null) cb.onRelease();
        callback = null;
        loadBanner(context, true);
    }
}
