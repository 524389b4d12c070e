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
import app.dialog.DialogHelper;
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
                            w(new g.m_2(this, 1));
                            return;
                        } else {
                            w(new g.m_2(this, 20));
                            return;
                        }
                    } else {
                        w(new g.m_2(this, 14));
                        return;
                    }
                } else {
                    w(new g.m_2(this, 11));
                    return;
                }
            } else {
                w(new g.m_2(this, 10));
                return;
            }
        }
        w(new g.m_2(this, 9));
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
                    ActivityComponent activityComponent = (ActivityComponent) ((ChooseLocationInjector) c());
                    // The same sequence repeats in every branch; only the binding provider
                    // differs.
                    ApplicationModule applicationModule = activityComponent.b;
                    // sharePreference and sharedPreference come from the same provider e.
                    chooseLocationActivity.sharePreference = (PreferencesStore) applicationModule.e.get();
                    chooseLocationActivity.internetController = (NetworkChecker) applicationModule.f.get();
                    chooseLocationActivity.consentManager = (ConsentManager) applicationModule.g.get();
                    chooseLocationActivity.mapController = (LocationMapController) applicationModule.j.get();
                    // Result discarded; it is fetched in the same position in every branch.
                    applicationModule.k.get();
                    chooseLocationActivity.splashController = (DialogHelper) applicationModule.l.get();
                    applicationModule.m.get();
                    chooseLocationActivity.bannerAdController = (BannerAdLoader) applicationModule.n.get();
                    chooseLocationActivity.sharedPreference = (PreferencesStore) applicationModule.e.get();
                    applicationModule.h.get();
                    // The binding comes from the activity component, not the application module.
                    chooseLocationActivity.binding = (FormBinding) activityComponent.e.get();
                    return;
                }
                return;
            case 1:
                if (!this.injected) {
                    this.injected = true;
                    PermissionActivity permissionActivity = (PermissionActivity) this;
                    ActivityComponent activityComponent2 = (ActivityComponent) ((PermissionInjector) c());
                    ApplicationModule applicationModule2 = activityComponent2.b;
                    permissionActivity.sharePreference = (PreferencesStore) applicationModule2.e.get();
                    permissionActivity.internetController = (NetworkChecker) applicationModule2.f.get();
                    permissionActivity.consentManager = (ConsentManager) applicationModule2.g.get();
                    permissionActivity.mapController = (LocationMapController) applicationModule2.j.get();
                    applicationModule2.k.get();
                    permissionActivity.splashController = (DialogHelper) applicationModule2.l.get();
                    applicationModule2.m.get();
                    permissionActivity.bannerAdController = (BannerAdLoader) applicationModule2.n.get();
                    permissionActivity.sharedPreference = (PreferencesStore) applicationModule2.e.get();
                    applicationModule2.h.get();
                    permissionActivity.binding = (PermissionBinding) activityComponent2.m.get();
                    return;
                }
                return;
            case 2:
                if (!this.injected) {
                    this.injected = true;
                    PremiumActivity premiumActivity = (PremiumActivity) this;
                    ActivityComponent activityComponent3 = (ActivityComponent) ((PremiumInjector) c());
                    ApplicationModule applicationModule3 = activityComponent3.b;
                    premiumActivity.sharePreference = (PreferencesStore) applicationModule3.e.get();
                    premiumActivity.internetController = (NetworkChecker) applicationModule3.f.get();
                    premiumActivity.consentManager = (ConsentManager) applicationModule3.g.get();
                    premiumActivity.mapController = (LocationMapController) applicationModule3.j.get();
                    applicationModule3.k.get();
                    premiumActivity.splashController = (DialogHelper) applicationModule3.l.get();
                    applicationModule3.m.get();
                    premiumActivity.bannerAdController = (BannerAdLoader) applicationModule3.n.get();
                    premiumActivity.sharedPreference = (PreferencesStore) applicationModule3.e.get();
                    applicationModule3.h.get();
                    premiumActivity.binding = (PremiumBinding) activityComponent3.n.get();
                    // Only the premium screen receives the purchase and billing helpers.
                    premiumActivity.purchaseHelper = (PurchaseHelper) applicationModule3.y.get();
                    premiumActivity.subscriptionHelper = (BillingManager) applicationModule3.z.get();
                    return;
                }
                return;
            case 3:
                if (!this.injected) {
                    this.injected = true;
                    PurchaseActivity purchaseActivity = (PurchaseActivity) this;
                    ActivityComponent activityComponent4 = (ActivityComponent) ((PurchaseInjector) c());
                    ApplicationModule applicationModule4 = activityComponent4.b;
                    purchaseActivity.sharePreference = (PreferencesStore) applicationModule4.e.get();
                    purchaseActivity.internetController = (NetworkChecker) applicationModule4.f.get();
                    purchaseActivity.consentManager = (ConsentManager) applicationModule4.g.get();
                    purchaseActivity.mapController = (LocationMapController) applicationModule4.j.get();
                    applicationModule4.k.get();
                    purchaseActivity.splashController = (DialogHelper) applicationModule4.l.get();
                    applicationModule4.m.get();
                    purchaseActivity.bannerAdController = (BannerAdLoader) applicationModule4.n.get();
                    purchaseActivity.sharedPreference = (PreferencesStore) applicationModule4.e.get();
                    applicationModule4.h.get();
                    purchaseActivity.binding = (PurchaseBinding) activityComponent4.o.get();
                    return;
                }
                return;
            default:
                if (!this.injected) {
                    this.injected = true;
                    SettingActivity settingActivity = (SettingActivity) this;
                    ActivityComponent activityComponent5 = (ActivityComponent) ((SettingInjector) c());
                    ApplicationModule applicationModule5 = activityComponent5.b;
                    settingActivity.sharePreference = (PreferencesStore) applicationModule5.e.get();
                    settingActivity.internetController = (NetworkChecker) applicationModule5.f.get();
                    settingActivity.consentManager = (ConsentManager) applicationModule5.g.get();
                    settingActivity.mapController = (LocationMapController) applicationModule5.j.get();
                    applicationModule5.k.get();
                    settingActivity.splashController = (DialogHelper) applicationModule5.l.get();
                    applicationModule5.m.get();
                    settingActivity.bannerAdController = (BannerAdLoader) applicationModule5.n.get();
                    settingActivity.sharedPreference = (PreferencesStore) applicationModule5.e.get();
                    applicationModule5.h.get();
                    settingActivity.binding = (SettingBinding) activityComponent5.r.get();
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
