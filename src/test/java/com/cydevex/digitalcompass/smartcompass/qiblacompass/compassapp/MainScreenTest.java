/*
 * Runs MainActivity, the home screen, on the simulated phone with the DeviceGeocoder shadow. It
 * checks that each entry opens its screen, that location entries ask for permission first when it
 * is missing, the exit dialog, the effect of premium on ads and the pro icon, the menu
 * interstitial counter, the dial style, and that the shared native ad controller loses its
 * listener when a screen closes. Preferences are written with commit before a screen opens, so the
 * new activity reads them in its setup.
 */
package com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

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

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.billing.AdController;
import app.billing2.PreferencesStore;
import app.ui2.CompassUi;

/** The home screen's entries, permission gate, results and exit dialog. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceGeocoder.class)
public class MainScreenTest {
    @Before
    public void phone() {
        Device.setUp();
    }

    @Test
    public void eachEntryOpensTheScreenItsLabelNames() {
        // Location is granted and set first, so the location entries go straight to their screens
        // instead of stopping at the permission dialog.
        Device.fix(51.5074, -0.1278);
        // Each row pairs a view-id name on the home screen with the activity that tapping it
        // should bring to the front.
        Object[][] entries = {
                {"compassButton", CompassFullScreenActivity.class},
                {"compassDial", CompassFullScreenActivity.class},
                {"qiblaButton", QiblaNewActivity.class},
                {"compassTypesButton", CompassTypeActivity.class},
                {"mapLocationButton", MapLocationActivity.class},
                {"routeFinderButton", RouteFinderActivity.class},
                {"weatherButton", WeatherActivity.class},
                {"levelButton", LevelMeterActivity.class},
                {"flashlightButton", FlashLightActivity.class},
                {"settingsButton", SettingActivity.class},
                {"proImg", PremiumActivity.class},
        };
        for (Object[] entry : entries) {
            // A new home screen is opened for every entry, and the view-id name is the assertion
            // message, so a failure names the entry at fault.
            Phone phone = Phone.open(MainActivity.class);
            phone.tap((String) entry[0]);
            assertEquals((String) entry[0], ((Class<?>) entry[1]).getSimpleName(), phone.front().getClass().getSimpleName());
        }
    }

    @Test
    public void aLocationEntryAsksForThePermissionFirstWhenItIsMissing() {
        Phone phone = Phone.open(MainActivity.class);
        // With no location permission, the weather entry leaves MainActivity in front and shows a
        // dialog instead of opening the weather screen.
        phone.tap("weatherButton");
        phone.front(MainActivity.class);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // The positive button requests fine and then coarse location, in that order.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        phone.pump();
        String[] asked = shadowOf(phone.front()).getLastRequestedPermission().requestedPermissions;
        assertEquals(java.util.Arrays.asList(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION), java.util.Arrays.asList(asked));
    }

    @Test
    public void backShowsTheExitDialogWhoseButtonsDoWhatTheySay() {
        Phone phone = Phone.open(MainActivity.class);
        // Back on the home screen shows the exit dialog, and its ad frame stays GONE because no ad
        // fills it.
        phone.back();
        assertTrue(phone.texts().contains("Do you want to exit?"));
        assertEquals("no ad fills the exit dialog's frame", View.GONE, phone.view("exitNative").getVisibility());
        // Cancel closes the dialog and keeps MainActivity in front; a second back followed by Exit
        // closes the app.
        phone.tap("btnCancel");
        assertTrue(phone.front() instanceof MainActivity);
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());

        phone.back();
        phone.tap("btnExit");
        assertTrue(phone.closed());
    }

    @Test
    public void aPremiumResultHidesTheAdsAndPremiumHidesTheProIcon() {
        Phone phone = Phone.open(MainActivity.class);
        MainActivity main = phone.front(MainActivity.class);
        // A RESULT_OK result given to the callback hides the ad layout.
        new app.listeners.MainActivityResultCallback(main, 1).onActivityResult(new androidx.activity.result.ActivityResult(Activity.RESULT_OK, null));
        assertEquals(View.GONE, main.getBinding().adLayout.getVisibility());

        // commit writes the flag synchronously, so the MainActivity opened next sees the purchase
        // and hides proImg.
        new PreferencesStore(Device.app()).prefs.edit().putBoolean("IS_PLAN_PURCHASED", true).commit();
        assertEquals(View.GONE, Phone.open(MainActivity.class).front(MainActivity.class).getBinding().proImg.getVisibility());
    }

    @Test
    public void theMenuInterstitialIsTriedOnlyEveryThirdOpening() {
        android.content.SharedPreferences prefs = new PreferencesStore(Device.app()).prefs;
        // The counter starts at 1. The first two level openings raise it to 2 and then to 3. The
        // third opening goes through the ad path and leaves it at 3, yet the level meter still
        // opens.
        prefs.edit().putInt("MAIN_INTER_KEY", 1).commit();
        Phone phone = Phone.open(MainActivity.class);
        phone.tap("levelButton");
        assertEquals(2, prefs.getInt("MAIN_INTER_KEY", -1));
        phone.back();
        phone.tap("levelButton");
        assertEquals(3, prefs.getInt("MAIN_INTER_KEY", -1));
        phone.back();
        phone.tap("levelButton");
        assertEquals("the third opening goes through the ad, which does not fill", 3, prefs.getInt("MAIN_INTER_KEY", -1));
        phone.front(LevelMeterActivity.class);
    }

    @Test
    public void theDialAndBackgroundComeFromTheStoredStyle() {
        // The stored dial and background names are resolved with CompassUi.getDrawableId and
        // compared with the resource each drawable was created from.
        new PreferencesStore(Device.app()).prefs.edit().putString("COMPASS_DIAL", "dial_4").putString("COMPASS_BACKGROUND", "compass_bg_5").commit();
        MainActivity main = Phone.open(MainActivity.class).front(MainActivity.class);
        ImageView dial = main.getBinding().compassDial;
        assertEquals(CompassUi.getDrawableId(main, "dial_4"), shadowOf(dial.getDrawable()).getCreatedFromResId());
        assertEquals(CompassUi.getDrawableId(main, "compass_bg_5"), shadowOf(main.getBinding().compassBackground.getBackground()).getCreatedFromResId());
        assertNotSame(0, CompassUi.getDrawableId(main, "dial_4"));
    }

    @Test
    public void aClosedScreenLeavesNoListenerOnTheSharedNativeAdController() {
        Phone phone = Phone.open(MainActivity.class);
        phone.tap("flashlightButton");
        // The flashlight screen sets a listener on the shared controller when it opens, and
        // closing the screen sets that listener back to null.
        AdController shared = phone.front(FlashLightActivity.class).currentModel.controller;
        assertNotNull("the screen asked the shared controller for an ad", shared.listener);
        phone.back();
        assertNull(shared.listener);
    }
}
