/*
 * Builds the app's shared services lazily from one application context. Every provider is wrapped
 * by single, so an object is created the first time someone calls get() and the same instance is
 * returned afterwards. Factories that need other services call those providers' get(), so
 * preferences, network checking and consent are created on demand and shared. Construction itself
 * creates nothing but the suppliers.
 */
package app.util;

import android.content.Context;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.view.inputmethod.InputMethodManager;

import com.google.android.gms.location.LocationServices;

import java.util.function.Supplier;

import app.ads.BannerAdLoader;
import app.appopen.AppOpenAdManager;
import app.billing2.BillingManager;
import app.billing2.PreferencesStore;
import app.compass.LocationMapController;
import app.core.ConsentManager;
import app.core.KeyboardHider;
import app.core.NetworkChecker;
import app.interstitial.InterstitialManager;
import app.purchase.PurchaseHelper;
import app.sensors.LevelSensor;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * The application-wide providers the injection bases read. Each one creates its object on first
 * use and hands the same instance out afterwards.
 */
public final class ApplicationModule {
    public final Context context;
    public final Supplier<PreferencesStore> preferences;
    public final Supplier<NetworkChecker> networkChecker;
    public final Supplier<ConsentManager> consentManager;
    public final Supplier<LocationMapController> locationMapController;
    public final Supplier<CoroutineScope> coroutineScope;
    public final Supplier<InterstitialManager> interstitialManager;
    public final Supplier<SensorManager> sensorManager;
    public final Supplier<BannerAdLoader> bannerAdLoader;
    public final Supplier<AppOpenAdManager> appOpenAdManager;
    public final Supplier<PurchaseHelper> purchaseHelper;
    public final Supplier<BillingManager> billingManager;
    public final Supplier<LevelSensor> levelSensor;
    public final Supplier<KeyboardHider> keyboardHider;

    public ApplicationModule(Context appContext) {
        this.context = appContext;
        preferences = single(() -> new PreferencesStore(context));
        // System services are fetched from the stored context only when first requested.
        networkChecker = single(() -> new NetworkChecker((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)));
        consentManager = single(() -> new ConsentManager(context));
        locationMapController = single(() -> new LocationMapController(LocationServices.getFusedLocationProviderClient(context), context));
        // MainScope gives one coroutine scope on the main dispatcher with a SupervisorJob, shared
        // by every user; nothing here cancels it.
        coroutineScope = single(CoroutineScopeKt::MainScope);
        // The factory reads the other providers through this, so their field order does not matter
        // at runtime; each dependency is created on its own first get(), and all fields are
        // assigned before any get() can run.
        interstitialManager = single(() -> new InterstitialManager(networkChecker.get(), preferences.get(), consentManager.get()));
        sensorManager = single(() -> (SensorManager) context.getSystemService(Context.SENSOR_SERVICE));
        bannerAdLoader = single(() -> new BannerAdLoader(preferences.get(), consentManager.get(), networkChecker.get()));
        appOpenAdManager = single(() -> new AppOpenAdManager(preferences.get(), consentManager.get(), networkChecker.get()));
        purchaseHelper = single(() -> new PurchaseHelper(context));
        billingManager = single(() -> new BillingManager(context));
        // Reuses the shared SensorManager provider instead of fetching the service again.
        levelSensor = single(() -> new LevelSensor(sensorManager.get()));
        keyboardHider = single(() -> new KeyboardHider((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)));
    }

    /** Creates the value on the first get() and returns that same value afterwards. */
    public static <T> Supplier<T> single(Supplier<T> factory) {
        return new Supplier<T>() {
            // Null means not yet created; a factory that returns null is therefore called again on
            // every get().
            private T value;

            // Synchronized on the supplier itself, so two threads calling get() at once create
            // only one instance; each provider has its own lock.
            @Override
            public synchronized T get() {
                if (value == null) {
                    value = factory.get();
                }
                return value;
            }
        };
    }
}
