package app.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.d_2;
import androidx.lifecycle.u_2;

import app.core.ConsentManager;
import app.core.NetworkChecker;

import app.billing2.PreferencesStore;

import app.ui2.AnalyticsLogger;

import app.adcallbacks.ShowAdCallback;
import app.adsapi.AdLoadRequest;
import app.adsconfig.ConfigRegistry;
import app.dialogs.LoadingDialog;
import app.functions.CompletionCallback;
import app.lifecycle.LifecycleDefaults;
import app.runnables.DelayedShowTask;
import app.tasks.AdLoadTask;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.AppClass;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R;
import com.google.android.gms.internal.ads.ds;
import com.google.android.gms.internal.ads.hb_2;
import com.google.android.gms.internal.ads.qb_2;
import com.google.android.gms.internal.ads.rf;
import com.google.android.gms.internal.ads.se;
import com.google.android.gms.internal.play_billing.e3_2;

import app.flags.AdFlags;

import java.util.Date;

import app.checks.PreconditionUtils;

import app.state.StateAction;

/**
 * Holds at most one app open ad with its load time, and lets only one load request run at a time.
 */
public final class AppOpenAdManager implements d_2 {

    public final NetworkChecker internetController;
    public final PreferencesStore saveValue;
    public final ConsentManager consent;
    public final Handler handler;
    public AppClass application;
    public hb_2 appOpenAd;
    public boolean canLoad;
    public LoadingDialog loadingDialog;
    public long loadTime;

    public AppOpenAdManager(PreferencesStore saveValue, ConsentManager mConsent, NetworkChecker internetController) {
        e3_2.h("internetController", internetController);
        e3_2.h("saveValue", saveValue);
        e3_2.h("mConsent", mConsent);
        this.internetController = internetController;
        this.saveValue = saveValue;
        this.consent = mConsent;
        // Main-looper handler, so the delayed show in tryShowAd runs on the main thread, which
        // loadAd also requires.
        this.handler = new Handler(Looper.getMainLooper());
        this.canLoad = true;
    }

    public final void loadAd() {
        // A loaded ad is kept for up to four hours.
        if (appOpenAd != null && (new Date()).getTime() - loadTime < 14400000L)
            return;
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
        // canLoad blocks overlapping requests; only AppOpenLoadCallback sets it back to true.
        if (canLoad) {
            canLoad = false;
            AppClass appClass = application;
            // application must be assigned before the first load; if it is null this branch always
            // throws.
            if (appClass == null) {
                e3_2.B("appClass");
                throw null;
            }
            String string = appClass.getString(R.string.open_ad_id);
            LoadingDialog requestBuilder = new LoadingDialog(19);
            AdLoadRequest request = new AdLoadRequest(requestBuilder);
            AppOpenLoadCallback loadCallback = new AppOpenLoadCallback(this);
            Context context = appClass;
            PreconditionUtils.checkNotNull(string, "adUnitId cannot be null.");
            PreconditionUtils.checkMainThread("#008 Must be called on the main UI thread.");
            se.a(context);
            // When both flags hold, the request runs on the ds.b executor and the direct qb_2
            // request below is skipped.
            if ((Boolean) rf.d.k()) {
                if ((Boolean) ConfigRegistry.instance.flagReader.read(se.x9)) {
                    ds.b.execute(new AdLoadTask(context, string, request, loadCallback, 4, 0));
                    return;
                }
            }
            new qb_2(context, string, request.requestData, 3, loadCallback).a();
        }
    }

    public final void showAdIfAvailable(Activity activity, CompletionCallback onShowAdCompleteListener) {
        // Show only when an ad has been loaded.
        hb_2 ad = appOpenAd;
        if (ad != null) {
            ShowAdCallback listener = new ShowAdCallback(this, activity, onShowAdCompleteListener, 1);
            // This replaces the AppOpenFullScreenCallback set at load time, so this show reports
            // to ShowAdCallback instead.
            ad.b.X = listener;
            ad.b(activity);
        }
    }

    @Override
    public final void c(u_2 owner) {
        LifecycleDefaults.onCreateDefault(owner);
    }

    public final void tryShowAd() {
        Activity currentActivity;
        StateAction stateAction;
        try {
            // A missing, already showing or stale ad leads to a load attempt instead of a show.
            if (AdFlags.isAdShowing || appOpenAd == null || (new Date()).getTime() - loadTime >= 14400000L) {
                loadAd();
            } else if (!AdFlags.skipNextAppOpen && !AnalyticsLogger.isInterstitialShowing) {
                AppClass appClass = application;
                if (appClass == null) {
                    e3_2.B("appClass");
                    throw null;
                }
                currentActivity = appClass.currentActivity;
                if (currentActivity != null) {
                    stateAction = new StateAction(5, this);
                    if (!AnalyticsLogger.useDelayedShow) {
                        showAdIfAvailable(currentActivity, stateAction);
                        return;
                    }
                    try {
                        // Dismiss any earlier dialog first so only one loading dialog stays
                        // referenced.
                        LoadingDialog previousDialog = loadingDialog;
                        if (previousDialog != null) {
                            previousDialog.dismiss(currentActivity);
                        }
                    } catch (Exception unused) {
                    }
                    try {
                        loadingDialog = new LoadingDialog(currentActivity);
                        LoadingDialog progressDialog = loadingDialog;
                        progressDialog.show(currentActivity);
                    } catch (Exception unused2) {
                    }
                    try {
                        // The ad shows 1000 ms after the dialog appears; if posting fails it is
                        // shown at once.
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
    public final void onDestroy(u_2 owner) {
    }

    @Override
    public final void onPause(u_2 owner) {
    }

    @Override
    public final void onResume(u_2 owner) {
        e3_2.h("owner", owner);
    }

    @Override
    public final void onStart(u_2 owner) {
        e3_2.h("owner", owner);
        // Nothing happens until application is assigned.
        if (application != null) {
            // The skip flag covers a single return to the foreground: it is cleared here before
            // tryShowAd reads it.
            AdFlags.skipNextAppOpen = false;
            // Exceptions are swallowed so a failed show never leaves this lifecycle callback.
            try {
                if (!AdFlags.isAppOpenEnabled || this.saveValue.isPurchased() || !AnalyticsLogger.isShowAllowed) {
                    return;
                }
                tryShowAd();
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public final void onStop(u_2 owner) {
    }
}
