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
import app.interstitial.DialogHelper;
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

/**
 * The subclass must pass a kind that matches its own type, because injection casts this by kind.
 */
public abstract class MapActivityBase extends BaseActivity {
    public final int kind;
    public boolean injected = false;

    /**
     * kind 0 and anything above 5 share the default value 1; kinds 1 to 5 pass 9, 10, 11, 14 and
     * 20 in turn.
     */
    public MapActivityBase(int kind) {
        this.kind = kind;
        // each kind registers its own listener variant
        if (kind != 1) {
            if (kind != 2) {
                if (kind != 3) {
                    if (kind != 4) {
                        if (kind != 5) {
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
        addOnContextAvailableListener(new ContextListener(this, 9));
    }

    // Fills the concrete activity's dependencies once, picked by kind.
    @Override
    public void injectDependencies() {
        int i = this.kind;
        switch (i) {
            case 0:
                if (!this.injected) {
                    this.injected = true;
                    ChooseLocationActivity chooseLocationActivity = (ChooseLocationActivity) this;
                    ActivityComponent activityComponent = (ActivityComponent) generatedComponent();
                    // The same sequence repeats in every branch; only the binding provider
                    // differs.
                    ApplicationModule applicationModule = activityComponent.applicationModule;
                    chooseLocationActivity.sharedPreference = (PreferencesStore) applicationModule.preferences.get();
                    chooseLocationActivity.internetController = (NetworkChecker) applicationModule.networkChecker.get();
                    chooseLocationActivity.consent = (ConsentManager) applicationModule.consentManager.get();
                    chooseLocationActivity.mapController = (LocationMapController) applicationModule.locationMapController.get();
                    // Result discarded; it is fetched in the same position in every branch.
                    applicationModule.coroutineScope.get();
                    chooseLocationActivity.splashController = (DialogHelper) applicationModule.dialogHelper.get();
                    applicationModule.sensorManager.get();
                    chooseLocationActivity.bannerAdController = (BannerAdLoader) applicationModule.bannerAdLoader.get();
                    applicationModule.appOpenAdManager.get();
                    // The binding comes from the activity component, not the application module.
                    chooseLocationActivity.binding = (FormBinding) activityComponent.formBindingProvider.get();
                    return;
                }
                return;
            case 1:
                if (!this.injected) {
                    this.injected = true;
                    PermissionActivity permissionActivity = (PermissionActivity) this;
                    ActivityComponent activityComponent2 = (ActivityComponent) generatedComponent();
                    ApplicationModule applicationModule2 = activityComponent2.applicationModule;
                    permissionActivity.sharedPreference = (PreferencesStore) applicationModule2.preferences.get();
                    permissionActivity.internetController = (NetworkChecker) applicationModule2.networkChecker.get();
                    permissionActivity.consent = (ConsentManager) applicationModule2.consentManager.get();
                    permissionActivity.mapController = (LocationMapController) applicationModule2.locationMapController.get();
                    applicationModule2.coroutineScope.get();
                    permissionActivity.splashController = (DialogHelper) applicationModule2.dialogHelper.get();
                    applicationModule2.sensorManager.get();
                    permissionActivity.bannerAdController = (BannerAdLoader) applicationModule2.bannerAdLoader.get();
                    applicationModule2.appOpenAdManager.get();
                    permissionActivity.binding = (PermissionBinding) activityComponent2.permissionBindingProvider.get();
                    return;
                }
                return;
            case 2:
                if (!this.injected) {
                    this.injected = true;
                    PremiumActivity premiumActivity = (PremiumActivity) this;
                    ActivityComponent activityComponent3 = (ActivityComponent) generatedComponent();
                    ApplicationModule applicationModule3 = activityComponent3.applicationModule;
                    premiumActivity.sharedPreference = (PreferencesStore) applicationModule3.preferences.get();
                    premiumActivity.internetController = (NetworkChecker) applicationModule3.networkChecker.get();
                    premiumActivity.consent = (ConsentManager) applicationModule3.consentManager.get();
                    premiumActivity.mapController = (LocationMapController) applicationModule3.locationMapController.get();
                    applicationModule3.coroutineScope.get();
                    premiumActivity.splashController = (DialogHelper) applicationModule3.dialogHelper.get();
                    applicationModule3.sensorManager.get();
                    premiumActivity.bannerAdController = (BannerAdLoader) applicationModule3.bannerAdLoader.get();
                    applicationModule3.appOpenAdManager.get();
                    premiumActivity.binding = (PremiumBinding) activityComponent3.premiumBindingProvider.get();
                    // Only the premium screen receives the purchase and billing helpers.
                    premiumActivity.purchaseHelper = (PurchaseHelper) applicationModule3.purchaseHelper.get();
                    premiumActivity.subscriptionHelper = (BillingManager) applicationModule3.billingManager.get();
                    return;
                }
                return;
            case 3:
                if (!this.injected) {
                    this.injected = true;
                    PurchaseActivity purchaseActivity = (PurchaseActivity) this;
                    ActivityComponent activityComponent4 = (ActivityComponent) generatedComponent();
                    ApplicationModule applicationModule4 = activityComponent4.applicationModule;
                    purchaseActivity.sharedPreference = (PreferencesStore) applicationModule4.preferences.get();
                    purchaseActivity.internetController = (NetworkChecker) applicationModule4.networkChecker.get();
                    purchaseActivity.consent = (ConsentManager) applicationModule4.consentManager.get();
                    purchaseActivity.mapController = (LocationMapController) applicationModule4.locationMapController.get();
                    applicationModule4.coroutineScope.get();
                    purchaseActivity.splashController = (DialogHelper) applicationModule4.dialogHelper.get();
                    applicationModule4.sensorManager.get();
                    purchaseActivity.bannerAdController = (BannerAdLoader) applicationModule4.bannerAdLoader.get();
                    applicationModule4.appOpenAdManager.get();
                    purchaseActivity.binding = (PurchaseBinding) activityComponent4.purchaseBindingProvider.get();
                    return;
                }
                return;
            default:
                if (!this.injected) {
                    this.injected = true;
                    SettingActivity settingActivity = (SettingActivity) this;
                    ActivityComponent activityComponent5 = (ActivityComponent) generatedComponent();
                    ApplicationModule applicationModule5 = activityComponent5.applicationModule;
                    settingActivity.sharedPreference = (PreferencesStore) applicationModule5.preferences.get();
                    settingActivity.internetController = (NetworkChecker) applicationModule5.networkChecker.get();
                    settingActivity.consent = (ConsentManager) applicationModule5.consentManager.get();
                    settingActivity.mapController = (LocationMapController) applicationModule5.locationMapController.get();
                    applicationModule5.coroutineScope.get();
                    settingActivity.splashController = (DialogHelper) applicationModule5.dialogHelper.get();
                    applicationModule5.sensorManager.get();
                    settingActivity.bannerAdController = (BannerAdLoader) applicationModule5.bannerAdLoader.get();
                    applicationModule5.appOpenAdManager.get();
                    settingActivity.binding = (SettingBinding) activityComponent5.settingBindingProvider.get();
                    return;
                }
                return;
        }
    }

    @Override
    public void initViews() {
        finish();
    }
}
