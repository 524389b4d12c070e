/*
 * Reacts to the settings switches. Variant 0 saves the keep-screen-on choice and applies it to the
 * window, and variant 1 saves the vibration choice. Every other variant only logs the location
 * toggle and does not store the new state.
 */
package app.listeners;

import android.widget.CompoundButton;

import app.ui2.AnalyticsLogger;
import app.util.AppUtils;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.SettingActivity;

public final class SettingToggleListener implements CompoundButton.OnCheckedChangeListener {
   public final int variant;
   public final SettingActivity activity;

   public SettingToggleListener(SettingActivity settingActivity, int variant) {
      this.variant = variant;
      this.activity = settingActivity;
   }

   @Override
   public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
      int variant = this.variant;
      SettingActivity activity = this.activity;
      switch (variant) {
         case 0: {
            AnalyticsLogger.logEvent(activity.getHostActivity(), "Setting_keep_scr_on_clk");
            activity.getSharedPreference().editor.putBoolean("KEEP_SCREEN_ALWAYS_ON", isChecked).apply();
            // The flag applied to the window is read back through isKeepScreenOn, not taken
            // directly from isChecked.
            boolean keepScreenOn = activity.getSharedPreference().isKeepScreenOn();
            AppUtils.setKeepScreenOn(activity.getHostActivity(), keepScreenOn);
            return;
         }
         case 1:
            // Unlike case 0, the preference is written before the event is logged, and nothing
            // beyond the stored flag changes.
            activity.getSharedPreference().editor.putBoolean("IS_ENABLE_VIBRATION", isChecked).apply();
            AnalyticsLogger.logEvent(activity.getHostActivity(), "Setting_enable_vibration_clk");
            return;
         default:
            AnalyticsLogger.logEvent(activity.getHostActivity(), "Setting_enable_location_clk");
            return;
      }
   }
}
