/*
 * Base activity that fills a LinearLayout with a native ad, sharing one AdController per key
 * across screens through the static list AppUtils.loadedAdViews. In the main flow, setAdConfig and
 * showNativeAd load the ad: a SwitchAdCallback hears the outcome, NativeAdLoadContinuation stores
 * the ad in loadedNativeAd, and onResume retries. loadAd runs a second flow for another frame,
 * where AdFrameCallback retries and NativeAdShowContinuation stores the ad in pendingAd. onDestroy
 * resets the shared controller for this screen's key, detaches this screen's callbacks and
 * releases both ads.
 */
package app.ads;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.nativead.NativeAd;
import kotlin.jvm.internal.Intrinsics;

import app.billing.AdController;
import app.billing2.PreferencesStore;
import app.core.ConsentManager;
import app.core.NetworkChecker;
import app.util.AppUtils;
import app.host.ContextListener;

import java.util.ArrayList;

public abstract class NativeAdActivity extends BaseNativeAdActivity {
    public LinearLayout nativeAdFrame;
    /**
     * Entry for adKey found by setAdConfig; while it is null, showNativeAd only hides the frame.
     */
    public NativeSingleModel currentModel;
    /**
     * Non-null once the main flow has delivered an ad; it stops showNativeAd from loading again on
     * later resumes.
     */
    public NativeAd loadedNativeAd;
    public NativeAd pendingAd;
    /**
     * Set by showNativeAd before a load and cleared by SwitchAdCallback and
     * NativeAdLoadContinuation, so a second load does not start while one runs.
     */
    public boolean isLoading;
    public String adKey;
    public String fromScreen;
    /**
     * Set by setAdConfig and cleared in onDestroy; showNativeAd starts a load only while it is
     * true.
     */
    public boolean adReady;
    public boolean adChoicesVisible;
    public CtaPlacement adType;
    public boolean enabled;

    /**
     * Finds the first entry with this key by a linear scan and resets its controller. The listener
     * is detached, the ad destroyed, the tracker unlinked from its session and shouldLoad set to
     * true. An unknown key does nothing, and errors are swallowed.
     */
    public static void destroyAdForKey(String key) {
        int index = -1;
        int position = 0;
        for (NativeSingleModel model : AppUtils.loadedAdViews) {
            if (Intrinsics.areEqual(model.key, key)) {
                index = position;
                break;
            }
            position++;
        }
        if (index == -1) return;

        AdController controller = AppUtils.loadedAdViews.get(index).controller;
        try {
            controller.setListener(null);
            NativeAd ad = controller.nativeAd;
            if (ad != null) {
                ad.destroy();
            }
            controller.nativeAd = null;
            ScreenTracker tracker = controller.screenTracker;
            if (tracker != null) {
                tracker.session = null;
            }
            controller.screenTracker = null;
            controller.shouldLoad = true;
        } catch (Exception unused) {}
    }

    public final void hideAdFrame() {
        LinearLayout frame = this.nativeAdFrame;
        if (frame == null) return;
        frame.setVisibility(View.GONE);
        frame.removeAllViews();
    }

    public final void loadAd(String key, boolean enabled, LinearLayout target, boolean showChoices,
                             CtaPlacement style, String fromScreen, boolean immersive) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(target, "adFrameExit");
        Intrinsics.checkNotNullParameter(style, "adType");
        Intrinsics.checkNotNullParameter(fromScreen, "fromScreen");
        // Disabled, offline or purchased states collapse the target frame and stop before any
        // controller is made.
        if (!enabled
                || !getInternetController().isNetworkAvailable()
                || getSharedPreference().isPurchased()) {
            target.setVisibility(View.GONE);
            target.removeAllViews();
            return;
        }

        int index = -1;
        int position = 0;
        for (NativeSingleModel model : AppUtils.loadedAdViews) {
            if (Intrinsics.areEqual(model.key, key)) {
                index = position;
                break;
            }
            position++;
        }
        // A key not seen before gets a new controller appended to the shared list, and the scan is
        // repeated to find its position.
        if (index == -1) {
            ArrayList<NativeSingleModel> bucket = AppUtils.loadedAdViews;
            PreferencesStore preferences = getSharedPreference();
            NetworkChecker networkChecker = getInternetController();
            ConsentManager consentManager = getConsent();
            AdController controller = new AdController(preferences, consentManager, networkChecker);
            bucket.add(new NativeSingleModel(controller, key));
            int slot = 0;
            for (NativeSingleModel model : bucket) {
                if (Intrinsics.areEqual(model.key, key)) {
                    index = slot;
                    break;
                }
                slot++;
            }
        }
        if (index == -1) {
            target.setVisibility(View.GONE);
            target.removeAllViews();
            return;
        }

        AdController controller = AppUtils.loadedAdViews.get(index).controller;
        // The controller stays registered for the key even when a pending ad already exists; only
        // the load request is skipped.
        if (this.pendingAd != null) return;
        // The callback carries every argument so it can call loadAd again with the same values
        // when the controller reports ready.
        AdFrameCallback callback = new AdFrameCallback(this, key, enabled, target, showChoices,
                style, fromScreen, immersive);
        controller.setListener(callback);
        controller.loadNativeAd(getActivityContext(), target, showChoices, style, key,
                new NativeAdShowContinuation(this, controller, fromScreen));
    }

    public final void setAdConfig(String key, boolean enabled, LinearLayout frame, boolean choices,
                                  CtaPlacement style, String fromScreen) {
        // The frame and enabled flag are stored in every case, so hideAdFrame can act even when
        // ads are off.
        this.nativeAdFrame = frame;
        this.enabled = enabled;
        if (enabled) {
            this.adKey = key;
            this.adChoicesVisible = choices;
            this.adType = style;
            this.fromScreen = fromScreen;
            this.adReady = true;

            int index = -1;
            int position = 0;
            for (NativeSingleModel model : AppUtils.loadedAdViews) {
                if (Intrinsics.areEqual(model.key, key)) {
                    index = position;
                    break;
                }
                position++;
            }
            if (index == -1) {
                ArrayList<NativeSingleModel> bucket = AppUtils.loadedAdViews;
                PreferencesStore preferences = getSharedPreference();
                NetworkChecker networkChecker = getInternetController();
                ConsentManager consentManager = getConsent();
                AdController controller = new AdController(preferences, consentManager, networkChecker);
                bucket.add(new NativeSingleModel(controller, key));
                int slot = 0;
                for (NativeSingleModel model : bucket) {
                    if (Intrinsics.areEqual(model.key, key)) {
                        index = slot;
                        break;
                    }
                    slot++;
                }
            }
            if (index != -1) {
                this.currentModel = AppUtils.loadedAdViews.get(index);
                showNativeAd();
            } else {
                hideAdFrame();
            }
        } else {
            hideAdFrame();
        }
    }

    public final void showNativeAd() {
        // Hard stops hide the frame: no entry, ads turned off, or the purchase made.
        if (this.currentModel == null || !this.enabled || getSharedPreference().isPurchased()) {
            hideAdFrame();
            return;
        }
        NativeSingleModel model = this.currentModel;
        // Soft stops return without hiding. A call after an ad is already stored, for example from
        // onResume, leaves the shown ad as it is.
        if (model == null || !this.adReady || this.loadedNativeAd != null || this.isLoading) return;
        this.isLoading = true;
        // Kind 0 clears isLoading on every outcome and, when ready, calls back into this method
        // while no ad is stored.
        SwitchAdCallback callback = new SwitchAdCallback(this, 0);
        AdController controller = model.controller;
        controller.setListener(callback);
        AppCompatActivity host = getActivityContext();
        LinearLayout frame = this.nativeAdFrame;
        if (frame == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adFrame");
            throw null;
        }
        controller.loadNativeAd(host, frame, adChoicesVisible, adType, adKey,
                new NativeAdLoadContinuation(this, controller));
    }

    @Override
    public void onDestroy() {
        // Runs only when a key was set. The shared controller is reset first and then the local ad
        // is released. The shared controllers then drop any listener of this screen, and a pending
        // ad from loadAd is released. Errors are swallowed so that super.onDestroy always runs.
        try {
            // adKey starts empty, so a screen that setAdConfig never configured skips the shared
            // reset.
            if (adKey.length() > 0) {
                if (this.loadedNativeAd != null) {
                    destroyAdForKey(adKey);
                }
                adReady = false;
                NativeAd ad = this.loadedNativeAd;
                if (ad != null) {
                    ad.destroy();
                }
                this.loadedNativeAd = null;
            }
            // Callbacks of other screens on the same shared controllers stay in place; only those
            // pointing at this activity are removed.
            for (NativeSingleModel model : AppUtils.loadedAdViews) {
                Object listener = model.controller.listener;
                if (listener instanceof SwitchAdCallback && ((SwitchAdCallback) listener).target == this
                        || listener instanceof AdFrameCallback && ((AdFrameCallback) listener).activity == this) {
                    model.controller.setListener(null);
                }
            }
            if (this.pendingAd != null) {
                this.pendingAd.destroy();
            }
            this.pendingAd = null;
        } catch (Exception unused) {}
        super.onDestroy();
    }

    public NativeAdActivity() {
        super(5);
        addOnContextAvailableListener(new ContextListener(this, 21));
        addOnContextAvailableListener(new ContextListener(this, 18));
        // Empty strings give onDestroy a non-null adKey to test before setAdConfig has run; adType
        // starts as SMALL_BOTTOM_CTA.
        this.fromScreen = "";
        this.adKey = "";
        this.enabled = true;
        this.adType = CtaPlacement.SMALL_BOTTOM_CTA;
    }

    @Override
    public void onResume() {
        // Each resume tries the main flow again, so a screen whose earlier load failed gets
        // another attempt.
        super.onResume();
        this.showNativeAd();
    }
}
