/*
 * Drives a flashlight screen. onCreate shows the layout, configures a native ad and records
 * whether the device reports a camera flash. It then wires the icon, the slider and the end icon
 * to listener objects that receive this activity, and the slider and end-icon listeners also
 * receive the binding; the slider is seeded from the stored flashlight level. The shared
 * ActivityState.paused flag is cleared on create and resume and set on pause, stop and destroy.
 * onPause and onDestroy release and turn off the torch controller, while onResume turns the light
 * off and hides the slider controls. binding and flashlightProvider must be assigned before their
 * getters run, or the getters throw.
 */
package com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R;
import kotlin.jvm.internal.Intrinsics;

import app.util.AppUtils;

import app.listeners.ActivityBase;
import app.listeners.ActivityClickListener;
import app.listeners.FlashLightSeekListener;
import app.listeners.GenericClickListener;

import app.ads.CtaPlacement;

import app.sensors.TorchController;

import app.compass.ScreenType;

import app.ui.binding.SeekBarPanelBinding;

import app.lifecycle.ActivityState;

import app.ui2.AnalyticsLogger;

public final class FlashLightActivity extends ActivityBase {
    public static final int DEFAULT_CODE = 0;
    public SeekBarPanelBinding binding;
    public TorchController flashlightProvider;
    /**
     * Whether this screen treats the torch as lit; turnOffFlashlight acts only while it is true
     * and resets it to false.
     */
    public boolean flashOn;
    /**
     * Set in onCreate from the package manager's "android.hardware.camera.flash" feature check.
     */
    public boolean hasFlash;

    public FlashLightActivity() {
        super(1);
    }

    /**
     * Returns the binding, or throws UninitializedPropertyAccessException naming "binding" when it
     * was never assigned; the throw null after the helper is never reached because the helper
     * always throws.
     */
    public final SeekBarPanelBinding getBinding() {
        SeekBarPanelBinding seekBarPanelBinding = this.binding;
        if (seekBarPanelBinding != null) {
            return seekBarPanelBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Same pattern as getBinding: an unassigned controller throws instead of returning null.
     */
    public final TorchController getFlashlightProvider() {
        TorchController levelSensorController = this.flashlightProvider;
        if (levelSensorController != null) {
            return levelSensorController;
        }
        Intrinsics.throwUninitializedPropertyAccessException("flashlightProvider");
        throw null;
    }

    public final void turnOffFlashlight() {
        // Reads the field directly rather than the getter, so an unassigned controller makes this
        // a no-op instead of throwing; with flashOn false it also does nothing.
        if (this.flashlightProvider != null && this.flashOn) {
            this.flashOn = false;
            getBinding().endIcon.setImageResource(R.drawable.flashlight_off);
            getFlashlightProvider().turnOff();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Cleared before the check below, so the screen ad is shown unless something in between
        // sets the flag again.
        ActivityState.paused = false;
        setContentView(getBinding().root);
        AnalyticsLogger.logEvent(getActivityContext(), "Flashlight_scr_launch");
        boolean adEnabled = AnalyticsLogger.flashAdEnabled;
        LinearLayout adFrame = getBinding().adFrame;
        setAdConfig("COMMON_NATIVE_KEY", adEnabled, adFrame, false, CtaPlacement.SMALL_BOTTOM_CTA, "flash_light_screen");
        this.hasFlash = getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.camera.flash");
        // The screen setup runs only while the paused flag is still false.
        if (!ActivityState.paused) {
            initScreen(ScreenType.FLASH_LIGHT_SCREEN, getBinding());
        }
        SeekBarPanelBinding binding = getBinding();
        int clickType = 1;
        binding.icon.setOnClickListener(new GenericClickListener(clickType, this));
        SeekBar seekBar = binding.slider;
        // The slider runs from 0 to 8. The cast truncates the stored level, for example 3.7 gives
        // progress 3, while maxLabel shows the uncast value "3.7".
        seekBar.setMax(8);
        seekBar.setProgress((int) getSharedPreference().getFlashLight());
        binding.maxLabel.setText(String.valueOf(getSharedPreference().getFlashLight()));
        // Both listeners get the binding so they can update the labels and the end icon without
        // going back through the activity.
        seekBar.setOnSeekBarChangeListener(new FlashLightSeekListener(this, binding));
        binding.endIcon.setOnClickListener(new ActivityClickListener(this, 2, binding));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Both the release and the turn-off requests go to the controller on destroy, which also
        // marks the app as paused and drops any pending ad.
        getFlashlightProvider().release();
        getFlashlightProvider().turnOff();
        ActivityState.paused = true;
        pendingAd = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Leaving the screen does the same controller cleanup as onDestroy.
        getFlashlightProvider().release();
        getFlashlightProvider().turnOff();
        pendingAd = null;
        ActivityState.paused = true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        ActivityState.paused = false;
        // The interstitial load is requested here as well as in onStart, so it is requested again
        // on each return to the screen.
        loadInterstitialAd();
        turnOffFlashlight();
        // The slider and both labels are hidden on every resume, which matches the flash being
        // turned off just above.
        getBinding().maxLabel.setVisibility(View.GONE);
        getBinding().slider.setVisibility(View.GONE);
        getBinding().minLabel.setVisibility(View.GONE);
        showNativeAd();
        // Reapplied on each resume so a change to the keep-screen-on setting made elsewhere takes
        // effect.
        AppUtils.setKeepScreenOn(getActivityContext(), getSharedPreference().isKeepScreenOn());
    }

    @Override
    public final void onStart() {
        super.onStart();
        loadInterstitialAd();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Stopping also marks the app as paused, matching onPause.
        ActivityState.paused = true;
    }
}
