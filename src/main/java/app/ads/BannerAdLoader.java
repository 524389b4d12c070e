package app.ads;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowMetrics;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R;
import com.google.android.gms.internal.play_billing.e3_2;

import app.billing2.PreferencesStore;
import app.core.ConsentManager;
import app.core.NetworkChecker;
import app.util.AppUtils;
import p6.e_2;
import p6.f_2;
import p6.g_2;
import yb.c_2;

/**
 * Holds at most one banner. loading is true when no request is in flight. It is cleared before a
 * load, and the listener sets it again on success or failure.
 */
public final class BannerAdLoader {
    public final NetworkChecker internetController;
    public final PreferencesStore preferences;
    public final ConsentManager consentController;
    public boolean loading;
    public AdCallback callback;
    public g_2 adView;
    public int adIndex;
    public f_2 adSize;
    public final int[] bannerAdIds;

    public BannerAdLoader(PreferencesStore myPref,
                          ConsentManager mConsent,
                          NetworkChecker internetController) {
        e3_2.h("internetController", internetController);
        e3_2.h("myPref", myPref);
        e3_2.h("mConsent", mConsent);
        this.internetController = internetController;
        this.preferences = myPref;
        this.consentController = mConsent;
        this.loading = true;
        this.bannerAdIds = new int[] {R.string.admob_banner_ad_id_1};
    }

    public final void loadBanner(Activity context, boolean immediate) {
        try {
            // Any of these reports failure to the callback instead of loading. Passing immediate
            // as false always fails.
            if (!immediate
                    || preferences.isPurchased()
                    || !internetController.isNetworkAvailable()
                    || !consentController.consentInfo.a()) {
                AdCallback cb = callback;
                if (cb != null) cb.onFail();
                return;
            }
            // Skips the load when a banner is already held or a request is still in flight.
            if (adView != null || !loading) return;
            loading = false;
            int[] ids = bannerAdIds;
            // Wraps back to the first id once every id has been used. With one id the index is
            // always 0 here.
            if (adIndex == ids.length) adIndex = 0;
            // The size is computed once, from the window width in dp. For example, 1080 px at
            // density 2.75 gives 392.
            if (adSize == null) {
                String tag = AppUtils.tag;
                e3_2.h("activity", context);
                // API 30 and above read WindowMetrics bounds, and older versions read the Display
                // metrics.
                if (Build.VERSION.SDK_INT >= 30) {
                    WindowMetrics metrics =
                            context.getWindowManager().getCurrentWindowMetrics();
                    e3_2.g("getCurrentWindowMetrics(...)", metrics);
                    Rect bounds = metrics.getBounds();
                    e3_2.g("getBounds(...)", bounds);
                    adSize = f_2.a(
                            context,
                            (int) (bounds.width() / context.getResources().getDisplayMetrics().density));
                } else {
                    Display display = context.getWindowManager().getDefaultDisplay();
                    DisplayMetrics outMetrics = new DisplayMetrics();
                    display.getMetrics(outMetrics);
                    adSize = f_2.a(
                            context,
                            (int) (outMetrics.widthPixels / outMetrics.density));
                }
            }
            g_2 view = new g_2(context);
            view.setAdUnitId(context.getString(ids[adIndex]));
            f_2 size = adSize;
            if (size == null) {
                e3_2.B("bannerSize");
                throw null;
            }
            view.setAdSize(size);
            e_2 request = new e_2(new c_2(19));
            view.b(request);
            view.setAdListener(new DelegatingAdListener(this, context, view));
            // Advances only after the request is issued, so an exception leaves the index
            // unchanged.
            adIndex++;
        } catch (Exception unused) {}
    }

    /**
     * The old callback gets onRelease and is cleared first. Results of this load reach only a
     * callback assigned afterwards.
     */
    public final void refreshBanner(Activity context) {
        e3_2.h("context", context);
        AdCallback cb = callback;
        if (cb != null) cb.onRelease();
        callback = null;
        loadBanner(context, true);
    }
}
