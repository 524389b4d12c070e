/*
 * Routes taps on MainActivity's menu items to the matching screen, with index picking the item.
 * Every branch first logs an analytics event. It then starts an activity directly, launches one
 * through one of MainActivity's launchers, or passes a new instance of the target screen to
 * openActivityWithAd. Screens that need location are gated on the permission check, and the
 * premium screen on network availability.
 */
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

public final class MainMenuClickListener implements View.OnClickListener {
    /**
     * Values 0 to 9 map to specific items; any other value, including a negative one, opens the
     * Qibla screen.
     */
    public final int index;
    public final MainActivity activity;

    public MainMenuClickListener(MainActivity mainActivity, int index) {
        this.index = index;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        // Each case ends in break, so one item's action runs per tap; the premium case breaks
        // inside both of its branches.
        switch (index) {
            case 0:
                AnalyticsLogger.logEvent(activity.getActivityContext(), "Main_expand_clk");
                // Starts the full-screen compass with a plain Intent and no ad step, while index 5
                // reaches the same screen through openActivityWithAd.
                activity.startActivity(new Intent(activity.getActivityContext(), CompassFullScreenActivity.class));
                break;
            case 1:
                AnalyticsLogger.logEvent(activity.getActivityContext(), "Main_primium_clk");
                // The premium screen opens only when a network is available; offline, the user
                // gets the no-internet dialog and nothing is launched.
                if (activity.getInternetController().isNetworkAvailable()) {
                    activity.settingsResultLauncher.launch(new Intent(activity.getActivityContext(), PremiumActivity.class));
                    break;
                } else {
                    AppUtils.showNoInternetDialog(activity.getActivityContext());
                    break;
                }
            case 2:
                // The event is logged before the permission check, so it is recorded even when the
                // user is sent to the permission flow.
                AnalyticsLogger.logEvent(activity.getActivityContext(), "Main_routefinder_clk");
                // Route finder, map location, weather, compass type and Qibla all check
                // hasLocationPermission first. Without permission, checkPermissionsThenOpen receives the
                // same kind of activity to open instead.
                if (CompassUi.hasLocationPermission(activity.getActivityContext())) {
                    activity.openActivityWithAd(new RouteFinderActivity());
                } else {
                    activity.checkPermissionsThenOpen(new RouteFinderActivity());
                }
                break;
            case 3:
                AnalyticsLogger.logEvent(activity.getActivityContext(), "Main_map_location_clk");
                if (CompassUi.hasLocationPermission(activity.getActivityContext())) {
                    activity.openActivityWithAd(new MapLocationActivity());
                } else {
                    activity.checkPermissionsThenOpen(new MapLocationActivity());
                }
                break;
            case 4:
                AnalyticsLogger.logEvent(activity.getActivityContext(), "Main_weather_clk");
                if (CompassUi.hasLocationPermission(activity.getActivityContext())) {
                    activity.openActivityWithAd(new WeatherActivity());
                } else {
                    activity.checkPermissionsThenOpen(new WeatherActivity());
                }
                break;
            case 5:
                // Same event name as index 0, so the two entry points to the full-screen compass
                // log identically.
                AnalyticsLogger.logEvent(activity.getActivityContext(), "Main_expand_clk");
                activity.openActivityWithAd(new CompassFullScreenActivity());
                break;
            case 6:
                AnalyticsLogger.logEvent(activity.getActivityContext(), "Main_compas_type_clk");
                if (CompassUi.hasLocationPermission(activity.getActivityContext())) {
                    activity.openActivityWithAd(new CompassTypeActivity());
                } else {
                    activity.checkPermissionsThenOpen(new CompassTypeActivity());
                }
                break;
            case 7:
                AnalyticsLogger.logEvent(activity.getActivityContext(), "Main_levelmeter_clk");
                // Level meter and flashlight skip the location check and always go through
                // openActivityWithAd.
                activity.openActivityWithAd(new LevelMeterActivity());
                break;
            case 8:
                AnalyticsLogger.logEvent(activity.getActivityContext(), "Main_flashlight_clk");
                activity.openActivityWithAd(new FlashLightActivity());
                break;
            case 9:
                AnalyticsLogger.logEvent(activity.getActivityContext(), "Main_setting_clk");
                // Settings opens through permissionResultLauncher rather than startActivity;
                // premium is the only other branch that uses a launcher.
                activity.permissionResultLauncher.launch(new Intent(activity.getActivityContext(), SettingActivity.class));
                break;
            default:
                AnalyticsLogger.logEvent(activity.getActivityContext(), "Main_qibla_compas_clk");
                if (CompassUi.hasLocationPermission(activity.getActivityContext())) {
                    activity.openActivityWithAd(new QiblaNewActivity());
                } else {
                    activity.checkPermissionsThenOpen(new QiblaNewActivity());
                }
                break;
        }
    }
}
