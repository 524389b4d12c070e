/*
 * Runs the language picker, which the app shows either after the splash screen or when it is
 * opened from settings, and the isFromSettingLang extra decides which of these two flows runs.
 * onCreate reads that flag, loads the stored language code into AppUtils.defaultLanguage, sets up
 * the ad slot and the back button, and fills a RecyclerView from a static language list shared
 * through AnalyticsLogger. The done and back buttons call into navigateNext and showExitDialog
 * through ClickHandler instances. In both methods the settings flow just finishes and the
 * first-launch flow opens MainActivity.
 */
package com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import models.LanguageItem;

import app.ads.CtaPlacement;
import app.billing2.PreferencesStore;
import app.listeners.CheckedChangeHandler;
import app.listeners.ClickHandler;
import app.listeners.InjectableActivityBase;
import app.ui.binding.WelcomeBinding;
import app.ui.list.LanguageAdapter;
import app.ui2.AnalyticsLogger;
import app.util.AppUtils;

import app.language.LanguageSelectListener;

import java.util.ArrayList;

public final class WelcomeActivity extends InjectableActivityBase {
    /**
     * Read in onCreate before anything else is set up, but this class never assigns it, so it must
     * already be non-null when setContentView runs.
     */
    public WelcomeBinding binding;
    /**
     * Kept in a field because onCreate creates it and then goes back to it to load the list.
     */
    public LanguageAdapter appLanguageAdapter;

    /**
     * Stays false unless the launching Intent carries the extra, so a plain launch takes the
     * first-launch path.
     */
    public boolean isFromSettingLang;

    public WelcomeActivity() {
        super(6);
    }

    /**
     * Reapplies the keep-screen-on preference each time the screen comes back to the foreground,
     * so a value changed on another screen takes effect here too.
     */
    @Override
    public final void onResume() {
        super.onResume();
        AppUtils.setKeepScreenOn(context(), preferencesStore().isKeepScreenOn());
    }

    /**
     * In the settings flow it returns RESULT_OK to the caller before closing. In the first-launch
     * flow it logs the tick event and replaces this screen with MainActivity, and finish() stops
     * the user from coming back here.
     */
    public final void navigateNext() {
        if (isFromSettingLang) {
            setResult(RESULT_OK);
            finish();
        } else {
            AnalyticsLogger.logEvent(context(), "Lang_scr_after_splash_tick_clk");
            startActivity(new Intent(context(), MainActivity.class));
            finish();
        }
    }

    /**
     * Works like navigateNext but sets no result in the settings flow, so a caller waiting for a
     * result gets the default canceled code. The first-launch branch logs the same event name as
     * the done path.
     */
    @Override
    public final void showExitDialog() {
        if (isFromSettingLang) {
            finish();
        } else {
            AnalyticsLogger.logEvent(context(), "Lang_scr_after_splash_tick_clk");
            startActivity(new Intent(context(), MainActivity.class));
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(this.binding.root);
        Bundle extras;
        Intent intent = getIntent();
        // Both the Intent and its extras are checked for null, so a launch with no extras keeps
        // the default of false.
        if (intent != null && (extras = intent.getExtras()) != null) {
            isFromSettingLang = extras.getBoolean("isFromSettingLang", false);
        }

        // Falls back to "en" when no code has been stored yet, for example on first install.
        String storedLanguage = preferencesStore().prefs.getString("SELECTED_LANGUAGE_CODE_KEY", "en");
        AppUtils.defaultLanguage = String.valueOf(storedLanguage);
        WelcomeBinding binding = this.binding;
        // Picks a different ad placement key for each entry path, so each flow can be set up on
        // its own.
        String adKey = isFromSettingLang ? "LANGUAGE_NATIVE_FROM_SETTING_KEY" : "LANGUAGE_NATIVE_FIRST_TIME_KEY";
        boolean nativeAdEnabled = AnalyticsLogger.showNativeAds;
        LinearLayout adFrame = binding.adFrame;
        setAdConfig(adKey, nativeAdEnabled, adFrame, true, CtaPlacement.LARGE_BOTTOM_CTA, "Welcome_Language");
        boolean showBackButton;
        // Only the settings flow shows a back button.
        if (isFromSettingLang){
            showBackButton = true;
        }else {
            AnalyticsLogger.logEvent(context(), "Lang_scr_after_splash");

            PreferencesStore preferences = preferencesStore();
            // Clears the start-up flag once the first-launch flow has reached this screen.
            preferences.editor.putBoolean("SHOW_LANG_ON_START", false).apply();
            showBackButton = false;
        }


        ImageView backButton = binding.backButton;
        // GONE rather than INVISIBLE, so the hidden button takes no layout space.
        int visibility = showBackButton ? View.VISIBLE : View.GONE;
        backButton.setVisibility(visibility);


        binding.languageSwitch.setOnCheckedChangeListener(new CheckedChangeHandler(this,0));
        RecyclerView recyclerView = binding.languageList;
        recyclerView.setLayoutManager(new LinearLayoutManager(context()));
        // Passes the preferences store to the adapter and keeps the adapter in the field for the
        // list load below.
        recyclerView.setAdapter(this.appLanguageAdapter = new LanguageAdapter(preferencesStore(), new LanguageSelectListener()));
        // The list is static and shared, so it outlives this activity. It is filled only while
        // empty, which keeps later launches from adding duplicate entries, and when filled it gets
        // 102 entries in the order written, starting with English.
        ArrayList<LanguageItem> languages = AnalyticsLogger.languageItems;
        if (languages.size() == 0) {
            languages.add(new LanguageItem("English", "en"));
            languages.add(new LanguageItem("Arabic", "ar"));
            languages.add(new LanguageItem("Afrikaans", "af"));
            languages.add(new LanguageItem("Albanian", "sq"));
            languages.add(new LanguageItem("Amharic", "am"));
            languages.add(new LanguageItem("Armenian", "hy"));
            languages.add(new LanguageItem("Azerbaijani", "az"));
            languages.add(new LanguageItem("Basque", "eu"));
            languages.add(new LanguageItem("Belarusian", "be"));
            languages.add(new LanguageItem("Bengali", "bn"));
            languages.add(new LanguageItem("Bosnian", "bs"));
            languages.add(new LanguageItem("Bulgarian", "bg"));
            languages.add(new LanguageItem("Catalan", "ca"));
            languages.add(new LanguageItem("Cebuano", "ceb"));
            languages.add(new LanguageItem("Chichewa", "ny"));
            languages.add(new LanguageItem("Chinese", "zh"));
            languages.add(new LanguageItem("Corsican", "co"));
            languages.add(new LanguageItem("Croatian", "hr"));
            languages.add(new LanguageItem("Czech", "cs"));
            languages.add(new LanguageItem("Danish", "da"));
            languages.add(new LanguageItem("Dutch", "nl"));
            languages.add(new LanguageItem("Esperanto", "eo"));
            languages.add(new LanguageItem("Estonian", "et"));
            languages.add(new LanguageItem("Filipino", "tl"));
            languages.add(new LanguageItem("Finnish", "fi"));
            languages.add(new LanguageItem("French", "fr"));
            languages.add(new LanguageItem("Galician", "gl"));
            languages.add(new LanguageItem("Georgian", "ka"));
            languages.add(new LanguageItem("German", "de"));
            languages.add(new LanguageItem("Greek", "el"));
            languages.add(new LanguageItem("Gujarati", "gu"));
            languages.add(new LanguageItem("Hausa", "ha"));
            languages.add(new LanguageItem("Hawaiian", "haw"));
            languages.add(new LanguageItem("Hebrew", "iw"));
            languages.add(new LanguageItem("Hindi", "hi"));
            languages.add(new LanguageItem("Hmong", "hmn"));
            languages.add(new LanguageItem("Hungarian", "hu"));
            languages.add(new LanguageItem("Icelandic", "is"));
            languages.add(new LanguageItem("Indonesian", "in"));
            languages.add(new LanguageItem("Irish", "ga"));
            languages.add(new LanguageItem("Italian Creol", "it"));
            languages.add(new LanguageItem("Japanese", "ja"));
            languages.add(new LanguageItem("Javanese", "jw"));
            languages.add(new LanguageItem("Kannada", "kn"));
            languages.add(new LanguageItem("Kazakh", "kk"));
            languages.add(new LanguageItem("Khmer", "km"));
            languages.add(new LanguageItem("Kinyarwanda", "rw"));
            languages.add(new LanguageItem("Korean", "ko"));
            languages.add(new LanguageItem("Kurdish", "ku"));
            languages.add(new LanguageItem("Kyrgyz", "ky"));
            languages.add(new LanguageItem("Lao", "lo"));
            languages.add(new LanguageItem("Latin", "la"));
            languages.add(new LanguageItem("Latvian", "lv"));
            languages.add(new LanguageItem("Lithuanian", "lt"));
            languages.add(new LanguageItem("Luxembourgish", "lb"));
            languages.add(new LanguageItem("Macedonian", "mk"));
            languages.add(new LanguageItem("Malagasy", "mg"));
            languages.add(new LanguageItem("Malay", "ms"));
            languages.add(new LanguageItem("Malayalam", "ml"));
            languages.add(new LanguageItem("Maltese", "mt"));
            languages.add(new LanguageItem("Maori", "mi"));
            languages.add(new LanguageItem("Marathi", "mr"));
            languages.add(new LanguageItem("Myanmar", "my"));
            languages.add(new LanguageItem("Nepali", "ne"));
            languages.add(new LanguageItem("Norwegian", "no"));
            languages.add(new LanguageItem("Odia", "or"));
            languages.add(new LanguageItem("Pashto", "ps"));
            languages.add(new LanguageItem("Persian Creol", "fa"));
            languages.add(new LanguageItem("Polish", "pl"));
            languages.add(new LanguageItem("Portuguese", "pt"));
            languages.add(new LanguageItem("Punjabi", "pa"));
            languages.add(new LanguageItem("Romanian", "ro"));
            languages.add(new LanguageItem("Russian", "ru"));
            languages.add(new LanguageItem("Samoan", "sm"));
            languages.add(new LanguageItem("Serbian", "sr"));
            languages.add(new LanguageItem("Sesotho", "st"));
            languages.add(new LanguageItem("Shona", "sn"));
            languages.add(new LanguageItem("Sindhi", "sd"));
            languages.add(new LanguageItem("Sinhala", "si"));
            languages.add(new LanguageItem("Slovak", "sk"));
            languages.add(new LanguageItem("Slovenian", "sl"));
            languages.add(new LanguageItem("Somali", "so"));
            languages.add(new LanguageItem("Spanish", "es"));
            languages.add(new LanguageItem("Sundanese", "su"));
            languages.add(new LanguageItem("Swahili", "sw"));
            languages.add(new LanguageItem("Swedish", "sv"));
            languages.add(new LanguageItem("Tajik", "tg"));
            languages.add(new LanguageItem("Tamil", "ta"));
            languages.add(new LanguageItem("Tatar", "tt"));
            languages.add(new LanguageItem("Telugu", "te"));
            languages.add(new LanguageItem("Thai", "th"));
            languages.add(new LanguageItem("Turkish", "tr"));
            languages.add(new LanguageItem("Turkmen", "tk"));
            languages.add(new LanguageItem("Urdu", "ur"));
            languages.add(new LanguageItem("Ukrainian", "uk"));
            languages.add(new LanguageItem("Uyghur", "ug"));
            languages.add(new LanguageItem("Uzbek", "uz"));
            languages.add(new LanguageItem("Vietnamese", "vi"));
            languages.add(new LanguageItem("Welsh", "cy"));
            languages.add(new LanguageItem("Xhosa", "xh"));
            languages.add(new LanguageItem("Yoruba", "yo"));
            languages.add(new LanguageItem("Zulu", "zu"));
        }
        LanguageAdapter languageAdapter = this.appLanguageAdapter;
        // Clears the adapter's item list first so it ends up holding exactly the shared entries,
        // then hands that same list to submitList for display.
        languageAdapter.items.clear();
        languageAdapter.items.addAll(languages);
        languageAdapter.submitList(languageAdapter.items);
        // The done and back buttons use the same handler type, told apart only by the integer
        // passed in.
        binding.doneButton.setOnClickListener(new ClickHandler(this, 0));
        backButton.setOnClickListener(new ClickHandler(this,1));
    }
}
