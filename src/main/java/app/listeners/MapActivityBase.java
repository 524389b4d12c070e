/*
 * Gives several activities one shared base whose integer kind, fixed at construction, picks both
 * the context-available listener registered in the constructor and the set of fields filled in
 * injectDependencies. Kind 0 fills a ChooseLocationActivity, 1 a PermissionActivity, 2 a
 * PremiumActivity, 3 a PurchaseActivity and any other kind a SettingActivity, so a subclass must
 * pass the kind that matches its own class. Each injection branch pulls shared services from the
 * ApplicationModule held by the activity component, and the screen binding from a provider on that
 * component itself. The injected flag limits the filling to once per instance, and initViews is
 * overridden to close the activity.
 */
package app.listeners;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.ChooseLocationActivity;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.PermissionActivity;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.PremiumActivity;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.PurchaseActivity;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.SettingActivity;

import app.ads.BannerAdLoader;
import app.billing2.BillingManager;
import app.billing2.PreferencesStore;
import app.compass.LocationMapController;
import app.core.ConsentManager;
import app.core.NetworkChecker;
import app.interstitial.InterstitialManager;
import app.host.ContextListener;
import app.purchase.PurchaseHelper;
import app.ui.BaseActivity;
import app.ui.binding.FormBinding;
import app.ui.binding.PermissionBinding;
import app.ui.binding.PremiumBinding;
import app.ui.binding.PurchaseBinding;
import app.ui.binding.SettingBinding;
import app.util.ActivityComponent;
import app.util.ApplicationModule;

public abstract class MapActivityBase extends BaseActivity {
    /**
     * Chosen by the subclass constructor and never changed; both the listener choice and the
     * injection branch read it.
     */
    public final int kind;
    /**
     * Set to true on the first injectDependencies call, so later calls leave the fields as they
     * are.
     */
    public boolean injected = false;

    /**
     * Registration happens in the constructor, so the listener is in place before the activity
     * receives its context.
     */
    public MapActivityBase(int kind) {
        this.kind = kind;
        // each kind registers its own listener variant
        if (kind != 1) {
            if (kind != 2) {
                if (kind != 3) {
                    if (kind != 4) {
                        if (kind != 5) {
                            // Any kind outside 1 to 5, including kind 0, registers listener code
                            // 1.
                            addOnContextAvailableListener(new ContextListener(this, 1));
                            return;
                        } else {
                            addOnContextAvailableListener(new ContextListener(this, 20));
                            return;
                        }
                    } else {
                        addOnContextAvailableListener(new ContextListener(this, 14));
                        return;
                    }
                } else {
                    addOnContextAvailableListener(new ContextListener(this, 11));
                    return;
                }
            } else {
                addOnContextAvailableListener(new ContextListener(this, 10));
                return;
            }
        }
        // Only kind 1 reaches this line, as every other path returns earlier.
        addOnContextAvailableListener(new ContextListener(this, 9));
    }

    // Fills the concrete activity's dependencies once, picked by kind.
    @Override
    public void injectDependencies() {
        // Example: a PremiumActivity built with kind 2 runs case 2, while one built with kind 5
        // would fall to default and throw on the SettingActivity cast.
        int kind = this.kind;
        switch (kind) {
            case 0:
                // The flag is set before any field is filled, so if a provider throws part way
                // through, a later call will not retry.
                if (!this.injected) {
                    this.injected = true;
                    // The cast throws ClassCastException unless this instance really is a
                    // ChooseLocationActivity, which ties kind 0 to that class.
                    ChooseLocationActivity chooseLocationActivity = (ChooseLocationActivity) this;
                    // The result of generatedComponent is cast to ActivityComponent, whose
                    // applicationModule supplies the shared services and whose binding providers
                    // supply the per-screen binding.
                    ActivityComponent activityComponent = (ActivityComponent) generatedComponent();
                    ApplicationModule applicationModule = activityComponent.applicationModule;
                    // Each provider's get result is cast to the field's type, and every branch
                    // asks the providers in the same order.
                    chooseLocationActivity.sharedPreference = (PreferencesStore) applicationModule.preferences.get();
                    chooseLocationActivity.internetController = (NetworkChecker) applicationModule.networkChecker.get();
                    chooseLocationActivity.consent = (ConsentManager) applicationModule.consentManager.get();
                    chooseLocationActivity.mapController = (LocationMapController) applicationModule.locationMapController.get();
                    applicationModule.coroutineScope.get();
                    chooseLocationActivity.splashController = (InterstitialManager) applicationModule.interstitialManager.get();
                    applicationModule.sensorManager.get();
                    chooseLocationActivity.bannerAdController = (BannerAdLoader) applicationModule.bannerAdLoader.get();
                    applicationModule.appOpenAdManager.get();
                    // The binding comes from a provider on the activity component rather than the
                    // application module, and is filled last in this branch.
                    chooseLocationActivity.binding = (FormBinding) activityComponent.formBindingProvider.get();
                    return;
                }
                // Reached when injected is already true: the fields keep the values from the first
                // call.
                return;
            case 1:
                if (!this.injected) {
                    this.injected = true;
                    // Kind 1 fills the same services as kind 0, with a PermissionBinding as the
                    // binding.
                    PermissionActivity permissionActivity = (PermissionActivity) this;
                    ActivityComponent activityComponent = (ActivityComponent) generatedComponent();
                    ApplicationModule applicationModule = activityComponent.applicationModule;
                    permissionActivity.sharedPreference = (PreferencesStore) applicationModule.preferences.get();
                    permissionActivity.internetController = (NetworkChecker) applicationModule.networkChecker.get();
                    permissionActivity.consent = (ConsentManager) applicationModule.consentManager.get();
                    permissionActivity.mapController = (LocationMapController) applicationModule.locationMapController.get();
                    applicationModule.coroutineScope.get();
                    permissionActivity.splashController = (InterstitialManager) applicationModule.interstitialManager.get();
                    applicationModule.sensorManager.get();
                    permissionActivity.bannerAdController = (BannerAdLoader) applicationModule.bannerAdLoader.get();
                    applicationModule.appOpenAdManager.get();
                    permissionActivity.binding = (PermissionBinding) activityComponent.permissionBindingProvider.get();
                    return;
                }
                return;
            case 2:
                if (!this.injected) {
                    this.injected = true;
                    // Kind 2 fills the same shared services plus a PurchaseHelper and a
                    // BillingManager, which only this PremiumActivity branch receives.
                    PremiumActivity premiumActivity = (PremiumActivity) this;
                    ActivityComponent activityComponent = (ActivityComponent) generatedComponent();
                    ApplicationModule applicationModule = activityComponent.applicationModule;
                    premiumActivity.sharedPreference = (PreferencesStore) applicationModule.preferences.get();
                    premiumActivity.internetController = (NetworkChecker) applicationModule.networkChecker.get();
                    premiumActivity.consent = (ConsentManager) applicationModule.consentManager.get();
                    premiumActivity.mapController = (LocationMapController) applicationModule.locationMapController.get();
                    applicationModule.coroutineScope.get();
                    premiumActivity.splashController = (InterstitialManager) applicationModule.interstitialManager.get();
                    applicationModule.sensorManager.get();
                    premiumActivity.bannerAdController = (BannerAdLoader) applicationModule.bannerAdLoader.get();
                    applicationModule.appOpenAdManager.get();
                    premiumActivity.binding = (PremiumBinding) activityComponent.premiumBindingProvider.get();
                    premiumActivity.purchaseHelper = (PurchaseHelper) applicationModule.purchaseHelper.get();
                    premiumActivity.subscriptionHelper = (BillingManager) applicationModule.billingManager.get();
                    return;
                }
                return;
            case 3:
                if (!this.injected) {
                    this.injected = true;
                    // Kind 3 matches kind 1 in shape, filling a PurchaseBinding instead.
                    PurchaseActivity purchaseActivity = (PurchaseActivity) this;
                    ActivityComponent activityComponent = (ActivityComponent) generatedComponent();
                    ApplicationModule applicationModule = activityComponent.applicationModule;
                    purchaseActivity.sharedPreference = (PreferencesStore) applicationModule.preferences.get();
                    purchaseActivity.internetController = (NetworkChecker) applicationModule.networkChecker.get();
                    purchaseActivity.consent = (ConsentManager) applicationModule.consentManager.get();
                    purchaseActivity.mapController = (LocationMapController) applicationModule.locationMapController.get();
                    applicationModule.coroutineScope.get();
                    purchaseActivity.splashController = (InterstitialManager) applicationModule.interstitialManager.get();
                    applicationModule.sensorManager.get();
                    purchaseActivity.bannerAdController = (BannerAdLoader) applicationModule.bannerAdLoader.get();
                    applicationModule.appOpenAdManager.get();
                    purchaseActivity.binding = (PurchaseBinding) activityComponent.purchaseBindingProvider.get();
                    return;
                }
                return;
            // Every kind not matched above, such as 4 or 5, lands here and is cast to
            // SettingActivity.
            default:
                if (!this.injected) {
                    this.injected = true;
                    SettingActivity settingActivity = (SettingActivity) this;
                    ActivityComponent activityComponent = (ActivityComponent) generatedComponent();
                    ApplicationModule applicationModule = activityComponent.applicationModule;
                    settingActivity.sharedPreference = (PreferencesStore) applicationModule.preferences.get();
                    settingActivity.internetController = (NetworkChecker) applicationModule.networkChecker.get();
                    settingActivity.consent = (ConsentManager) applicationModule.consentManager.get();
                    settingActivity.mapController = (LocationMapController) applicationModule.locationMapController.get();
                    applicationModule.coroutineScope.get();
                    settingActivity.splashController = (InterstitialManager) applicationModule.interstitialManager.get();
                    applicationModule.sensorManager.get();
                    settingActivity.bannerAdController = (BannerAdLoader) applicationModule.bannerAdLoader.get();
                    applicationModule.appOpenAdManager.get();
                    // SettingBinding comes from its own provider on the activity component.
                    settingActivity.binding = (SettingBinding) activityComponent.settingBindingProvider.get();
                    return;
                }
                return;
        }
    }

    /**
     * Calling initViews on any of these activities finishes it; no views are built here.
     */
    @Override
    public void initViews() {
        finish();
    }
}
