/*
 * Load-then-show path for one interstitial. loadAndShow checks that the slot is enabled, that
 * nothing was purchased, and that network and consent allow a request. It then asks for an ad and
 * passes a loaded one to showLoaded, which shows it. Each outcome ends in one call to finish,
 * which tells the current callback. While its ad is up, it sets the shared InterstitialManager's
 * isAdShowing, and interstitialShown once the ad closes.
 */
package app.interstitial;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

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
 * Loads and shows the interstitial of one ad id, then tells the callback the step is over.
 */
public final class AdGate {
    public final NetworkChecker networkChecker;
    public final PreferencesStore preferences;
    public final ConsentManager consentManager;
    public final InterstitialManager interstitialManager;
    public String adId = "";
    /**
     * Read only when the step ends, so it may be set after loadAndShow is called, as long as that
     * is before the step is over.
     */
    public AdCallback callback;
    /**
     * Holds the ad between load and show; it is cleared as soon as showing starts, so the same ad
     * is not shown twice.
     */
    public InterstitialAd loadedAd;

    public AdGate(NetworkChecker networkChecker, PreferencesStore preferences, ConsentManager consentManager, InterstitialManager interstitialManager) {
        this.networkChecker = networkChecker;
        this.preferences = preferences;
        this.consentManager = consentManager;
        this.interstitialManager = interstitialManager;
    }

    /** Shows the held ad. Once it closes, a counted id starts counting again from 0. */
    public void showLoaded(AppCompatActivity activity, String style, String id) {
        // Precondition: an ad must be held, as it is after onAdLoaded. The field is cleared before
        // the show begins.
        InterstitialAd ad = loadedAd;
        loadedAd = null;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                interstitialManager.isAdShowing = false;
                // Only a closed ad counts as shown; a show failure leaves interstitialShown as it
                // was.
                interstitialManager.interstitialShown = true;
                // The preference key is the id itself, and resetting it to 0 restarts the count
                // kept under that key. An empty id skips the write.
                if (id.length() > 0) {
                    preferences.prefs.edit().putInt(id, 0).apply();
                }
                finish();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError error) {
                interstitialManager.isAdShowing = false;
                finish();
            }
        });
        // Set before show, so the flag is already up when the SDK's callbacks run.
        interstitialManager.isAdShowing = true;
        ad.show(activity);
    }

    /** Loads an ad when ads may be requested and shows it; any failure ends the step at once. */
    public void loadAndShow(AppCompatActivity activity, boolean enabled, String style, String id) {
        // A disabled slot, a purchase, no network or no consent each end the step at once, without
        // any request.
        if (!enabled || preferences.isPurchased() || !networkChecker.isNetworkAvailable() || !consentManager.consentInfo.canRequestAds()) {
            finish();
            return;
        }
        InterstitialAd.load(activity, activity.getString(R.string.admob_interstitial_id), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                loadedAd = ad;
                // The activity may have finished during the load; the ad then stays held without
                // being shown, and the step ends.
                if (isAlive(activity)) {
                    showLoaded(activity, style, id);
                } else {
                    finish();
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                loadedAd = null;
                finish();
            }
        });
    }

    private void finish() {
        AdCallback cb = callback;
        if (cb != null) {
            cb.onFinished();
        }
    }

    /**
     * Package-private, so InterstitialManager uses the same check before showing.
     */
    static boolean isAlive(Activity activity) {
        return !activity.isFinishing() && !activity.isDestroyed();
    }
}
