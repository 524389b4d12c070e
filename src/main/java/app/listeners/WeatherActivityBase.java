/*
 * Base for the weather activity. The constructor registers a ContextListener whose id depends on
 * mode, and injectDependencies casts this to WeatherActivity and fills its fields from the
 * generated component once per instance.
 */
package app.listeners;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.WeatherActivity;

import app.ads.BannerAdLoader;
import app.interstitial.InterstitialManager;
import app.compass.LocationActivity;
import app.compass.LocationMapController;
import app.core.ConsentManager;
import app.core.KeyboardHider;
import app.core.NetworkChecker;
import app.util.ActivityComponent;
import app.util.ApplicationModule;
import app.host.ContextListener;
import app.billing2.PreferencesStore;
import app.ui.binding.WeatherBinding;
import app.ui.list.WeatherAdapter;

public abstract class WeatherActivityBase
        extends LocationActivity {

    /**
     * Set before any field is assigned, so repeated calls to injectDependencies do nothing after
     * the first.
     */
    public boolean injected = false;

    /**
     * A mode of 1 registers id 22; any other mode registers id 16.
     */
    public WeatherActivityBase(int mode) {
        super();
        if (mode != 1) {
            injected = false;
            addOnContextAvailableListener(new ContextListener(this, 16));
            return;
        }
        addOnContextAvailableListener(new ContextListener(this, 22));
    }

    @Override
    public void injectDependencies() {
        if (!injected) {
            injected = true;
            ActivityComponent component = (ActivityComponent) generatedComponent();
            // The instance must be a WeatherActivity, otherwise the cast throws a
            // ClassCastException.
            WeatherActivity activity = (WeatherActivity) this;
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
            activity.binding = (WeatherBinding) component.weatherBindingProvider.get();
            // The weather screen also receives the keyboard helper from the module.
            activity.keyboardController = (KeyboardHider) singleton.keyboardHider.get();
            // Two separate WeatherAdapter instances are created, one for each of the two adapter
            // fields.
            activity.weatherAdapter = new WeatherAdapter();
            activity.nextWeatherAdapter = new WeatherAdapter();
        }
    }
}
