/*
 * Drives the settings screen through the Phone and Device helpers and checks what each control
 * leaves behind: stored preferences, the window's keep-screen-on flag, screens opened in the app,
 * and intents sent to other apps, which the tests read from phone.external. Device.setUp runs
 * before every test. Afterwards, english() puts the static language fields and the JVM default
 * locale back to English, since one test switches the app to Arabic. The rate-us tests follow the
 * latest dialog through ShadowDialog and the latest toast through ShadowToast.
 */
package com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.RatingBar;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.MainActivity;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.PremiumActivity;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.PrivacyPolicyActivity;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.SettingActivity;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.WelcomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

import app.billing2.PreferencesStore;
import app.util.AppUtils;

/** The settings switches and rows, the rate-us dialog and the privacy policy page. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Both the share text and the five-star rating are expected to point at this store page, built
     * from the app's own package name.
     */
    private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=" + Device.app().getPackageName();

    @Before
    public void phone() {
        Device.setUp();
    }

    @After
    public void english() {
        AppUtils.languageCode = "en";
        AppUtils.defaultLanguage = "en";
        Locale.setDefault(Locale.ENGLISH);
    }

    /**
     * Reads the flag from the front activity's window attributes with a bit test, so other window
     * flags set alongside it don't affect the answer.
     */
    private static boolean keptOn(Phone phone) {
        return (phone.front().getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
    }

    @Test
    public void theSwitchesAreStoredShownAgainAndKeepScreenOnSetsTheWindowFlag() {
        Phone phone = Phone.open(SettingActivity.class);
        // The screen is kept on before any tap, so keep-screen-on starts enabled.
        assertTrue(keptOn(phone));
        // tap returns the phone, so both switches are turned off in one chain.
        phone.tap("keepScreenOnSwitch").tap("vibrationSwitch");
        assertFalse(keptOn(phone));
        PreferencesStore prefs = new PreferencesStore(Device.app());
        assertFalse(prefs.isKeepScreenOn());
        // The lookup's default is true, so false here proves the switch wrote false rather than
        // the key being absent.
        assertFalse(prefs.prefs.getBoolean("IS_ENABLE_VIBRATION", true));

        // After a restart, the reopened screen must show both switches off and must not set the
        // flag, which shows the stored values are read back instead of the defaults.
        phone.restart();
        phone = Phone.open(SettingActivity.class);
        assertFalse(((CompoundButton) phone.view("keepScreenOnSwitch")).isChecked());
        assertFalse(((CompoundButton) phone.view("vibrationSwitch")).isChecked());
        assertFalse(keptOn(phone));
        phone.tap("keepScreenOnSwitch");
        assertTrue(keptOn(phone));
    }

    @Test
    public void eachRowDoesWhatItsLabelSays() {
        Phone phone = Phone.open(SettingActivity.class);
        phone.tap("premiumItem");
        phone.front(PremiumActivity.class);
        phone.back();

        phone.tap("languageItem");
        // The language row reopens WelcomeActivity with isFromSettingLang set to true; the
        // lookup's default of false makes a missing extra fail.
        assertTrue(phone.front(WelcomeActivity.class).getIntent().getBooleanExtra("isFromSettingLang", false));
        phone.back();

        phone.tap("shareItem");
        // The share row sends a chooser whose EXTRA_INTENT carries the actual ACTION_SEND.
        // remove(0) also empties the list, so the next row's intent is again at index 0.
        Intent share = phone.external.remove(0).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(STORE_PAGE, share.getStringExtra(Intent.EXTRA_TEXT));

        phone.tap("moreAppsItem");
        assertEquals("https://play.google.com/store/apps/developer?id=Sample+Apps+Team", phone.external.remove(0).getDataString());

        phone.tap("rateItem");
        // The rate row opens a dialog; it is dismissed so that it does not cover the next row.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        phone.tap("privacyItem");
        phone.front(PrivacyPolicyActivity.class);
        // Finishing the policy page and pumping brings the settings screen back in front for the
        // next tap.
        phone.front().finish();
        phone.pump();

        phone.tap("backButton");
        // When settings was opened on its own, its back button must leave no screen open.
        assertTrue(phone.closed());
    }

    /**
     * Sets the stars directly on the dialog's bar and then presses its rate button, so the dialog
     * reacts to the rating held at the moment of the press.
     */
    private static void rate(Phone phone, float stars) {
        RatingBar bar = phone.view("ratingbar");
        bar.setRating(stars);
        phone.tap("btnRateUs");
    }

    /**
     * Each star count is followed to its outcome: one star shows the oh_no text, and two keep the
     * dialog open with nothing sent out. Three close it with a thanks toast and no store link, and
     * five close it and open the store page.
     */
    @Test
    public void theRateDialogFollowsTheStars() {
        Phone phone = Phone.open(SettingActivity.class);
        phone.tap("rateItem");
        Dialog dialog = ShadowDialog.getLatestDialog();
        rate(phone, 1);
        assertTrue(phone.texts().contains(Device.app().getString(R.string.oh_no)));
        rate(phone, 2);
        assertTrue(dialog.isShowing());
        assertTrue(phone.external.isEmpty());

        rate(phone, 3);
        assertFalse(dialog.isShowing());
        assertEquals("Thanks For Your Rating", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.external.isEmpty());

        // The three-star press dismissed the first dialog, so a new one is opened and taken as the
        // latest before the five-star case.
        phone.tap("rateItem");
        dialog = ShadowDialog.getLatestDialog();
        rate(phone, 5);
        assertFalse(dialog.isShowing());
        assertEquals(STORE_PAGE, phone.external.get(0).getDataString());
    }

    @Test
    public void aChosenLanguageIsStoredAndTheScreensAreBuiltInIt() {
        Phone phone = Phone.open(MainActivity.class);
        phone.tap("settingsButton").tap("languageItem");
        // Row 1 of the language list is the one whose stored code is ar, as the checks below show.
        phone.tapRow("languageList", 1);
        phone.tap("doneButton");

        phone.front(MainActivity.class);
        assertEquals("ar", new PreferencesStore(Device.app()).prefs.getString("SELECTED_LANGUAGE_CODE_KEY", "en"));
        // A freshly opened settings screen must already use the Arabic configuration and show the
        // Arabic label on its language row.
        SettingActivity settings = Phone.open(SettingActivity.class).front(SettingActivity.class);
        assertEquals("ar", settings.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("اختر اللغة", ((android.widget.TextView) settings.findViewById(R.id.languageItem)).getText().toString());
    }

    /**
     * Robolectric's WebView loads no pages. The test therefore reads the URL the page was asked to
     * load and then calls the page's WebViewClient itself to mark the end of loading, after which
     * the progress dialog must be gone.
     */
    @Test
    public void thePolicyPageLoadsAndItsProgressDialogClosesWhenTheLoadEnds() {
        Phone phone = Phone.open(PrivacyPolicyActivity.class);
        PrivacyPolicyActivity policy = phone.front(PrivacyPolicyActivity.class);
        WebView page = policy.webView;
        assertEquals("https://sites.google.com/view/sample-apps/home", shadowOf(page).getLastLoadedUrl());
        assertTrue(policy.progressDialog.isShowing());

        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
        assertFalse(policy.progressDialog.isShowing());
    }
}
