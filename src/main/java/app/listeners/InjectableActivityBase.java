/*
 * Serves as the common base for six activity types that fill their fields from a generated
 * dependency component. The constructor fixes injectorId and registers a ContextListener whose
 * numeric id is derived from injectorId. injectDependencies then uses injectorId to pick the
 * concrete activity class, casts this to it, and copies shared singletons from the
 * ApplicationModule plus a per-screen binding from the ActivityComponent into its fields. The
 * injected flag makes the work happen once per instance. injectorId must match the real subclass,
 * because every branch casts this unconditionally.
 */
package app.listeners;

import android.content.Context;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.CompassStyleActivity;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.CompassTypeActivity;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.LevelMeterActivity;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.MapLocationActivity;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.RouteFinderActivity;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.SplashActivity;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.WelcomeActivity;

import app.ads.BannerAdLoader;
import app.ads.NativeAdActivity;
import app.interstitial.InterstitialManager;
import app.compass.LocationMapController;
import app.core.ConsentManager;
import app.util.ActivityComponent;
import app.util.ApplicationModule;
import kotlin.jvm.internal.Intrinsics;
import app.host.ContextListener;
import app.billing2.PreferencesStore;
import app.sensors.LevelSensor;
import app.core.NetworkChecker;
import app.ui.binding.ListBinding;
import app.ui.binding.ViewPagerBinding;
import app.ui.binding.LevelMeterBinding;
import app.ui.binding.MapBinding;
import app.ui.binding.RouteBinding;
import app.ui.binding.SplashBinding;
import app.ui.binding.WelcomeBinding;
import app.ui.list.CompassStyleAdapter;

/**
 * Shared injection base for several activities; injectorId selects which activity's
 * dependencies are filled in once the context becomes available.
 */
public abstract class InjectableActivityBase
        extends NativeAdActivity {

    /**
     * In injectDependencies, the values 0 to 5 select the CompassStyle, CompassType, LevelMeter,
     * MapLocation, RouteFinder and Splash activities. Every other value, including 6 and 7, takes
     * the WelcomeActivity branch.
     */
    public final int injectorId;
    /**
     * Set to true before any field is assigned, so a later call to injectDependencies returns
     * without resolving providers again.
     */
    public boolean injected;

    public InjectableActivityBase(int injectorId) {
        super();
        this.injectorId = injectorId;
        this.injected = false;
        // The id handed to ContextListener is not equal to injectorId. The mapping is 1→4, 2→6,
        // 3→8, 4→13, 5→15, 6→17 and 7→23, and anything else, including 0, gets 3. For example,
        // injectorId 4 registers id 13, and injectorId 0 registers id 3.
        int listenerId;
        switch (injectorId) {
            case 1:
                listenerId = 4;
                break;
            case 2:
                listenerId = 6;
                break;
            case 3:
                listenerId = 8;
                break;
            case 4:
                listenerId = 13;
                break;
            case 5:
                listenerId = 15;
                break;
            case 6:
                listenerId = 17;
                break;
            case 7:
                listenerId = 23;
                break;
            default:
                listenerId = 3;
                break;
        }
        // The listener is registered in the constructor, before the activity has a context. It is
        // given this instance together with the mapped id.
        addOnContextAvailableListener(new ContextListener(this, listenerId));
    }

    @Override
    public void injectDependencies() {
        // Every branch below has the same shape: check and set injected, fetch the component, cast
        // this, then assign fields from the module's providers.
        switch (injectorId) {
            case 0:
                if (!injected) {
                    injected = true;
                    // generatedComponent() must return an ActivityComponent, since the result is
                    // cast without a check.
                    ActivityComponent component = (ActivityComponent) generatedComponent();
                    // This cast throws a ClassCastException if the subclass does not match
                    // injectorId 0.
                    CompassStyleActivity activity = (CompassStyleActivity) this;
                    // The application-level singletons come from the module's providers. Each is
                    // read with get() and cast to the field's type.
                    ApplicationModule singleton = component.applicationModule;
                    activity.sharedPreference = (PreferencesStore) singleton.preferences.get();
                    activity.internetController = (NetworkChecker) singleton.networkChecker.get();
                    activity.consent = (ConsentManager) singleton.consentManager.get();
                    activity.mapController = (LocationMapController) singleton.locationMapController.get();
                    singleton.coroutineScope.get();
                    activity.splashController = (InterstitialManager) singleton.interstitialManager.get();
                    singleton.sensorManager.get();
                    activity.bannerAdController = (BannerAdLoader) singleton.bannerAdLoader.get();
                    singleton.appOpenAdManager.get();
                    // The binding comes from a component-level provider, which holds one entry per
                    // screen, rather than from the module.
                    activity.binding = (ListBinding) component.compassStyleBindingProvider.get();
                    ApplicationModule singleton2 = component.applicationModule;
                    Context context = singleton2.context;
                    // Kotlin's Intrinsics.checkNotNull throws a NullPointerException if the
                    // module's context is null. That stops the adapter from being built and leaves
                    // mCompassAdapter unassigned.
                    Intrinsics.checkNotNull(context);
                    PreferencesStore preference = (PreferencesStore) singleton2.preferences.get();
                    // The adapter is constructed here directly, from the context and a
                    // PreferencesStore read again from the module's provider.
                    activity.mCompassAdapter = new CompassStyleAdapter(context, preference);
                }
                break;
            case 1:
                if (!injected) {
                    injected = true;
                    ActivityComponent component = (ActivityComponent) generatedComponent();
                    // This branch has the same casting rule, for CompassTypeActivity.
                    CompassTypeActivity activity = (CompassTypeActivity) this;
                    ApplicationModule singleton = component.applicationModule;
                    activity.sharedPreference = (PreferencesStore) singleton.preferences.get();
                    activity.internetController = (NetworkChecker) singleton.networkChecker.get();
                    activity.consent = (ConsentManager) singleton.consentManager.get();
                    activity.mapController = (LocationMapController) singleton.locationMapController.get();
                    singleton.coroutineScope.get();
                    activity.splashController = (InterstitialManager) singleton.interstitialManager.get();
                    singleton.sensorManager.get();
                    activity.bannerAdController = (BannerAdLoader) singleton.bannerAdLoader.get();
                    singleton.appOpenAdManager.get();
                    // This screen receives a ViewPagerBinding from its own provider.
                    activity.binding = (ViewPagerBinding) component.compassTypeBindingProvider.get();
                }
                break;
            case 2:
                if (!injected) {
                    injected = true;
                    ActivityComponent component = (ActivityComponent) generatedComponent();
                    LevelMeterActivity activity = (LevelMeterActivity) this;
                    ApplicationModule singleton = component.applicationModule;
                    activity.sharedPreference = (PreferencesStore) singleton.preferences.get();
                    activity.internetController = (NetworkChecker) singleton.networkChecker.get();
                    activity.consent = (ConsentManager) singleton.consentManager.get();
                    activity.mapController = (LocationMapController) singleton.locationMapController.get();
                    singleton.coroutineScope.get();
                    activity.splashController = (InterstitialManager) singleton.interstitialManager.get();
                    singleton.sensorManager.get();
                    activity.bannerAdController = (BannerAdLoader) singleton.bannerAdLoader.get();
                    singleton.appOpenAdManager.get();
                    activity.binding = (LevelMeterBinding) component.levelMeterBindingProvider.get();
                    // The level meter is the only branch that also receives a LevelSensor, read
                    // from the module.
                    activity.levelSensor = (LevelSensor) singleton.levelSensor.get();
                }
                break;
            case 3:
                if (!injected) {
                    injected = true;
                    ActivityComponent component = (ActivityComponent) generatedComponent();
                    MapLocationActivity activity = (MapLocationActivity) this;
                    ApplicationModule singleton = component.applicationModule;
                    activity.sharedPreference = (PreferencesStore) singleton.preferences.get();
                    activity.internetController = (NetworkChecker) singleton.networkChecker.get();
                    activity.consent = (ConsentManager) singleton.consentManager.get();
                    activity.mapController = (LocationMapController) singleton.locationMapController.get();
                    singleton.coroutineScope.get();
                    activity.splashController = (InterstitialManager) singleton.interstitialManager.get();
                    singleton.sensorManager.get();
                    activity.bannerAdController = (BannerAdLoader) singleton.bannerAdLoader.get();
                    singleton.appOpenAdManager.get();
                    // The map screen takes its MapBinding from the component's provider.
                    activity.binding = (MapBinding) component.mapBindingProvider.get();
                }
                break;
            case 4:
                if (!injected) {
                    injected = true;
                    ActivityComponent component = (ActivityComponent) generatedComponent();
                    RouteFinderActivity activity = (RouteFinderActivity) this;
                    ApplicationModule singleton = component.applicationModule;
                    activity.sharedPreference = (PreferencesStore) singleton.preferences.get();
                    activity.internetController = (NetworkChecker) singleton.networkChecker.get();
                    activity.consent = (ConsentManager) singleton.consentManager.get();
                    activity.mapController = (LocationMapController) singleton.locationMapController.get();
                    singleton.coroutineScope.get();
                    activity.splashController = (InterstitialManager) singleton.interstitialManager.get();
                    singleton.sensorManager.get();
                    activity.bannerAdController = (BannerAdLoader) singleton.bannerAdLoader.get();
                    singleton.appOpenAdManager.get();
                    // The route screen takes its RouteBinding from the component's provider.
                    activity.binding = (RouteBinding) component.routeBindingProvider.get();
                }
                break;
            case 5:
                if (!injected) {
                    injected = true;
                    ActivityComponent component = (ActivityComponent) generatedComponent();
                    SplashActivity activity = (SplashActivity) this;
                    ApplicationModule singleton = component.applicationModule;
                    activity.sharedPreference = (PreferencesStore) singleton.preferences.get();
                    activity.internetController = (NetworkChecker) singleton.networkChecker.get();
                    activity.consent = (ConsentManager) singleton.consentManager.get();
                    activity.mapController = (LocationMapController) singleton.locationMapController.get();
                    singleton.coroutineScope.get();
                    activity.splashController = (InterstitialManager) singleton.interstitialManager.get();
                    singleton.sensorManager.get();
                    activity.bannerAdController = (BannerAdLoader) singleton.bannerAdLoader.get();
                    singleton.appOpenAdManager.get();
                    activity.consent = (ConsentManager) singleton.consentManager.get();
                    activity.binding = (SplashBinding) component.splashBindingProvider.get();
                    // This consent manager comes from the component's consentManagerProvider, not
                    // from the module, so it is obtained separately from the consent field set
                    // above.
                    activity.googleMobileAdsConsentManager = (ConsentManager) component.consentManagerProvider.get();
                }
                break;
            default:
                // This branch is reached for any injectorId outside 0 to 5, and it requires the
                // instance to be a WelcomeActivity.
                if (!injected) {
                    injected = true;
                    ActivityComponent component = (ActivityComponent) generatedComponent();
                    WelcomeActivity activity = (WelcomeActivity) this;
                    ApplicationModule singleton = component.applicationModule;
                    activity.sharedPreference = (PreferencesStore) singleton.preferences.get();
                    activity.internetController = (NetworkChecker) singleton.networkChecker.get();
                    activity.consent = (ConsentManager) singleton.consentManager.get();
                    activity.mapController = (LocationMapController) singleton.locationMapController.get();
                    singleton.coroutineScope.get();
                    activity.splashController = (InterstitialManager) singleton.interstitialManager.get();
                    singleton.sensorManager.get();
                    activity.bannerAdController = (BannerAdLoader) singleton.bannerAdLoader.get();
                    singleton.appOpenAdManager.get();
                    activity.binding = (WelcomeBinding) component.welcomeBindingProvider.get();
                }
                break;
        }
    }
}
