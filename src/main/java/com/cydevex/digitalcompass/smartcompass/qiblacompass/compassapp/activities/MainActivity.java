package com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R;
import com.google.android.gms.internal.play_billing.e3_2;
import com.google.android.gms.internal.play_billing.l0_2;

import result.ActivityLauncher;

import contracts.StartForResultContract;

import compat.EmptyDrawable;

import support.SupportActionBar;

import views.ViewFinder;

import app.listeners.ActivityBase;
import app.listeners.ActivityResultCallback;
import app.listeners.MainDialogCallback;
import app.listeners.MainExitClickListener;
import app.listeners.MainMenuClickListener;
import app.listeners.MainRestartCallback;
import app.listeners.MainScreenDelayCoroutine;

import app.ads.CtaPlacement;

import app.compass.ScreenType;

import scope.ScopeProvider;

import app.ui.binding.MainBinding;

import app.lifecycle.ActivityState;

import app.util.AppUtils;

import app.ui.BannerHelper;

import app.ui2.AnalyticsLogger;
import app.ui2.CompassUi;

import dialog.ThemedDialog;

/**
 * Home menu screen. It refreshes its ads and the compass look on every resume.
 */
public final class MainActivity extends ActivityBase {
    public static final int DEFAULT_CODE = 0;
    public final ActivityLauncher permissionResultLauncher;
    public final ActivityLauncher settingsResultLauncher;
    public MainBinding binding;

    public MainActivity() {
        super(2);
        // Both launchers are registered while the activity is constructed, before any lifecycle
        // callback runs. Callback index 0 serves the permission launcher and index 1 the settings
        // launcher.
        StartForResultContract contract = new StartForResultContract();
        this.permissionResultLauncher = registerForResult(new ActivityResultCallback(this, 0), contract);
        StartForResultContract contract2 = new StartForResultContract();
        this.settingsResultLauncher = registerForResult(new ActivityResultCallback(this, 1), contract2);
    }

    @Override
    public final void showExitDialog() {
        View view = getLayoutInflater().inflate(R.layout.exit_layout, null, false);
        // Each required view is looked up in turn; the first missing one is reported below.
        int missingId = R.id.btnCancel;
        Button btnCancel = (Button) ViewFinder.findChildViewById(view, R.id.btnCancel);
        if (btnCancel != null) {
            missingId = R.id.btnExit;
            Button btnExit = (Button) ViewFinder.findChildViewById(view, R.id.btnExit);
            if (btnExit != null) {
                missingId = R.id.clExit;
                if ((ConstraintLayout) ViewFinder.findChildViewById(view, R.id.clExit) != null) {
                    missingId = R.id.exitNative;
                    LinearLayout exitNative = (LinearLayout) ViewFinder.findChildViewById(view, R.id.exitNative);
                    if (exitNative != null) {
                        missingId = R.id.exit_txt;
                        if ((TextView) ViewFinder.findChildViewById(view, R.id.exit_txt) != null) {
                            missingId = R.id.tv_loading;
                            if ((TextView) ViewFinder.findChildViewById(view, R.id.tv_loading) != null) {
                                ConstraintLayout root = (ConstraintLayout) view;
                                ThemedDialog themedDialog = new ThemedDialog(getActivityContext());
                                // The exit native ad is requested into exitNative before the
                                // visibility guard below. It is requested even when the dialog
                                // ends up not shown.
                                loadAd("EXIT_NATIVE_KEY", AnalyticsLogger.exitAdEnabled, exitNative, true, CtaPlacement.LARGE_BOTTOM_CTA, "Exit", false);
                                Window window = themedDialog.getWindow();
                                if (window != null) {
                                    window.setBackgroundDrawable(new ColorDrawable(EmptyDrawable.getColor(getActivityContext(), R.color.exit_dialog_bg_color)));
                                }
                                themedDialog.setContentView(root);
                                // Neither an outside touch nor back dismisses the dialog. Only the
                                // Cancel and Exit handlers act on it.
                                themedDialog.setCanceledOnTouchOutside(false);
                                themedDialog.setCancelable(false);
                                btnCancel.setOnClickListener(new MainExitClickListener(this, themedDialog, 0));
                                btnExit.setOnClickListener(new MainExitClickListener(this, themedDialog, 1));
                                // Showing a dialog for a finishing or destroyed activity can throw
                                // WindowManager.BadTokenException, so the method returns without
                                // showing it.
                                if (isFinishing() || isDestroyed() || themedDialog.isShowing()) {
                                    return;
                                }
                                themedDialog.show();
                                return;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Checks in a fixed order: location permission, then GPS, then opening the screen. Each call
     * shows at most one dialog.
     */
    public final void checkPermissionsThenOpen(Activity activity) {
        if (!CompassUi.hasLocationPermission(getActivityContext())) {
            showLocationPermissionDialog(new MainDialogCallback(this, activity, 0));
        } else if (!CompassUi.isGpsEnabled(getActivityContext())) {
            showGpsDialog(new MainDialogCallback(this, activity, 1));
        } else {
            openActivityWithAd(activity);
        }
    }

    public final MainBinding getBinding() {
        MainBinding mainBinding = this.binding;
        if (mainBinding != null) {
            return mainBinding;
        }
        e3_2.B("binding");
        throw null;
    }

    /**
     * Only the class of the argument is used to build the Intent.
     */
    public final void openActivityWithAd(Activity activity) {
        // Right after an interstitial, with none loaded, the ad step is skipped once. The flag is
        // cleared so the next call goes through the frequency-gated path again.
        if (getInterstitialManager().interstitialShown && getInterstitialManager().interstitialAd == null) {
            getInterstitialManager().interstitialShown = false;
            startActivity(new Intent(getActivityContext(), activity.getClass()));
            return;
        }
        showAdWithFrequency(getActivityContext(), "main_item", AnalyticsLogger.interAdEnabled, new MainRestartCallback(this, activity), "MAIN_INTER_KEY", AnalyticsLogger.interAdFrequency);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Cleared before super.onCreate, so the screen-ad check at 287 sees a non-paused state
        // unless something in between sets it again.
        ActivityState.paused = false;
        super.onCreate(bundle);
        setContentView(getBinding().root);
        if (getSharedPreference().isPremium()) {
            AppUtils.hideView(getBinding().proImg);
        }
        if (!ActivityState.paused) {
            showScreenAd(ScreenType.MAIN_SCREEN, getBinding());
        }
        MainBinding binding = getBinding();
        // Indices 0 to 10 select the action inside MainMenuClickListener. Keep them matched to the
        // buttons when adding or reordering entries.
        binding.compassDial.setOnClickListener(new MainMenuClickListener(this, 0));
        binding.proImg.setOnClickListener(new MainMenuClickListener(this, 1));
        binding.qiblaButton.setOnClickListener(new MainMenuClickListener(this, 2));
        binding.levelButton.setOnClickListener(new MainMenuClickListener(this, 3));
        binding.mapButton.setOnClickListener(new MainMenuClickListener(this, 4));
        binding.flashlightButton.setOnClickListener(new MainMenuClickListener(this, 5));
        binding.settingsButton.setOnClickListener(new MainMenuClickListener(this, 6));
        binding.moreButton.setOnClickListener(new MainMenuClickListener(this, 7));
        binding.shareButton.setOnClickListener(new MainMenuClickListener(this, 8));
        binding.rateButton.setOnClickListener(new MainMenuClickListener(this, 9));
        binding.languageButton.setOnClickListener(new MainMenuClickListener(this, 10));
        AnalyticsLogger.logEvent(getActivityContext(), "Main_scr_launch");
        SupportActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ActivityState.paused = true;
        getAdManager().pendingAd = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        ActivityState.paused = true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The native and banner ads are set up again on every resume, not just once in onCreate.
        boolean nativeAdEnabled = AnalyticsLogger.mainAdEnabled;
        LinearLayout adFrame2 = getBinding().adFrame2;
        e3_2.g("adFrame2", adFrame2);
        setAdConfig("MAIN_NATIVE_KEY", nativeAdEnabled, adFrame2, false, CtaPlacement.SMALL_BOTTOM_CTA, "main_screen");
        boolean bannerAdEnabled = AnalyticsLogger.bannerAdEnabled;
        String bannerType = AnalyticsLogger.bannerType;
        e3_2.g("LOAD_BANNER_TYPE", bannerType);
        LinearLayout adFrame = getBinding().adFrame;
        e3_2.g("adFrame", adFrame);
        BannerHelper.showBanner(this, bannerAdEnabled, bannerType, adFrame);
        ActivityState.paused = false;
        getAdManager().pendingAd = null;
        // A new delayed coroutine is launched on each resume in the activity's lifecycle scope.
        l0_2.C(ScopeProvider.lifecycleScope(this), null, new MainScreenDelayCoroutine(this, null), 3);
        AppUtils.setKeepScreenOn(getActivityContext(), getSharePreference().isKeepScreenOn());
        MainBinding binding = getBinding();
        // Dial and background are re-read on each resume, so a changed preference shows on return.
        // When no value is stored, "compass_screen_dial" and "default_bg_image" are used.
        binding.compassDial.setImageResource(CompassUi.getDrawableId(getActivityContext(), getSharePreference().preferences.getString("COMPASS_DIAL", "compass_screen_dial")));
        MainBinding binding2 = getBinding();
        binding2.compassBackground.setBackgroundResource(CompassUi.getDrawableId(getActivityContext(), getSharePreference().preferences.getString("COMPASS_BACKGROUND", "default_bg_image")));
    }

    @Override
    public final void onStart() {
        super.onStart();
        loadInterstitialAd();
    }

    @Override
    public final void onStop() {
        super.onStop();
        ActivityState.paused = true;
    }
}
