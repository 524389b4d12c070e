package app.listeners;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.WeatherActivity;

import app.ads.AdsHelper;
import app.billing.BillingHelper;
import app.compass.LocationActivity;
import app.compass.LocationHelper;
import app.di.ActivityComponentImpl;
import app.di.SingletonComponentImpl;
import app.host.ContextListener;
import app.prefs.SharePreference;
import app.services.ConfigService;
import app.services.SessionService;
import app.services.WeatherService;
import app.ui.binding.WeatherBinding;
import app.ui.list.WeatherAdapter;

/**
 * Injection base for WeatherActivity. The constructor's mode only picks the ContextListener id;
 * injection is identical for every mode.
 */
public abstract class WeatherActivityBase
        extends LocationActivity {

    public boolean injected = false;

    public WeatherActivityBase(int mode) {
        super();
        // Mode 1 uses listener id 22. Every other value, including 0 and negatives, uses 16.
        if (mode != 1) {
            injected = false;
            addOnContextAvailableListener(new ContextListener(this, 16));
            return;
        }
        addOnContextAvailableListener(new ContextListener(this, 22));
    }

    @Override
    public void injectDependencies() {
        // The fields are filled at most once. The flag is raised before any provider call, so a
        // failure part way through is not retried.
        if (!injected) {
            injected = true;
            WeatherComponent injector = (WeatherComponent) getComponent();
            WeatherActivity activity = (WeatherActivity) this;
            ActivityComponentImpl component = (ActivityComponentImpl) injector;
            SingletonComponentImpl singleton = component.singletonComponent;
            activity.sharePreference = (SharePreference) singleton.sharePreferenceProvider.get();
            activity.configService = (ConfigService) singleton.configServiceProvider.get();
            activity.sessionService = (SessionService) singleton.sessionServiceProvider.get();
            activity.locationHelper = (LocationHelper) singleton.locationHelperProvider.get();
            singleton.dispatcherProvider.get();
            activity.billingHelper = (BillingHelper) singleton.billingHelperProvider.get();
            singleton.mainDispatcherProvider.get();
            activity.adsHelper = (AdsHelper) singleton.adsHelperProvider.get();
            activity.appPreferences = (SharePreference) singleton.sharePreferenceProvider.get();
            singleton.eventLoggerProvider.get();
            activity.binding = (WeatherBinding) component.weatherBindingProvider.get();
            activity.weatherService = (WeatherService) singleton.weatherServiceProvider.get();
            // Hourly and daily lists get separate adapter instances, created here rather than
            // provided, so the two lists never share an adapter.
            activity.hourlyAdapter = new WeatherAdapter();
            activity.dailyAdapter = new WeatherAdapter();
        }
    }
}
