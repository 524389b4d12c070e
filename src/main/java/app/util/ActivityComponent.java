/*
 * Per-activity holder that exposes the shared application providers and a factory for each
 * screen's view binding. Each binding supplier inflates a fresh binding every time get() is
 * called, using the activity's layout inflater, so nothing is cached here and two calls give two
 * separate view trees. The consent provider is the application's single instance passed through
 * unchanged. The activity must be able to supply its layout inflater whenever a binding supplier
 * runs.
 */
package app.util;

import android.app.Activity;
import android.view.LayoutInflater;

import java.util.function.Supplier;

import app.core.ConsentManager;
import app.ui.binding.CompassFullScreenBinding;
import app.ui.binding.FormBinding;
import app.ui.binding.LevelMeterBinding;
import app.ui.binding.ListBinding;
import app.ui.binding.MainBinding;
import app.ui.binding.MapBinding;
import app.ui.binding.PermissionBinding;
import app.ui.binding.PremiumBinding;
import app.ui.binding.PurchaseBinding;
import app.ui.binding.QiblaNewBinding;
import app.ui.binding.RouteBinding;
import app.ui.binding.SeekBarPanelBinding;
import app.ui.binding.SettingBinding;
import app.ui.binding.SplashBinding;
import app.ui.binding.ViewPagerBinding;
import app.ui.binding.WeatherBinding;
import app.ui.binding.WelcomeBinding;

/**
 * One per activity: the application providers plus a provider for each screen's view binding,
 * inflated with the activity's own inflater.
 */
public final class ActivityComponent {
    public final ApplicationModule applicationModule;
    /**
     * Held for the component's whole lifetime; every binding supplier reads its inflater.
     */
    public final Activity activity;
    public final Supplier<ConsentManager> consentManagerProvider;
    public final Supplier<SplashBinding> splashBindingProvider;
    public final Supplier<WelcomeBinding> welcomeBindingProvider;
    public final Supplier<MainBinding> mainBindingProvider;
    public final Supplier<CompassFullScreenBinding> compassFullScreenBindingProvider;
    public final Supplier<ListBinding> compassStyleBindingProvider;
    public final Supplier<ViewPagerBinding> compassTypeBindingProvider;
    public final Supplier<QiblaNewBinding> qiblaNewBindingProvider;
    public final Supplier<LevelMeterBinding> levelMeterBindingProvider;
    public final Supplier<SeekBarPanelBinding> flashLightBindingProvider;
    public final Supplier<MapBinding> mapBindingProvider;
    public final Supplier<FormBinding> formBindingProvider;
    public final Supplier<RouteBinding> routeBindingProvider;
    public final Supplier<WeatherBinding> weatherBindingProvider;
    public final Supplier<SettingBinding> settingBindingProvider;
    public final Supplier<PremiumBinding> premiumBindingProvider;
    public final Supplier<PurchaseBinding> purchaseBindingProvider;
    public final Supplier<PermissionBinding> permissionBindingProvider;

    public ActivityComponent(ApplicationModule applicationModule, Activity activity) {
        this.applicationModule = applicationModule;
        this.activity = activity;
        // The same supplier object as ApplicationModule.consentManager, so every activity shares
        // the one lazily created ConsentManager.
        consentManagerProvider = applicationModule.consentManager;
        // The lambdas capture this, so inflater() runs at get() time, not here; a missing view
        // therefore throws from inflate when the binding is requested, never during construction.
        splashBindingProvider = () -> SplashBinding.inflate(inflater());
        welcomeBindingProvider = () -> WelcomeBinding.inflate(inflater());
        mainBindingProvider = () -> MainBinding.inflate(inflater());
        compassFullScreenBindingProvider = () -> CompassFullScreenBinding.inflate(inflater());
        // Several providers are named for their screen rather than their binding: this one
        // inflates ListBinding, the next ViewPagerBinding, and flashLightBindingProvider below
        // inflates SeekBarPanelBinding.
        compassStyleBindingProvider = () -> ListBinding.inflate(inflater());
        compassTypeBindingProvider = () -> ViewPagerBinding.inflate(inflater());
        qiblaNewBindingProvider = () -> QiblaNewBinding.inflate(inflater());
        levelMeterBindingProvider = () -> LevelMeterBinding.inflate(inflater());
        flashLightBindingProvider = () -> SeekBarPanelBinding.inflate(inflater());
        mapBindingProvider = () -> MapBinding.inflate(inflater());
        formBindingProvider = () -> FormBinding.inflate(inflater());
        routeBindingProvider = () -> RouteBinding.inflate(inflater());
        weatherBindingProvider = () -> WeatherBinding.inflate(inflater());
        settingBindingProvider = () -> SettingBinding.inflate(inflater());
        premiumBindingProvider = () -> PremiumBinding.inflate(inflater());
        purchaseBindingProvider = () -> PurchaseBinding.inflate(inflater());
        permissionBindingProvider = () -> PermissionBinding.inflate(inflater());
    }

    /**
     * Asks the activity each time, so inflated views use the activity's themed context rather than
     * the application's.
     */
    private LayoutInflater inflater() {
        return activity.getLayoutInflater();
    }
}
