/*
 * Hosts the main menu. onCreate shows the layout, hides the pro image for purchased users and
 * gives eleven menu views a MainMenuClickListener each, with indices 0 to 10 so one listener class
 * can tell them apart. checkPermissionsThenOpen asks for location permission first, then for GPS,
 * and only then calls openActivityWithAd. openActivityWithAd either starts the target at once or
 * routes through a frequency-capped interstitial. onResume rebuilds the native and banner ads,
 * launches a delay coroutine in the lifecycle scope and re-reads the chosen compass dial and
 * background. showExitDialog builds a bottom sheet with an exit ad that can be left only through
 * its two buttons. ActivityState.paused is cleared on create and resume and set on pause, stop and
 * destroy.
 */
package com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts;

import androidx.core.content.ContextCompat;

import androidx.appcompat.app.ActionBar;

import androidx.viewbinding.ViewBindings;

import app.listeners.ActivityBase;
import app.listeners.MainActivityResultCallback;
import app.listeners.MainDialogCallback;
import app.listeners.MainExitClickListener;
import app.listeners.MainMenuClickListener;
import app.listeners.MainRestartCallback;
import app.listeners.MainScreenDelayCoroutine;

import app.ads.CtaPlacement;

import app.compass.ScreenType;

import androidx.lifecycle.LifecycleOwnerKt;

import app.ui.binding.MainBinding;

import app.lifecycle.ActivityState;

import app.util.AppUtils;

import app.ui.BannerHelper;

import app.ui2.AnalyticsLogger;
import app.ui2.CompassUi;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class MainActivity extends ActivityBase {
    /**
     * Both launchers are registered in the constructor because AndroidX requires
     * registerForActivityResult before the activity starts. They share one callback class, told
     * apart by index 0 and 1.
     */
    public final ActivityResultLauncher permissionResultLauncher;
    public final ActivityResultLauncher settingsResultLauncher;
    public MainBinding binding;

    public MainActivity() {
        super(2);
        this.permissionResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MainActivityResultCallback(this, 0));
        this.settingsResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MainActivityResultCallback(this, 1));
    }

    @Override
    public final void showExitDialog() {
        View view = getLayoutInflater().inflate(R.layout.exit_layout, null, false);
        // Each required view is looked up in turn; the first missing one is reported below.
        int missingId = R.id.btnCancel;
        Button btnCancel = (Button) ViewBindings.findChildViewById(view, R.id.btnCancel);
        if (btnCancel != null) {
            missingId = R.id.btnExit;
            Button btnExit = (Button) ViewBindings.findChildViewById(view, R.id.btnExit);
            if (btnExit != null) {
                missingId = R.id.clExit;
                if (ViewBindings.findChildViewById(view, R.id.clExit) != null) {
                    missingId = R.id.exitNative;
                    LinearLayout exitNative = (LinearLayout) ViewBindings.findChildViewById(view, R.id.exitNative);
                    if (exitNative != null) {
                        missingId = R.id.exit_txt;
                        if (ViewBindings.findChildViewById(view, R.id.exit_txt) != null) {
                            missingId = R.id.tv_loading;
                            if (ViewBindings.findChildViewById(view, R.id.tv_loading) != null) {
                                // The inflated layout's root is cast to ConstraintLayout and
                                // becomes the dialog content.
                                ConstraintLayout root = (ConstraintLayout) view;
                                BottomSheetDialog themedDialog = new BottomSheetDialog(getActivityContext());
                                // The exit native ad is requested into exitNative before the
                                // dialog is shown, so it can load while the sheet opens.
                                loadAd("EXIT_NATIVE_KEY", AnalyticsLogger.exitAdEnabled, exitNative, true, CtaPlacement.LARGE_BOTTOM_CTA, "Exit", false);
                                Window window = themedDialog.getWindow();
                                if (window != null) {
                                    window.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getActivityContext(), R.color.exit_dialog_bg_color)));
                                }
                                themedDialog.setContentView(root);
                                // With both outside touches and back presses disabled, the sheet
                                // closes only through its buttons.
                                themedDialog.setCanceledOnTouchOutside(false);
                                themedDialog.setCancelable(false);
                                // One listener class serves both buttons: 0 for cancel, 1 for
                                // exit; each gets the dialog so it can act on it.
                                btnCancel.setOnClickListener(new MainExitClickListener(this, themedDialog, 0));
                                btnExit.setOnClickListener(new MainExitClickListener(this, themedDialog, 1));
                                // Showing a dialog on a finishing or destroyed activity is
                                // skipped, and so is showing it a second time while it is already
                                // up.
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
        // Reached only when one of the lookups above returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Checks run in order: missing location permission opens the permission dialog (callback index
     * 0), and disabled GPS opens the GPS dialog (index 1). Only with both satisfied is the target
     * opened. Each callback receives the target activity.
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
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * The target is started as a new instance of the given object's class. If an interstitial was
     * already shown and none is loaded now, the flag is reset and the target opens with no ad.
     * Otherwise showAdWithFrequency decides, and MainRestartCallback carries the target.
     */
    public final void openActivityWithAd(Activity activity) {
        if (getInterstitialManager().interstitialShown && getInterstitialManager().interstitialAd == null) {
            getInterstitialManager().interstitialShown = false;
            startActivity(new Intent(getActivityContext(), activity.getClass()));
            return;
        }
        showAdWithFrequency(getActivityContext(), "main_item", AnalyticsLogger.interAdEnabled, new MainRestartCallback(this, activity), "MAIN_INTER_KEY", AnalyticsLogger.interAdFrequency);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Cleared before super.onCreate, so the screen-ad check below sees a non-paused state
        // unless something in between sets it again.
        ActivityState.paused = false;
        super.onCreate(bundle);
        setContentView(getBinding().root);
        // Purchased users do not see the pro image; its click listener is still attached below.
        if (getSharedPreference().isPurchased()) {
            AppUtils.hideView(getBinding().proImg);
        }
        if (!ActivityState.paused) {
            initScreen(ScreenType.MAIN_SCREEN, getBinding());
        }
        MainBinding binding = getBinding();
        binding.compassDial.setOnClickListener(new MainMenuClickListener(this, 0));
        binding.proImg.setOnClickListener(new MainMenuClickListener(this, 1));
        binding.routeFinderButton.setOnClickListener(new MainMenuClickListener(this, 2));
        binding.mapLocationButton.setOnClickListener(new MainMenuClickListener(this, 3));
        binding.weatherButton.setOnClickListener(new MainMenuClickListener(this, 4));
        binding.compassButton.setOnClickListener(new MainMenuClickListener(this, 5));
        binding.compassTypesButton.setOnClickListener(new MainMenuClickListener(this, 6));
        binding.levelButton.setOnClickListener(new MainMenuClickListener(this, 7));
        binding.flashlightButton.setOnClickListener(new MainMenuClickListener(this, 8));
        binding.settingsButton.setOnClickListener(new MainMenuClickListener(this, 9));
        binding.qiblaButton.setOnClickListener(new MainMenuClickListener(this, 10));
        AnalyticsLogger.logEvent(getActivityContext(), "Main_scr_launch");
        // The action bar is hidden on every create when one exists.
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ActivityState.paused = true;
        // Drops any pending ad reference along with marking the app paused.
        pendingAd = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        ActivityState.paused = true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        boolean nativeAdEnabled = AnalyticsLogger.mainAdEnabled;
        LinearLayout adFrame2 = getBinding().adFrame2;
        // Ads are configured on each resume rather than in onCreate, so they are rebuilt whenever
        // the screen returns.
        setAdConfig("MAIN_NATIVE_KEY", nativeAdEnabled, adFrame2, false, CtaPlacement.SMALL_BOTTOM_CTA, "main_screen");
        boolean bannerAdEnabled = AnalyticsLogger.bannerAdEnabled;
        String bannerType = AnalyticsLogger.LOAD_BANNER_TYPE;
        LinearLayout adFrame = getBinding().adFrame;
        BannerHelper.showBanner(this, bannerAdEnabled, bannerType, adFrame);
        ActivityState.paused = false;
        // Resume also clears any pending ad reference before the delay coroutine starts.
        pendingAd = null;
        // The coroutine runs in the lifecycle scope, so it is cancelled when this activity's
        // lifecycle is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MainScreenDelayCoroutine(this, null));
        AppUtils.setKeepScreenOn(getActivityContext(), getSharedPreference().isKeepScreenOn());
        MainBinding binding = getBinding();
        // Dial and background are looked up by the names saved under "COMPASS_DIAL" and
        // "COMPASS_BACKGROUND", defaulting to "compass_screen_dial" and "default_bg_image" when
        // unset. They are re-read on each resume so a choice made on another screen shows on
        // return.
        binding.compassDial.setImageResource(CompassUi.getDrawableId(getActivityContext(), getSharedPreference().prefs.getString("COMPASS_DIAL", "compass_screen_dial")));
        binding.compassBackground.setBackgroundResource(CompassUi.getDrawableId(getActivityContext(), getSharedPreference().prefs.getString("COMPASS_BACKGROUND", "default_bg_image")));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Like the flashlight screen, the interstitial load is started from onStart.
        loadInterstitialAd();
    }

    @Override
    public final void onStop() {
        super.onStop();
        ActivityState.paused = true;
    }
}
