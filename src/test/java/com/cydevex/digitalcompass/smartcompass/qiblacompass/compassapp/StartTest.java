/*
 * Launches the app with Phone.launch and checks the start-up path. A first run shows Welcome,
 * later starts go to Main, and values from the remote config settings file are copied into
 * AnalyticsLogger's static fields. The language and show-on-start choices made on Welcome must
 * also be stored in preferences.
 */
package com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.MainActivity;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.billing2.PreferencesStore;
import app.ui2.AnalyticsLogger;

/** The app starts from its launcher, through Welcome on a first run, to Main. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void firstRunShowsWelcomeThenMainAndASecondStartGoesStraightToMain() {
        Phone phone = Phone.launch();
        phone.front(WelcomeActivity.class);
        phone.tap("doneButton");
        phone.front(MainActivity.class);

        // After a restart, the stored first-run state sends the launcher straight to Main.
        phone.restart();
        phone.front(MainActivity.class);
    }

    @Test
    public void startUpAppliesTheRemoteConfigSettingsFile() {
        Phone.launch();
        assertEquals("http://127.0.0.1:8089/data/2.5/weather", AnalyticsLogger.openWeatherApi);
        assertEquals(2, AnalyticsLogger.splashTimeoutSeconds);
    }

    @Test
    public void theChosenLanguageIsStoredAndAppliedToTheNextScreen() {
        Phone phone = Phone.launch();
        // The French row is found by its language_key in AnalyticsLogger.languageItems rather than
        // by a fixed position, so reordering the list does not break the test.
        int french = AnalyticsLogger.languageItems.indexOf(findLanguage("fr"));
        phone.tapRow("languageList", french);
        phone.tap("doneButton");

        assertEquals("fr", new PreferencesStore(Device.app()).prefs.getString("SELECTED_LANGUAGE_CODE_KEY", "en"));
        MainActivity main = phone.front(MainActivity.class);
        assertEquals("fr", main.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void turningOffShowOnStartSkipsWelcomeNextTime() {
        Phone phone = Phone.launch();
        androidx.appcompat.widget.SwitchCompat showOnStart = phone.view("languageSwitch");
        // Checking the switch and then unchecking it makes it change to false even if it started
        // unchecked, so its listener runs with false.
        showOnStart.setChecked(true);
        showOnStart.setChecked(false);
        // The lookup's default is true, so a missing key fails the check.
        assertFalse(new PreferencesStore(Device.app()).prefs.getBoolean("SHOW_LANG_ON_START", true));
        phone.back();
        assertTrue(phone.front() instanceof MainActivity);
    }

    private static models.LanguageItem findLanguage(String code) {
        for (models.LanguageItem item : AnalyticsLogger.languageItems) {
            if (item.language_key.equals(code)) {
                return item;
            }
        }
        // A code missing from the list fails the test, with that code as the message.
        throw new AssertionError(code);
    }
}
