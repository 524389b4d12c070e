/*
 * Settings screen: it binds the language, share, privacy, rate, more-apps, premium and back items
 * to SettingClickListener codes. It shows the stored keep-screen-on and vibration states on their
 * switches and wires three switches to SettingToggleListener. Two result launchers are kept for
 * the language and premium flows. initViews hands an ActivityFinisher to showAdWithFrequency for
 * the setting_screen placement.
 */
package com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities;

import android.os.Bundle;
import android.util.Log;

import app.listeners.ActivityFinisher;
import app.listeners.MapActivityBase;
import app.listeners.SettingClickListener;
import app.listeners.SettingResultCallback;
import app.listeners.SettingToggleListener;
import app.ui.binding.SettingBinding;
import app.ui2.AnalyticsLogger;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import androidx.activity.result.contract.ActivityResultContracts;

import androidx.activity.result.ActivityResultLauncher;

public final class SettingActivity extends MapActivityBase {
    public ActivityResultLauncher activityPremiumResultLauncher;
    public SettingBinding binding;

    public SettingActivity() {
        super(4);
    }

    @Override
    public final void initViews() {
        // The call passes the setting_screen placement, the SETTING_INTER_KERY key and an
        // ActivityFinisher tagged 1 as the follow-up action.
        showAdWithFrequency(getActivityContext(), "setting_screen", true, new ActivityFinisher(this, 1), "SETTING_INTER_KERY", -1L);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SettingBinding settingBinding = this.binding;
        // binding must be assigned before onCreate reaches this point, or the screen throws
        // instead of showing.
        if (settingBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        setContentView(settingBinding.root);
        // Registered in onCreate; languageResultLauncher below is registered earlier, when the
        // activity is constructed.
        this.activityPremiumResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new SettingResultCallback(this, 1));
        AnalyticsLogger.logEvent(getActivityContext(), "Main_setting_launch");
        // The version label is set from a literal.
        binding.versionText.setText("3.0.1");
        binding.backButton.setOnClickListener(new SettingClickListener(this, 6));
        binding.languageItem.setOnClickListener(new SettingClickListener(this, 1));
        binding.shareItem.setOnClickListener(new SettingClickListener(this, 2));
        binding.privacyItem.setOnClickListener(new SettingClickListener(this, 5));
        binding.rateItem.setOnClickListener(new SettingClickListener(this, 4));
        binding.moreAppsItem.setOnClickListener(new SettingClickListener(this, 3));

        boolean keepScreenOn = getSharedPreference().isKeepScreenOn();
        // The stored keep-screen-on value is applied as soon as the screen opens.
        AppUtils.setKeepScreenOn(getActivityContext(), keepScreenOn);
        Log.d("cvv", "onCreate: " + getSharedPreference().isKeepScreenOn());

        boolean keepScreenOnChecked = getSharedPreference().isKeepScreenOn();
        binding.keepScreenOnSwitch.setChecked(keepScreenOnChecked);

        // Vibration counts as enabled when IS_ENABLE_VIBRATION has never been stored.
        boolean vibrationEnabled = getSharedPreference().prefs.getBoolean("IS_ENABLE_VIBRATION", true);
        binding.vibrationSwitch.setChecked(vibrationEnabled);

        // The listeners are attached only after the switches get their stored states, so the
        // setChecked calls above trigger no toggle handling.
        binding.keepScreenOnSwitch.setOnCheckedChangeListener(new SettingToggleListener(this, 0));
        binding.vibrationSwitch.setOnCheckedChangeListener(new SettingToggleListener(this, 1));
        binding.optionSwitch.setOnCheckedChangeListener(new SettingToggleListener(this, 2));
        binding.premiumItem.setOnClickListener(new SettingClickListener(this, 0));
    }

    /**
     * This launcher is initialized with the field during construction, before onCreate registers
     * the premium launcher.
     */
    public final ActivityResultLauncher languageResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new SettingResultCallback(this, 0));
}
