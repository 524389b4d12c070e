package app.ui;

import android.os.Bundle;

import app.ads.BannerAdLoader;
import app.appopen.AppOpenAdManager;
import app.billing2.PreferencesStore;
import app.compass.LocationMapController;
import app.core.ConsentManager;
import app.core.NetworkChecker;
import app.interstitial.DialogHelper;
import app.util.ActivityComponent;
import app.util.ApplicationModule;

import owners.ComponentOwner;

import host.ContextListener;
import host.HostActivity;
import host.ModelProvider;
import host.StateSaver;

import concurrency.CoroutineScope;
import concurrency.SensorProvider;

import injection.ActivityComponentManager;
import injection.ActivityComponentState;
import injection.ActivityComponentViewModel;
import injection.ComponentHolder;

import components.GeneratedComponentManager;

import models.ModelFactory;

/**
 * Builds the activity component lazily, injects BaseActivity fields once and keeps a view-model
 * holder between onCreate and onDestroy.
 */
public abstract class HiltActivity extends HostActivity implements GeneratedComponentManager {
    public final Object componentLock = new Object();
    public volatile ActivityComponentManager componentManager = null;
    public ComponentHolder viewModelHolder;
    public boolean injected = false;

    public HiltActivity() {
        // Registered at construction so they exist before onCreate runs. The cast throws
        // ClassCastException for any subclass that does not extend BaseActivity.
        savedStateRegistry.registry.registerProvider("androidx:appcompat", new StateSaver((BaseActivity) this));
        addContextListener(new ContextListener(this, 0));
        addContextListener(new ContextListener(this, 19));
    }


    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking on the volatile field, so only one manager is ever built.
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
        // Runs once per instance; later calls do nothing.
        if (!this.injected) {
            this.injected = true;
            ActivityEntryPoint entryPoint = (ActivityEntryPoint) generatedComponent();
            BaseActivity baseActivity = (BaseActivity) this;
            ApplicationModule applicationModule = ((ActivityComponent) entryPoint).applicationModule;
            baseActivity.sharePreference = (PreferencesStore) applicationModule.preferences.get();
            baseActivity.internetController = (NetworkChecker) applicationModule.networkChecker.get();
            baseActivity.consent = (ConsentManager) applicationModule.consentManager.get();
            baseActivity.mapController = (LocationMapController) applicationModule.locationMapController.get();
            CoroutineScope coroutineScope = (CoroutineScope) applicationModule.coroutineScope.get();
            baseActivity.splashController = (DialogHelper) applicationModule.dialogHelper.get();
            SensorProvider sensorProvider = (SensorProvider) applicationModule.sensorProvider.get();
            baseActivity.bannerAdController = (BannerAdLoader) applicationModule.bannerAdLoader.get();
            // Uses the same provider as sharePreference above.
            baseActivity.sharedPreference = (PreferencesStore) applicationModule.preferences.get();
            AppOpenAdManager appOpenAdManager = (AppOpenAdManager) applicationModule.appOpenAdManager.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is set up only when the application is a GeneratedComponentManager; otherwise
        // viewModelHolder stays null and onDestroy skips it.
        if (getApplication() instanceof GeneratedComponentManager) {
            ActivityComponentState activityComponentState = getComponentManager().state;
            ComponentOwner owner = activityComponentState.owner;
            ComponentHolder componentHolder = ((ActivityComponentViewModel) new ModelProvider(owner, new ModelFactory(activityComponentState.factory)).get(ActivityComponentViewModel.class)).holder;
            this.viewModelHolder = componentHolder;
            // Filled only when empty, so an existing value in the holder is kept.
            if (componentHolder.activity == null) {
                componentHolder.activity = getDefaultExtras();
            }
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        ComponentHolder componentHolder = this.viewModelHolder;
        if (componentHolder != null) {
            // Cleared on destroy, so the next onCreate that reaches this holder fills it again.
            componentHolder.activity = null;
        }
    }
}
