/*
 * Decides whether to show a ready native ad or start a new AdMob load, based on purchase state,
 * network and ad consent. loadNativeAd first tries the cached ad: it shows it, hands it to the
 * caller's callback, then drops it. Otherwise it maps the key to an ad unit and starts one
 * request. The loaded ad is delivered to a NativeAdHandler that is given this controller and a new
 * ScreenTracker. shouldLoad is cleared when a request starts, and nothing in this class sets it
 * back to true.
 */
package app.billing;

import android.content.Context;
import android.widget.LinearLayout;

import app.ads.AdEventListener;
import app.ads.AdSession;
import app.ads.CtaPlacement;
import app.ads.AdCallback;
import app.ads.ScreenTracker;
import app.billing2.PreferencesStore;
import app.core.ConsentManager;
import app.core.NetworkChecker;
import app.util.AppUtils;
import kotlin.jvm.functions.Function2;
import loaders.NativeAdHandler;
import tasks.UiTask;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import kotlin.jvm.internal.Intrinsics;

/**
 * Native-ad controller for one key: holds at most one loaded ad and the tracker that logs its
 * events.
 */
public final class AdController {
    /**
     * PreferencesStore, cast on each use to ask whether the user has purchased.
     */
    public final Object host;
    /**
     * Tracker paired with the cached ad; handed to the callback with it, then cleared.
     */
    public ScreenTracker screenTracker;
    /**
     * NetworkChecker, consulted before any request is made.
     */
    public final Object source;
    /**
     * ConsentManager whose consent info must allow ad requests.
     */
    public final Object config;
    /**
     * Told through onFail when a load is refused; replaced through setListener, which releases the
     * old one.
     */
    public AdCallback listener;
    /**
     * Ad waiting to be shown; loadNativeAd clears it after showing so the same ad is not reused.
     */
    public NativeAd nativeAd;
    /**
     * True until a request starts; while false, calls that reach the load step return without
     * requesting.
     */
    public boolean shouldLoad;
    /**
     * Key of the latest call; selects which ad unit resource is requested.
     */
    public String adKey;


    public final void loadNativeAd(AppCompatActivity hostActivity, LinearLayout adFrame, boolean isTablet, CtaPlacement nativeAdType, String key, Function2 callback) {
        Intrinsics.checkNotNullParameter(adFrame, "adFrame");
        Intrinsics.checkNotNullParameter(nativeAdType, "adType");
        Intrinsics.checkNotNullParameter(key, "key");
        adKey = key;
        // Cached path: show the ad, pass it and its tracker to the callback, then drop both so the
        // next call requests a fresh one. Any exception ends the call with no new request.
        if (!((PreferencesStore) host).isPurchased()) {
            NativeAd cachedAd = nativeAd;
            if (cachedAd != null) {
                try {
                    AppUtils.showNativeAd(hostActivity, adFrame, cachedAd, isTablet, nativeAdType);
                    callback.invoke(cachedAd, screenTracker);
                    nativeAd = null;
                    screenTracker = null;
                    return;
                } catch (Exception e) {
                    return;
                }
            }
        }
        String requestKey = adKey;
        // A purchase, no network, or consent that forbids requests all end the call here; for
        // example, a purchased user gets listener.onFail and no request.
        if (((PreferencesStore) host).isPurchased() || !((NetworkChecker) source).isNetworkAvailable() || !((ConsentManager) config).consentInfo.canRequestAds()) {
            if (listener != null) {
                listener.onFail();
                return;
            }
            return;
        }
        if (nativeAd == null) {
            adKey = requestKey;
            int adUnitRes;
            // Unknown keys map to -1 and end the call without telling the listener.
            switch (requestKey) {
                case "COMMON_NATIVE_KEY":
                    adUnitRes = R.string.admob_common_native;
                    break;
                case "LANGUAGE_NATIVE_FROM_SETTING_KEY":
                    adUnitRes = R.string.admob_native_welcome;
                    break;
                case "LANGUAGE_NATIVE_FIRST_TIME_KEY":
                    adUnitRes = R.string.admob_splash_native;
                    break;
                case "MAIN_NATIVE_KEY":
                    adUnitRes = R.string.admob_main_native;
                    break;
                case "EXIT_NATIVE_KEY":
                    adUnitRes = R.string.admob_exit_native;
                    break;
                default:
                    adUnitRes = -1;
                    break;
            }
            if (adUnitRes == -1 || !shouldLoad) {
                return;
            }
            // Cleared before building, so a second call during this load returns at the check
            // above.
            shouldLoad = false;
            try {
                ScreenTracker screenTracker = new ScreenTracker();
                screenTracker.placement = "Native";
                String adUnitId = hostActivity.getString(adUnitRes);
                Context context = hostActivity;
                AdLoader.Builder loaderBuilder = new AdLoader.Builder(context, adUnitId);
                NativeAdHandler adHandler = new NativeAdHandler(4, hostActivity, this, screenTracker);
                loaderBuilder.forNativeAd(adHandler);
                // Video ads start muted and use the SDK's own controls.
                VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).setCustomControlsRequested(false).setClickToExpandRequested(false).build();
                loaderBuilder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(videoOptions).build());
                // The session and the tracker's listener are attached before build, so events from
                // this load reach the tracker.
                screenTracker.session = new AdSession(this, screenTracker);
                AdEventListener adEventListener = screenTracker.listener;
                loaderBuilder.withAdListener(adEventListener);
                AdLoader adLoader = loaderBuilder.build();
                adLoader.loadAd(new AdRequest.Builder().build());
            } catch (Exception | OutOfMemoryError | NoClassDefFoundError | NoSuchMethodError e) {
                // Failures, including errors such as missing classes, are not thrown; they are
                // reported through a UiTask run on the UI thread.
                hostActivity.runOnUiThread(new UiTask(27, this));
            }
        }
    }

    /**
     * Calls onRelease on the old listener before storing the new one; passing null only releases
     * the old one.
     */
    public final void setListener(AdCallback adListener) {
        AdCallback previous = this.listener;
        if (previous != null) {
            previous.onRelease();
        }
        this.listener = adListener;
    }



    /**
     * shouldLoad starts true so the first load can request, and adKey starts empty.
     */
    public AdController(PreferencesStore preferencesStore, ConsentManager consentManager, NetworkChecker networkChecker) {
        this.host = preferencesStore;
        this.source = networkChecker;
        this.config = consentManager;
        this.shouldLoad = true;
        this.adKey = "";
    }
}
