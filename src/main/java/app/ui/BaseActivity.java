/*
 * Activity base that holds the injected services, a main-thread handler and the ad helpers, and
 * decides when interstitial ads appear. HiltActivity fills the service fields when the context
 * becomes available. onCreate then records the activity as its own context, installs a back-press
 * handler and asks for consent when needed. Each getter throws an uninitialized-property exception
 * while its field is null, so none may be called before injection. showAdWithFrequency keeps one
 * AdGate per ad id in the shared AppUtils.pendingAds list.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.SpeechRecognizer;
import android.util.Log;

import app.ads.BannerAdLoader;
import app.billing2.PreferencesStore;
import app.compass.LocationMapController;
import app.core.ConsentManager;
import app.core.NetworkChecker;
import app.flags.AppFlags;
import app.interstitial.AdCallback;
import app.interstitial.AdGate;
import app.interstitial.InterstitialManager;
import app.interstitial.PendingAd;
import app.ui2.CompassUi;
import app.ui2.ScreenState;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import dispatch.IndexedCallback;

import fragments.BackPressHandler;

import helpers.ContextHelper;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

import androidx.activity.result.ActivityResultLauncher;

import com.google.android.ump.ConsentInformation;

public abstract class BaseActivity extends HiltActivity {

    /**
     * Returns a handler on the main looper. The field initializer already creates one, so the lazy
     * branch runs only if the field has been set to null.
     */
    public final Handler getBaseHandler() {
        if (this.baseHandler == null) {
            this.baseHandler = new Handler(Looper.getMainLooper());
        }
        Handler handler = this.baseHandler;
        if (handler != null) {
            return handler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("baseHandler");
        throw null;
    }

    /**
     * Filled by HiltActivity.inject; reading it before then throws instead of returning null.
     */
    public final NetworkChecker getInternetController() {
        NetworkChecker checker = this.internetController;
        if (checker != null) {
            return checker;
        }
        Intrinsics.throwUninitializedPropertyAccessException("internetController");
        throw null;
    }

    /**
     * Its consentInfo status is checked in onCreate; like the other getters, it throws until
     * injection has run.
     */
    public final ConsentManager getConsent() {
        ConsentManager consentManager = this.consent;
        if (consentManager != null) {
            return consentManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mConsent");
        throw null;
    }


    public final LocationMapController getMapController() {
        LocationMapController controller = this.mapController;
        if (controller != null) {
            return controller;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mapController");
        throw null;
    }

    /**
     * The preference store whose isPurchased result turns off the ad and consent paths in this
     * class.
     */
    public final PreferencesStore getSharedPreference() {
        PreferencesStore store = this.sharedPreference;
        if (store != null) {
            return store;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mySharedPreference");
        throw null;
    }

    /**
     * The interstitial manager, injected as splashController, that each new AdGate wraps.
     */
    public final InterstitialManager getSplashController() {
        InterstitialManager helper = this.splashController;
        if (helper != null) {
            return helper;
        }
        Intrinsics.throwUninitializedPropertyAccessException("splashController");
        throw null;
    }

    /**
     * Launches the platform speech-recognition intent in free-form mode with the default locale's
     * language tag, through the registered launcher. It does nothing when no launcher is
     * registered. Any exception during setup or launch is shown as a toast and logged under the
     * tag mic instead of being thrown.
     */
    public final void listenForSpeechInput() {
        if (this.speechInputLauncher == null) {
            return;
        }
        try {
            SpeechRecognizer.createSpeechRecognizer(this);
            Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
            intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
            // toLanguageTag gives a tag such as en-US.
            intent.putExtra("android.speech.extra.LANGUAGE", Locale.getDefault().toLanguageTag());
            ActivityResultLauncher launcher = this.speechInputLauncher;
            if (launcher != null) {
                launcher.launch(intent);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("speechInputLauncher");
                throw null;
            }
        } catch (Exception e) {
            CompassUi.showToast(getActivityContext(), String.valueOf(e.getMessage()));
            Log.d("mic", "listenForSpeechInput: " + e.getMessage());
        }
    }
    /**
     * Both fields are set to this in onCreate; before that, getActivityContext throws.
     */
    public AppCompatActivity activityContext;
    public Activity activity;

    public final AppCompatActivity getHostActivity() {
        return getActivityContext();
    }

    public final AppCompatActivity getActivityContext() {
        AppCompatActivity context = this.activityContext;
        if (context != null) {
            return context;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mContext");
        throw null;
    }

    public Handler baseHandler = new Handler(Looper.getMainLooper());

    public ConsentManager consent;
    public NetworkChecker internetController;
    public LocationMapController mapController;

    public PreferencesStore sharedPreference;

    public InterstitialManager splashController;
    public ActivityResultLauncher speechInputLauncher;
    /**
     * Compared with SplashActivity in onCreate. With the empty default, consent is requested
     * unless a subclass sets this name before the base onCreate runs.
     */
    public String currentActivityName = "";

    /**
     * Hook in which each subclass builds its screen's views.
     */
    public abstract void initViews();
    public BannerAdLoader bannerAdController;
    public final BannerAdLoader getBannerAdController() {
        BannerAdLoader loader = this.bannerAdController;
        if (loader != null) {
            return loader;
        }
        Intrinsics.throwUninitializedPropertyAccessException("bannerAdController");
        throw null;
    }
    /**
     * Decides whether an interstitial is shown for the given ad id; otherwise it calls the
     * listener's onFinished. A frequency of -1 tries to show an ad on every eligible call. Any
     * other value uses a per-id counter in preferences to skip calls. To be eligible, nothing may
     * be purchased, showInterstitialAd must be true, and ScreenState.adBlocked,
     * AppFlags.adsSuspended and AppFlags.adsPaused must all be false.
     */
    public final void showAdWithFrequency(
            AppCompatActivity baseActivity,
            String removeAdStyle,
            boolean showInterstitialAd,
            AdCallback interstitialAdEventListener,
            String id, long frequency
    ) {
        if (!showInterstitialAd || getSharedPreference().isPurchased()) {
            // Not showing ads, just finish
            interstitialAdEventListener.onFinished();
            return;
        }

        // Position of this id's PendingAd in the shared list, or -1 when it has none.
        int index = -1;

        // Check if ad with this id is already pending
        for (int i = 0; i < AppUtils.pendingAds.size(); i++) {
            if (Intrinsics.areEqual(((PendingAd) AppUtils.pendingAds.get(i)).adId, id)) {
                index = i;
                break;
            }
        }

        // If not pending and network available, try to add it
        if (index == -1 && getInternetController().isNetworkAvailable()) {

            // The new gate wraps the injected services and is appended, so the scan below finds
            // it. Without network no gate is made, and the listener is finished at the end.
            AppUtils.pendingAds.add(new PendingAd(new AdGate(getInternetController(), getSharedPreference(), getConsent(), getSplashController()), id));

            for (int i = 0; i < AppUtils.pendingAds.size(); i++) {
                if (Intrinsics.areEqual(((PendingAd) AppUtils.pendingAds.get(i)).adId, id)) {
                    index = i;
                    break;
                }
            }
        }

        // If index found, try to show the ad
        if (index != -1) {
            // -1 means no cap: the stored counter is ignored, and the empty string is passed as
            // the id to the gate's show methods.
            if (frequency == -1) {
                AdGate adGate = ((PendingAd) AppUtils.pendingAds.get(index)).gate;
                // The gate keeps the latest id and listener, so a reused gate reports to the
                // caller of this call.
                adGate.adId = id;
                adGate.callback = interstitialAdEventListener;
                if (!adGate.preferences.isPurchased() && showInterstitialAd && !ScreenState.adBlocked && !AppFlags.adsSuspended && !AppFlags.adsPaused) {
                    InterstitialManager interstitialManager = adGate.interstitialManager;
                    // A pending dialog on the interstitial manager comes before both a loaded ad
                    // and a new load.
                    if (interstitialManager.dialog != null) {
                        interstitialManager.showDialog(baseActivity, interstitialAdEventListener);
                        return;
                    }
                    if (adGate.loadedAd != null) {
                        adGate.showLoaded(baseActivity, removeAdStyle, "");
                        return;
                    }
                    adGate.loadAndShow(baseActivity, showInterstitialAd, removeAdStyle, "");
                    return;
                }
                // Not eligible: the listener just stored on the gate is finished without an ad.
                AdCallback callback = adGate.callback;
                if (callback != null) {
                    callback.onFinished();
                }
            } else {
                AdGate adGate = ((PendingAd) AppUtils.pendingAds.get(index)).gate;
                adGate.adId = id;
                adGate.callback = interstitialAdEventListener;
                PreferencesStore preferences = adGate.preferences;
                // Stored counter for this ad id, -1 when none was saved
                int count = preferences.prefs.getInt(id, -1);
                if (!preferences.isPurchased() && showInterstitialAd && !ScreenState.adBlocked && !AppFlags.adsSuspended && !AppFlags.adsPaused) {
                    InterstitialManager interstitialManager = adGate.interstitialManager;
                    if (interstitialManager.dialog != null) {
                        interstitialManager.showDialog(baseActivity, interstitialAdEventListener);
                        return;
                    }
                    // Worked case with frequency 3: a stored 0 becomes 1 and a stored 2 becomes 3;
                    // both are saved and finish without an ad. Only a missing counter (-1), or one
                    // already at 3 or more, falls through to showing.
                    if (count != -1 && count < frequency) {
                        count++;
                        if (count >= frequency) {
                            interstitialAdEventListener.onFinished();
                            // apply writes the new count asynchronously, so the listener has
                            // already been told before the write reaches storage.
                            preferences.prefs.edit().putInt(id, count).apply();
                            return;
                        }
                        interstitialAdEventListener.onFinished();
                        preferences.prefs.edit().putInt(id, count).apply();
                        return;
                    }
                    if (adGate.loadedAd != null) {
                        // Here the real id is passed to the gate, unlike in the uncapped branch.
                        adGate.showLoaded(baseActivity, removeAdStyle, id);
                        return;
                    }
                    adGate.loadAndShow(baseActivity, showInterstitialAd, removeAdStyle, id);
                    return;
                }
                // Not eligible: finish at once and leave the counter unchanged.
                interstitialAdEventListener.onFinished();
            }
        } else {
            // If not found and not pending, finish
            interstitialAdEventListener.onFinished();
        }
    }


    @Override
    public final void attachBaseContext(Context context) {
        // A null context is passed through unwrapped; any other is wrapped by
        // ContextHelper.wrap.
        if (context == null) {
            super.attachBaseContext(context);
        } else {
            super.attachBaseContext(ContextHelper.wrap(context));
        }
    }
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // From here on, both context fields point at this activity, which getActivityContext and
        // getHostActivity rely on.
        this.activityContext = this;
        this.activity = this;
        // The dispatcher ties BackPressHandler to this activity's lifecycle, so it is removed when
        // the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(this));
        // Consent is requested only outside SplashActivity, for users who have not purchased,
        // whose status is not OBTAINED and who have network. The getters used here need injection,
        // which is why this comes after super.onCreate.
        if (!Intrinsics.areEqual(this.currentActivityName, "SplashActivity") && !getSharedPreference().isPurchased() && getConsent().consentInfo.getConsentStatus() != ConsentInformation.ConsentStatus.OBTAINED && getInternetController().isNetworkAvailable()) {
            getConsent().requestConsent(this, new IndexedCallback(15, this));
        }
    }
}
