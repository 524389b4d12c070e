/*
 * Activity root whose component manager is created on the first generatedComponent call. The
 * constructor registers a context-available listener that leads to injection. inject casts this to
 * BaseActivity and copies services from the application module into its fields, so every subclass
 * must also extend BaseActivity.
 */
package app.ui;

import android.os.Bundle;

import app.appopen.AppOpenAdManager;
import app.billing2.PreferencesStore;
import app.util.ActivityComponent;
import app.util.ApplicationModule;

import android.hardware.SensorManager;

import androidx.appcompat.app.AppCompatActivity;

import app.host.ContextListener;

import kotlinx.coroutines.CoroutineScope;

import injection.ActivityComponentManager;

import components.GeneratedComponentManager;

/**
 * Builds the activity component lazily and injects BaseActivity fields once.
 */
public abstract class HiltActivity extends AppCompatActivity implements GeneratedComponentManager {
    /**
     * Used only for the double-checked creation in getComponentManager.
     */
    public final Object componentLock = new Object();
    public volatile ActivityComponentManager componentManager = null;
    /**
     * Set before any field is filled, so a second call returns at once.
     */
    public boolean injected = false;

    public HiltActivity() {
        // Registered at construction so it exists before onCreate runs; it injects once the
        // context is available.
        addOnContextAvailableListener(new ContextListener(this, 19));
    }


    /**
     * The volatile field and the second check under the lock give one manager per activity, even
     * when first calls run at the same time.
     */
    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ActivityComponent entryPoint = (ActivityComponent) generatedComponent();
            // The cast throws ClassCastException for any subclass that is not a BaseActivity.
            BaseActivity baseActivity = (BaseActivity) this;
            ApplicationModule applicationModule = entryPoint.applicationModule;
            baseActivity.sharedPreference = (PreferencesStore) applicationModule.preferences.get();
            baseActivity.internetController = applicationModule.networkChecker.get();
            baseActivity.consent = applicationModule.consentManager.get();
            baseActivity.mapController = applicationModule.locationMapController.get();
            CoroutineScope coroutineScope = (CoroutineScope) applicationModule.coroutineScope.get();
            // The interstitial manager stored here is the one that showAdWithFrequency's new
            // AdGates wrap.
            baseActivity.splashController = applicationModule.interstitialManager.get();
            SensorManager sensorProvider = applicationModule.sensorManager.get();
            baseActivity.bannerAdController = applicationModule.bannerAdLoader.get();
            AppOpenAdManager appOpenAdManager = (AppOpenAdManager) applicationModule.appOpenAdManager.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        // The first call here creates the manager.
        return getComponentManager().generatedComponent();
    }
    /** Injection entry point of the listener: by default the BaseActivity fields. */
    public void injectDependencies() {
        inject();
    }
}
