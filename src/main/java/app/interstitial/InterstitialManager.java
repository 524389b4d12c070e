/*
 * Central interstitial state shared by AdGate, the load callbacks and the ad tasks. loadAd
 * preloads an ad into interstitialAd, and show displays it and clears it once it closes or fails.
 * finish then tells adCallback that the step is over. canLoadAd keeps at most one load in flight.
 * isAdShowing and interstitialShown record what is on screen and whether an ad has been closed.
 * Callers set adCallback, directly or through showDialog, before calling show.
 */
package app.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.billing2.PreferencesStore;
import app.core.ConsentManager;
import app.core.NetworkChecker;

/**
 * The app's interstitial manager: holds the loaded interstitial, its loading state and the callback
 * told when the ad step is over.
 */
public final class InterstitialManager {
    public final NetworkChecker networkChecker;
    public final PreferencesStore appPreferences;
    public final ConsentManager consentManager;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public InterstitialAd interstitialAd;
    public AdCallback adCallback;
    /**
     * Never created here; dismissLoadingDialog closes and forgets whatever dialog other code has
     * put in it.
     */
    public Dialog dialog;
    /**
     * False while a load started by loadAd is pending, so a second call does nothing until that
     * load reports back.
     */
    public boolean canLoadAd = true;
    /**
     * When set, InterstitialLoadCallback stores a loaded ad without showing it.
     */
    public boolean mIsLifecyclePaused;
    public boolean isAdShowing;
    public boolean isLoadingShown;
    public boolean interstitialShown;

    public InterstitialManager(NetworkChecker networkChecker, PreferencesStore appPreferences, ConsentManager consentManager) {
        this.networkChecker = networkChecker;
        this.appPreferences = appPreferences;
        this.consentManager = consentManager;
    }

    public void showLoadingDialog() {
        // Only sets the flag; no dialog is created or shown here. Both show and a failed load
        // clear it through dismissLoadingDialog.
        isLoadingShown = true;
    }

    public void dismissLoadingDialog() {
        isLoadingShown = false;
        // The field is cleared before the dismiss, so a repeated call finds no dialog.
        Dialog shown = dialog;
        dialog = null;
        if (shown != null && shown.isShowing()) {
            shown.dismiss();
        }
    }

    /** Shows the held dialog's ad step for this callback. */
    public void showDialog(Activity activity, AdCallback callback) {
        // The callback is replaced before show, so a show that ends at once still reaches the new
        // callback.
        adCallback = callback;
        show(activity);
    }

    /** Shows the loaded interstitial, or ends the ad step at once when none is loaded. */
    public void show(Activity activity) {
        if (isLoadingShown) {
            dismissLoadingDialog();
        }
        InterstitialAd ad = interstitialAd;
        // With no ad, or with an activity that is finishing or destroyed, the step ends at once;
        // in the second case the held ad is kept.
        if (ad == null || !AdGate.isAlive(activity)) {
            finish();
            return;
        }
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // The ad is cleared both on close and on show failure, since an interstitial shows
                // only once; the next show needs a new load.
                interstitialAd = null;
                isAdShowing = false;
                interstitialShown = true;
                finish();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError error) {
                interstitialAd = null;
                isAdShowing = false;
                finish();
            }
        });
        isAdShowing = true;
        ad.show(activity);
    }

    /** Loads an interstitial to hold for a later show, when ads may be requested. */
    public void loadAd(Activity activity) {
        // Skips when an ad is already held, a load is pending, ads were bought, there is no
        // network or consent does not allow requests. Each skip happens without any report.
        if (interstitialAd != null || !canLoadAd || appPreferences.isPurchased()
                || !networkChecker.isNetworkAvailable() || !consentManager.consentInfo.canRequestAds()) {
            return;
        }
        // Closed before the request, so a call that arrives while the load is pending returns
        // early; both outcomes reopen it.
        canLoadAd = false;
        InterstitialAd.load(activity, activity.getString(R.string.admob_interstitial_id), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                // This preload path only stores the ad; unlike InterstitialLoadCallback, it never
                // shows it.
                canLoadAd = true;
                interstitialAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                canLoadAd = true;
                interstitialAd = null;
            }
        });
    }

    private void finish() {
        // Reads the callback at the moment the step ends, and with none set the end goes
        // unreported. The callback is not cleared, so a later finish tells it again.
        AdCallback cb = adCallback;
        if (cb != null) {
            cb.onFinished();
        }
    }
}
