package app.listeners;

import android.content.Intent;
import android.view.View;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.CompassFullScreenActivity;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.CompassTypeActivity;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.FlashLightActivity;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.LevelMeterActivity;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.MainActivity;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.MapLocationActivity;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.PremiumActivity;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.QiblaNewActivity;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.RouteFinderActivity;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.SettingActivity;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.WeatherActivity;

import app.ui2.AnalyticsLogger;
import app.ui2.CompassUi;
import app.util.AppUtils;

/**
 * One listener per menu item, with the index chosen at construction. Every branch logs an
 * analytics event before acting. Index 10 or any other unlisted value opens the Qibla screen.
 */
public final class MainMenuClickListener implements View.OnClickListener {
    public final int index;
    public final MainActivity activity;

    public MainMenuClickListener(MainActivity mainActivity, int index) {
        this.index = index;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                MainActivity this0 = this.activity;
                AnalyticsLogger.logEvent(this0.getActivityContext(), "Main_expand_clk");
                // Index 0 starts the full-screen compass directly, with no ad. Index 5 logs the
                // same event name but goes through openActivityWithAd, so analytics cannot tell
                // the two apart.
                this0.startActivity(new Intent(this0.getActivityContext(), CompassFullScreenActivity.class));
                break;
            case 1:
                MainActivity this0_ = this.activity;
                AnalyticsLogger.logEvent(this0_.getActivityContext(), "Main_primium_clk");
                // The premium screen is only opened while connected; offline, a dialog is shown
                // instead. It goes through settingsResultLauncher, while Settings (index 9) uses
                // permissionResultLauncher. Check how each launcher is registered before swapping
                // them.
                if (this0_.getInternetController().isNetworkAvailable()) {
                    this0_.settingsResultLauncher.launch(new Intent(this0_.getActivityContext(), PremiumActivity.class));
                    break;
                } else {
                    AppUtils.showNoInternetDialog(this0_.getActivityContext());
                    break;
                }
            case 2:
                MainActivity mainActivity = this.activity;
                AnalyticsLogger.logEvent(mainActivity.getActivityContext(), "Main_routefinder_clk");
                // Route finder, map location, weather, compass type and Qibla all check
                // hasLocationPermission first. Without permission, checkPermissionsThenOpen receives the
                // same kind of activity to open instead.
                if (CompassUi.hasLocationPermission(mainActivity.getActivityContext())) {
                    mainActivity.openActivityWithAd(new RouteFinderActivity());
                } else {
                    mainActivity.checkPermissionsThenOpen(new RouteFinderActivity());
                }
                break;
            case 3:
                MainActivity this0a = this.activity;
                AnalyticsLogger.logEvent(this0a.getActivityContext(), "Main_map_location_clk");
                if (CompassUi.hasLocationPermission(this0a.getActivityContext())) {
                    this0a.openActivityWithAd(new MapLocationActivity());
                } else {
                    this0a.checkPermissionsThenOpen(new MapLocationActivity());
                }
                break;
            case 4:
                MainActivity this0b = this.activity;
                AnalyticsLogger.logEvent(this0b.getActivityContext(), "Main_weather_clk");
                if (CompassUi.hasLocationPermission(this0b.getActivityContext())) {
                    this0b.openActivityWithAd(new WeatherActivity());
                } else {
                    this0b.checkPermissionsThenOpen(new WeatherActivity());
                }
                break;
            case 5:
                MainActivity this0c = this.activity;
                AnalyticsLogger.logEvent(this0c.getActivityContext(), "Main_expand_clk");
                this0c.openActivityWithAd(new CompassFullScreenActivity());
                break;
            case 6:
                MainActivity this0d = this.activity;
                AnalyticsLogger.logEvent(this0d.getActivityContext(), "Main_compas_type_clk");
                if (CompassUi.hasLocationPermission(this0d.getActivityContext())) {
                    this0d.openActivityWithAd(new CompassTypeActivity());
                } else {
                    this0d.checkPermissionsThenOpen(new CompassTypeActivity());
                }
                break;
            case 7:
                MainActivity this0e = this.activity;
                AnalyticsLogger.logEvent(this0e.getActivityContext(), "Main_levelmeter_clk");
                // The level meter and flashlight screens open without any permission check.
                this0e.openActivityWithAd(new LevelMeterActivity());
                break;
            case 8:
                MainActivity this0f = this.activity;
                AnalyticsLogger.logEvent(this0f.getActivityContext(), "Main_flashlight_clk");
                this0f.openActivityWithAd(new FlashLightActivity());
                break;
            case 9:
                MainActivity this0g = this.activity;
                AnalyticsLogger.logEvent(this0g.getActivityContext(), "Main_setting_clk");
                // Settings is launched for a result, so its return reaches whichever callback is
                // registered with permissionResultLauncher.
                this0g.permissionResultLauncher.launch(new Intent(this0g.getActivityContext(), SettingActivity.class));
                break;
            default:
                MainActivity this0h = this.activity;
                AnalyticsLogger.logEvent(this0h.getActivityContext(), "Main_qibla_compas_clk");
                if (CompassUi.hasLocationPermission(this0h.getActivityContext())) {
                    this0h.openActivityWithAd(new QiblaNewActivity());
                } else {
                    this0h.checkPermissionsThenOpen(new QiblaNewActivity());
                }
                break;
        }
    }
}
