/*
 * Base for screens, adding one-line aliases over BaseActivity's getters. hostActivity, context and
 * getActivity all return getActivityContext(); the three preference accessors all return
 * getSharedPreference(); both interstitial accessors return getSplashController(). Each alias
 * therefore yields the same object as the getter it wraps. The class also keeps the screen's type
 * code and a self reference set in onCreate, and it routes initViews into showExitDialog, whose
 * default finishes the screen.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.billing2.PreferencesStore;
import app.core.ConsentManager;
import app.core.KeyboardHider;
import app.core.NetworkChecker;
import app.interstitial.InterstitialManager;

/**
 * Screen base between BaseActivity and the ad screens: short accessors for the injected services
 * and the back chain (back → showExitDialog, which closes the screen unless a screen overrides it).
 */
public abstract class LayoutActivity extends BaseActivity {
    /**
     * The type code is fixed by the subclass constructor; no code in this class reads it.
     */
    public final int type;
    public Activity mActivity;
    public KeyboardHider keyboardController;

    public LayoutActivity(int type) {
        this.type = type;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Assigned only after super.onCreate, so it stays null until the screen is created.
        this.mActivity = this;
    }

    public final AppCompatActivity hostActivity() {
        return getActivityContext();
    }

    public final AppCompatActivity context() {
        return getActivityContext();
    }

    public final AppCompatActivity getActivity() {
        return getActivityContext();
    }

    public final PreferencesStore appPreferences() {
        return getSharedPreference();
    }

    public final PreferencesStore preferencesStore() {
        return getSharedPreference();
    }

    public final PreferencesStore settingsPreferences() {
        return getSharedPreference();
    }

    public final NetworkChecker networkChecker() {
        return getInternetController();
    }

    public final ConsentManager consentManager() {
        return getConsent();
    }

    public final InterstitialManager interstitialManager() {
        return getSplashController();
    }

    public final InterstitialManager getInterstitialManager() {
        return getSplashController();
    }

    /** Binds the screen's views; screens that need it override it. */
    public void bindViews() {
    }

    @Override
    public void initViews() {
        // With this default, calling initViews reaches showExitDialog, and a screen that overrides
        // neither method finishes at that point.
        showExitDialog();
    }

    /** Back on this screen: closes it unless the screen overrides it. */
    public void showExitDialog() {
        finish();
    }

    /** Loads an interstitial ahead of time, so a later gate can show it at once. */
    public void loadInterstitialAd() {
        // Passes this screen to the interstitial manager as the context for the load.
        getSplashController().loadAd(this);
    }
}
