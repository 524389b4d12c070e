/*
 * Loads one app-open ad and shows it when the observed lifecycle owner starts. onStart checks the
 * enable flag, purchase state and visibility flag, then calls tryShowAd. tryShowAd either shows
 * the cached ad, directly or after a loading dialog and a one-second delayed task, or calls
 * loadAd. loadAd sends a request only when no fresh ad exists and network, purchase, skip-flag,
 * consent and canLoad checks pass; AppOpenLoadCallback later fills appOpenAd, loadTime and
 * canLoad. The application field must be assigned before loadAd reaches the request, or it throws.
 */
package app.appopen;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.core.ConsentManager;
import app.core.NetworkChecker;

import app.billing2.PreferencesStore;

import app.ui2.AnalyticsLogger;

import app.adcallbacks.ShowAdCallback;
import app.dialogs.LoadingDialog;
import app.functions.CompletionCallback;
import app.runnables.DelayedShowTask;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.AppClass;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import kotlin.jvm.internal.Intrinsics;

import app.flags.AdFlags;

import java.util.Date;

import app.state.StateAction;
import state.ActivityVisibility;

public final class AppOpenAdManager implements DefaultLifecycleObserver {

    public final NetworkChecker internetController;
    public final PreferencesStore saveValue;
    public final ConsentManager consent;
    public final Handler handler;
    /**
     * Read by loadAd for the context and ad unit id and by tryShowAd for the current activity;
     * while null, onStart does nothing.
     */
    public AppClass application;
    public AppOpenAd appOpenAd;
    /**
     * Cleared while a request is in flight so repeated calls do not overlap; AppOpenLoadCallback
     * sets it back to true on success and on failure alike.
     */
    public boolean canLoad;
    public LoadingDialog loadingDialog;
    /**
     * Wall-clock milliseconds of the last successful load, set by AppOpenLoadCallback and compared
     * against 14400000 ms in loadAd and tryShowAd.
     */
    public long loadTime;

    public AppOpenAdManager(PreferencesStore saveValue, ConsentManager mConsent, NetworkChecker internetController) {
        Intrinsics.checkNotNullParameter(internetController, "internetController");
        Intrinsics.checkNotNullParameter(saveValue, "saveValue");
        Intrinsics.checkNotNullParameter(mConsent, "mConsent");
        this.internetController = internetController;
        this.saveValue = saveValue;
        this.consent = mConsent;
        // Bound to the main looper, so the delayed show in tryShowAd runs on the UI thread.
        this.handler = new Handler(Looper.getMainLooper());
        this.canLoad = true;
    }

    public final void loadAd() {
        // A loaded ad is kept for up to four hours.
        if (appOpenAd != null && (new Date()).getTime() - loadTime < 14400000L)
            return;
        // Each guard returns silently, so a blocked call leaves canLoad and the cached ad
        // unchanged.
        if (!internetController.isNetworkAvailable()) {
            return;
        }
        if (saveValue.isPurchased())
            return;
        if (AdFlags.skipNextAppOpen)
            return;
        if (!consent.consentInfo.canRequestAds()) {
            return;
        }
        if (canLoad) {
            canLoad = false;
            AppClass appClass = application;
            if (appClass == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appClass");
                throw null;
            }
            String adUnitId = appClass.getString(R.string.open_ad_id);
            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            AdRequest request = requestBuilder.build();
            AppOpenLoadCallback loadCallback = new AppOpenLoadCallback(this);
            // The result arrives later in AppOpenLoadCallback, which stores the ad and resets
            // canLoad.
            AppOpenAd.load(appClass, adUnitId, request, loadCallback);
        }
    }

    public final void showAdIfAvailable(Activity activity, CompletionCallback onShowAdCompleteListener) {
        // Show only when an ad has been loaded.
        AppOpenAd ad = appOpenAd;
        if (ad != null) {
            // Replaces the AppOpenFullScreenCallback attached in onAdLoaded, so events for this
            // show go to ShowAdCallback.
            ShowAdCallback listener = new ShowAdCallback(this, activity, onShowAdCompleteListener, 1);
            ad.setFullScreenContentCallback(listener);
            ad.show(activity);
        }
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
    }

    public final void tryShowAd() {
        Activity currentActivity;
        StateAction stateAction;
        try {
            // A showing ad, no ad, or a stale one leads to a load instead of a show; for example
            // an ad loaded 5 hours ago gives 18000000 >= 14400000, so loadAd runs and passes its
            // own freshness check.
            if (AdFlags.isAdShowing || appOpenAd == null || (new Date()).getTime() - loadTime >= 14400000L) {
                loadAd();
            } else if (!AdFlags.skipNextAppOpen && !AnalyticsLogger.isInterstitialShowing) {
                AppClass appClass = application;
                if (appClass == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appClass");
                    throw null;
                }
                currentActivity = appClass.currentActivity;
                if (currentActivity != null) {
                    stateAction = new StateAction(5, this);
                    // Without the delayed mode the ad is shown at once, with no loading dialog.
                    if (!AnalyticsLogger.useDelayedShow) {
                        showAdIfAvailable(currentActivity, stateAction);
                        return;
                    }
                    // Dismisses any earlier dialog first so two do not stack; failures here are
                    // ignored and the show still proceeds.
                    try {
                        LoadingDialog previousDialog = loadingDialog;
                        if (previousDialog != null) {
                            previousDialog.dismiss(currentActivity);
                        }
                    } catch (Exception unused) {
                    }
                    try {
                        loadingDialog = new LoadingDialog(currentActivity);
                        loadingDialog.show(currentActivity);
                    } catch (Exception unused2) {
                    }
                    try {
                        // The ad is shown about 1000 ms later through DelayedShowTask; if posting
                        // throws, it is shown immediately instead.
                        handler.postDelayed(new DelayedShowTask(10, this, currentActivity, stateAction), 1000);
                    } catch (Exception unused3) {
                        showAdIfAvailable(currentActivity, stateAction);
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        // With no application set, nothing runs, not even the finally block, so the skip flag
        // stays set.
        if (application != null) {
            try {
                // An early return here still runs the finally block below, so the skip flag is
                // cleared even when no show is attempted.
                if (!AdFlags.isAppOpenEnabled || this.saveValue.isPurchased() || !ActivityVisibility.showAppOpen) {
                    return;
                }
                tryShowAd();
            } catch (Exception ignored) {
            } finally {
                // The skip flag covers a single return to the foreground: it is cleared once
                // tryShowAd has read it.
                AdFlags.skipNextAppOpen = false;
            }
        }
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
    }
}
