package app.billing;

import android.content.Context;
import android.content.IntentFilter;
import android.os.RemoteException;
import android.widget.LinearLayout;

import adclient.AdListenerAdapter;
import adclient.AdLoaderBuilder;
import adclient.ClientFactory;
import adclient.ClientRegistry;
import adclient.LoaderBuilderCall;
import adclient.StubAdLoader;
import adclient.StubLoaderDelegate;
import adclient.TargetingInfo;
import adclient.VideoOptionsParcel;
import adinternal.AdServices;
import adinternal.OverlaySettings;
import adloading.LoadRequest;
import adloading.NativeAdLoader;
import app.ads.AdEventListener;
import app.ads.AdSession;
import app.ads.CtaPlacement;
import app.ads.NativeAdListener;
import app.ads.ScreenTracker;
import app.billing2.PreferencesStore;
import app.core.ConsentManager;
import app.core.NetworkChecker;
import app.listeners.OverlayLauncher;
import app.util.AppUtils;
import callbacks.NativeAdCallback;
import common.HostActivity;
import futures.ResultFuture;
import loaders.NativeAdHandler;
import nativead.LoadedNativeAd;
import requests.RequestConfig;
import tasks.UiTask;
import video.VideoOptions;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.d20;
import com.google.android.gms.internal.ads.dv;
import com.google.android.gms.internal.ads.fq0;
import com.google.android.gms.internal.ads.is;
import com.google.android.gms.internal.ads.ji;
import com.google.android.gms.internal.ads.jq0;
import com.google.android.gms.internal.ads.kl;
import com.google.android.gms.internal.ads.ks;
import com.google.android.gms.internal.ads.mg0;
import com.google.android.gms.internal.ads.nw;
import com.google.android.gms.internal.ads.p60;
import com.google.android.gms.internal.ads.pq0;
import com.google.android.gms.internal.ads.qs;
import com.google.android.gms.internal.ads.r60;
import com.google.android.gms.internal.ads.rg;
import com.google.android.gms.internal.ads.tq0;
import com.google.android.gms.internal.ads.xu;
import com.google.android.gms.internal.ads.yi;
import com.google.android.gms.internal.play_billing.e3_2;

/**
 * This class serves three separate roles, one per constructor, so its fields are typed Object and
 * cast inside each method. A method called on an instance built by a different constructor fails
 * its casts.
 */
public final class AdController implements r60 {
    public final Object host;
    public Object purchaseReceiver;
    public final Object source;
    public final Object config;
    public Object listener;
    public Object adResponse;
    public boolean shouldLoad;
    public Object adKey;

    /**
     * Overlay role: these arguments are the objects that B casts back when it opens the ad
     * overlay.
     */
    public AdController(ks host, qs source, fq0 config, dv listener, pq0 pq0Var, boolean z, yi purchaseReceiver, mg0 adKey) {
        this.host = host;
        this.source = source;
        this.config = config;
        this.listener = listener;
        this.adResponse = pq0Var;
        this.shouldLoad = z;
        this.purchaseReceiver = purchaseReceiver;
        this.adKey = adKey;
    }

    @Override
    public final void B(boolean z, Context context, d20 d20Var) {
        nw loaded = (nw) tq0.J2((ResultFuture) source);
        ((xu) listener).W0(true);
        // When shouldLoad is false, the receiver is not consulted: the first flag falls back to
        // true, the second to false and the float to 0.
        boolean z2 = shouldLoad ? ((yi) purchaseReceiver).c(true) : true;
        boolean load = shouldLoad;
        boolean z3;
        if (load) {
            yi yiVar = (yi) purchaseReceiver;
            // Read under yiVar's own monitor so the value matches what other code synchronized on
            // the same object writes.
            synchronized (yiVar) {
                z3 = yiVar.b;
            }
        } else {
            z3 = false;
        }
        float f = load ? ((yi) purchaseReceiver).a() : 0.0f;
        fq0 fq0Var = (fq0) config;
        boolean z4 = fq0Var.O;
        OverlaySettings settings = new OverlaySettings(z2, true, z3, f, z, z4, false);
        if (d20Var != null) {
            d20Var.k();
        }
        OverlayLauncher launcher = AdServices.instance.overlayLauncher;
        p60 p60 = (p60) loaded.Z.h();
        xu xuVar = (xu) listener;
        int i = fq0Var.Q;
        // -1 means no orientation is configured, so it is taken from targeting: 1 gives 7 and 2
        // gives 6. Any other value, or no targeting, logs and keeps -1.
        if (i == -1) {
            TargetingInfo targetingInfo = ((pq0) adResponse).j;
            if (targetingInfo != null) {
                int orientation = targetingInfo.orientation;
                if (orientation == 1) {
                    i = 7;
                } else if (orientation == 2) {
                    i = 6;
                } else {
                    is.b("Error setting app open orientation; no targeting orientation available.");
                    i = fq0Var.Q;
                }
            } else {
                is.b("Error setting app open orientation; no targeting orientation available.");
                i = fq0Var.Q;
            }
        }
        ks hostView = (ks) host;
        String str2 = fq0Var.B;
        jq0 jq0Var = fq0Var.s;
        String str3 = jq0Var.b;
        String str4 = jq0Var.a;
        pq0 pq0Var = (pq0) adResponse;
        // The key reaches the overlay only when fq0Var.i0 is set; otherwise null is passed.
        mg0 mg0Var = fq0Var.i0 ? (mg0) adKey : null;
        String str5 = pq0Var.f;
        OverlayLauncher.openAdOverlay(context, new AdOverlayInfoParcel(p60, xuVar, i, hostView, str2, settings, str3, str4, str5, d20Var, mg0Var), true);
    }

    /**
     * A cached ad, when not purchased, is shown at once and cleared with its tracker so it is
     * shown only once. If showing throws, both stay cached and no new load starts.
     */
    public final void loadNativeAd(HostActivity hostActivity, LinearLayout linearLayout, boolean isTablet, CtaPlacement nativeAdType, String str, NativeAdCallback callback) {
        e3_2.h("adFrame", linearLayout);
        e3_2.h("adType", nativeAdType);
        e3_2.h("key", str);
        adKey = str;
        if (!((PreferencesStore) host).isPurchased()) {
            LoadedNativeAd obj = (LoadedNativeAd) adResponse;
            if (obj != null) {
                if (obj != null) {
                    try {
                        AppUtils.showNativeAd(hostActivity, linearLayout, obj, isTablet, nativeAdType);
                        callback.onAdShown(obj, (ScreenTracker) purchaseReceiver);
                        adResponse = null;
                        purchaseReceiver = null;
                        return;
                    } catch (Exception e) {
                        return;
                    }
                }
                return;
            }
        }
        String str2 = (String) adKey;
        e3_2.h("key", str2);
        // Purchased, offline or no ad consent: report failure to the listener if one is set, and
        // never request.
        if (((PreferencesStore) host).isPurchased() || !((NetworkChecker) source).isNetworkAvailable() || !((ConsentManager) config).consentInfo.canRequestAds()) {
            NativeAdListener adListener = (NativeAdListener) listener;
            if (adListener != null) {
                adListener.onLoadFailed();
                return;
            }
            return;
        }
        LoadedNativeAd obj2 = (LoadedNativeAd) adResponse;
        if (obj2 == null) {
            adKey = str2;
            int i3;
            // An unrecognised key maps to -1, which ends the call without a request.
            switch (str2) {
                case "COMMON_NATIVE_KEY":
                    i3 = R.string.admob_common_native;
                    break;
                case "LANGUAGE_NATIVE_FROM_SETTING_KEY":
                    i3 = R.string.admob_native_welcome;
                    break;
                case "LANGUAGE_NATIVE_FIRST_TIME_KEY":
                    i3 = R.string.admob_splash_native;
                    break;
                case "MAIN_NATIVE_KEY":
                    i3 = R.string.admob_main_native;
                    break;
                case "EXIT_NATIVE_KEY":
                    i3 = R.string.admob_exit_native;
                    break;
                default:
                    i3 = -1;
                    break;
            }
            // shouldLoad is a one-shot gate, cleared before the request so a second call cannot
            // start another load. This method never sets it back to true.
            if (i3 == -1 || !shouldLoad) {
                return;
            }
            shouldLoad = false;
            try {
                ScreenTracker screenTracker = new ScreenTracker();
                screenTracker.placement = "Native";
                String adUnitId = hostActivity.getString(i3);
                ClientFactory clientFactory = ClientRegistry.instance.factory;
                kl klVar = new kl();
                clientFactory.getClass();
                Context context = hostActivity;
                LoaderBuilderCall builderCall = new LoaderBuilderCall(clientFactory, context, adUnitId, klVar);
                AdLoaderBuilder loaderBuilder = (AdLoaderBuilder) builderCall.call(context, false);
                NativeAdHandler adHandler = new NativeAdHandler(4, hostActivity, this, screenTracker);
                try {
                    // A failed builder step is only logged; the build continues with whatever was
                    // applied.
                    loaderBuilder.addNativeAdListener(new ji(1, adHandler));
                } catch (RemoteException e) {
                    is.h("Failed to add google native ad listener", e);
                }
                VideoOptions videoOptions = new VideoOptions();
                videoOptions.startMuted = true;
                videoOptions.customControlsRequested = false;
                videoOptions.clickToExpandRequested = false;
                try {
                    loaderBuilder.setNativeAdOptions(new rg(4, false, -1, false, 1, new VideoOptionsParcel(videoOptions), false, 0, 0, false, 0));
                } catch (RemoteException e) {
                    is.h("Failed to specify native ad options", e);
                }
                screenTracker.session = new AdSession(this, screenTracker);
                AdEventListener adEventListener = screenTracker.listener;
                try {
                    loaderBuilder.setAdListener(new AdListenerAdapter(adEventListener));
                } catch (RemoteException e) {
                    is.h("Failed to set AdListener.", e);
                }
                NativeAdLoader adLoader;
                try {
                    adLoader = new NativeAdLoader(hostActivity, loaderBuilder.build());
                } catch (RemoteException e) {
                    is.e("Failed to build AdLoader.", e);
                    // If building fails, a stub loader keeps load() callable, so the rest of the
                    // path runs unchanged.
                    StubAdLoader stubAdLoader = new StubAdLoader(new StubLoaderDelegate());
                    adLoader = new NativeAdLoader(hostActivity, stubAdLoader);
                }
                RequestConfig requestConfig = new RequestConfig(19);
                adLoader.load(new LoadRequest(requestConfig));
            } catch (Exception | OutOfMemoryError | NoClassDefFoundError | NoSuchMethodError e) {
                hostActivity.runOnUiThread(new UiTask(27, this));
            }
        }
    }

    /**
     * The previous listener is detached before it is replaced; passing null just detaches it.
     */
    public final void setListener(NativeAdListener adListener) {
        NativeAdListener previous = (NativeAdListener) this.listener;
        if (previous != null) {
            previous.detach();
        }
        this.listener = adListener;
    }

    /**
     * The two local-broadcast actions go to the receiver held in adKey, and the system purchases
     * action to purchaseReceiver. ReceiverState.enabled is only ever turned on here, never off.
     */
    public final void registerReceivers(boolean z) {
        IntentFilter intentFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
        IntentFilter intentFilter2 = new IntentFilter("com.android.vending.billing.LOCAL_BROADCAST_PURCHASES_UPDATED");
        intentFilter2.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");
        this.shouldLoad = z;
        ((PurchasesReceiver) this.adKey).register((Context) this.host, intentFilter2);
        if (this.shouldLoad) {
            synchronized (ReceiverState.class) {
                if (!ReceiverState.enabled) {
                    ReceiverState.enabled = true;
                }
            }
        }
        ((PurchasesReceiver) this.purchaseReceiver).register((Context) this.host, intentFilter);
    }

    /**
     * Billing role: the two receivers differ only in their boolean flag, one per filter registered
     * in registerReceivers.
     */
    public AdController(Context context, ProductDetailsListener detailsListener, BillingCallback callback) {
        this.host = context;
        this.source = detailsListener;
        this.config = null;
        this.listener = null;
        this.adResponse = callback;
        this.purchaseReceiver = new PurchasesReceiver(this, true);
        this.adKey = new PurchasesReceiver(this, false);
    }

    /**
     * Native-ad role: shouldLoad starts true so the first load can request. The key is overwritten
     * by loadNativeAd before any use.
     */
    public AdController(PreferencesStore preferencesStore, ConsentManager consentManager, NetworkChecker networkChecker) {
        this.host = preferencesStore;
        this.source = networkChecker;
        this.config = consentManager;
        this.shouldLoad = true;
        this.adKey = "";
    }
}
