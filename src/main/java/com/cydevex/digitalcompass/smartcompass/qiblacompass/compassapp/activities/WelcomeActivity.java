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

/**
 * Language picker reached two ways: after the splash on first run, or from settings. The
 * isFromSettingLang extra picks the route, and every exit path, the ad key and the back button
 * depend on it.
 */
public final class WelcomeActivity extends InjectableActivityBase {
    public WelcomeBinding binding;
    public LanguageAdapter appLanguageAdapter;

    public boolean isFromSettingLang;

    public WelcomeActivity() {
        super(6);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Re-read on every resume so a keep-screen-on change made elsewhere takes effect when the
        // user returns here.
        AppUtils.setKeepScreenOn(context(), preferencesStore().isKeepScreenOn());
    }

    /**
     * Done action. The settings route hands RESULT_OK back to the caller. The first-run route
     * opens MainActivity and finishes this screen, so Back cannot return to it.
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
        // binding must already be non-null here, or this throws before any extras are read.
        setContentView(this.binding.root);
        Bundle extras;
        Intent intent = getIntent();
        // A missing intent or missing extras leave the flag false, which means the first-run
        // route.
        if (intent != null && (extras = intent.getExtras()) != null) {
            isFromSettingLang = extras.getBoolean("isFromSettingLang", false);
        }

        // Falls back to "en" when no language has been stored yet.
        String string = preferencesStore().prefs.getString("SELECTED_LANGUAGE_CODE_KEY", "en");
        AppUtils.defaultLanguage = String.valueOf(string);
        WelcomeBinding binding = this.binding;
        // Separate ad keys let the two routes be configured independently.
        String string2 = isFromSettingLang ? "LANGUAGE_NATIVE_FROM_SETTING_KEY" : "LANGUAGE_NATIVE_FIRST_TIME_KEY";
        boolean bool = AnalyticsLogger.showNativeAds;
        LinearLayout linearLayout = binding.adFrame;
        setAdConfig(string2, bool, linearLayout, true, CtaPlacement.LARGE_BOTTOM_CTA, "Welcome_Language");
        boolean z2;
        if (isFromSettingLang){
            z2 = true;
        }else {
            AnalyticsLogger.logEvent(context(), "Lang_scr_after_splash");

            // Cleared in onCreate, before any choice is made, so leaving this screen without
            // pressing done still counts. apply() writes asynchronously.
            PreferencesStore preferencesStore2 = preferencesStore();
            preferencesStore2.editor.putBoolean("SHOW_LANG_ON_START", false).apply();
            z2 = false;
        }


        ImageView imageView = binding.backButton;
        // Only the settings route gets a back button; on first run the user must go forward.
        int visibility = z2 ? View.VISIBLE : View.GONE;
        imageView.setVisibility(visibility);


        binding.languageSwitch.setOnCheckedChangeListener(new CheckedChangeHandler(this,0));
        WelcomeBinding binding4 = this.binding;
        context();
        RecyclerView recyclerView = binding4.languageList;
        recyclerView.setLayoutManager(new LinearLayoutManager(context()));
        // The adapter is kept in a field because it is filled further down.
        recyclerView.setAdapter(this.appLanguageAdapter = new LanguageAdapter(preferencesStore(), new LanguageSelectListener()));
        // Shared static list, filled only while empty, so recreating the activity never adds
        // duplicates.
        ArrayList<LanguageItem> arrayList = AnalyticsLogger.languageItems;
        // 102 entries. English and Arabic come first, the rest mostly follow alphabetical order.
        // "iw" and "in" are the older ISO 639 codes Java's Locale used for Hebrew and Indonesian.
        // Check how codes are matched before changing them.
        if (arrayList.size() == 0) {
            arrayList.add(new LanguageItem("English", "en"));
            arrayList.add(new LanguageItem("Arabic", "ar"));
            arrayList.add(new LanguageItem("Afrikaans", "af"));
            arrayList.add(new LanguageItem("Albanian", "sq"));
            arrayList.add(new LanguageItem("Amharic", "am"));
            arrayList.add(new LanguageItem("Armenian", "hy"));
            arrayList.add(new LanguageItem("Azerbaijani", "az"));
            arrayList.add(new LanguageItem("Basque", "eu"));
            arrayList.add(new LanguageItem("Belarusian", "be"));
            arrayList.add(new LanguageItem("Bengali", "bn"));
            arrayList.add(new LanguageItem("Bosnian", "bs"));
            arrayList.add(new LanguageItem("Bulgarian", "bg"));
            arrayList.add(new LanguageItem("Catalan", "ca"));
            arrayList.add(new LanguageItem("Cebuano", "ceb"));
            arrayList.add(new LanguageItem("Chichewa", "ny"));
            arrayList.add(new LanguageItem("Chinese", "zh"));
            arrayList.add(new LanguageItem("Corsican", "co"));
            arrayList.add(new LanguageItem("Croatian", "hr"));
            arrayList.add(new LanguageItem("Czech", "cs"));
            arrayList.add(new LanguageItem("Danish", "da"));
            arrayList.add(new LanguageItem("Dutch", "nl"));
            arrayList.add(new LanguageItem("Esperanto", "eo"));
            arrayList.add(new LanguageItem("Estonian", "et"));
            arrayList.add(new LanguageItem("Filipino", "tl"));
            arrayList.add(new LanguageItem("Finnish", "fi"));
            arrayList.add(new LanguageItem("French", "fr"));
            arrayList.add(new LanguageItem("Galician", "gl"));
            arrayList.add(new LanguageItem("Georgian", "ka"));
            arrayList.add(new LanguageItem("German", "de"));
            arrayList.add(new LanguageItem("Greek", "el"));
            arrayList.add(new LanguageItem("Gujarati", "gu"));
            arrayList.add(new LanguageItem("Hausa", "ha"));
            arrayList.add(new LanguageItem("Hawaiian", "haw"));
            arrayList.add(new LanguageItem("Hebrew", "iw"));
            arrayList.add(new LanguageItem("Hindi", "hi"));
            arrayList.add(new LanguageItem("Hmong", "hmn"));
            arrayList.add(new LanguageItem("Hungarian", "hu"));
            arrayList.add(new LanguageItem("Icelandic", "is"));
            arrayList.add(new LanguageItem("Indonesian", "in"));
            arrayList.add(new LanguageItem("Irish", "ga"));
            arrayList.add(new LanguageItem("Italian Creol", "it"));
            arrayList.add(new LanguageItem("Japanese", "ja"));
            arrayList.add(new LanguageItem("Javanese", "jw"));
            arrayList.add(new LanguageItem("Kannada", "kn"));
            arrayList.add(new LanguageItem("Kazakh", "kk"));
            arrayList.add(new LanguageItem("Khmer", "km"));
            arrayList.add(new LanguageItem("Kinyarwanda", "rw"));
            arrayList.add(new LanguageItem("Korean", "ko"));
            arrayList.add(new LanguageItem("Kurdish", "ku"));
            arrayList.add(new LanguageItem("Kyrgyz", "ky"));
            arrayList.add(new LanguageItem("Lao", "lo"));
            arrayList.add(new LanguageItem("Latin", "la"));
            arrayList.add(new LanguageItem("Latvian", "lv"));
            arrayList.add(new LanguageItem("Lithuanian", "lt"));
            arrayList.add(new LanguageItem("Luxembourgish", "lb"));
            arrayList.add(new LanguageItem("Macedonian", "mk"));
            arrayList.add(new LanguageItem("Malagasy", "mg"));
            arrayList.add(new LanguageItem("Malay", "ms"));
            arrayList.add(new LanguageItem("Malayalam", "ml"));
            arrayList.add(new LanguageItem("Maltese", "mt"));
            arrayList.add(new LanguageItem("Maori", "mi"));
            arrayList.add(new LanguageItem("Marathi", "mr"));
            arrayList.add(new LanguageItem("Myanmar", "my"));
            arrayList.add(new LanguageItem("Nepali", "ne"));
            arrayList.add(new LanguageItem("Norwegian", "no"));
            arrayList.add(new LanguageItem("Odia", "or"));
            arrayList.add(new LanguageItem("Pashto", "ps"));
            arrayList.add(new LanguageItem("Persian Creol", "fa"));
            arrayList.add(new LanguageItem("Polish", "pl"));
            arrayList.add(new LanguageItem("Portuguese", "pt"));
            arrayList.add(new LanguageItem("Punjabi", "pa"));
            arrayList.add(new LanguageItem("Romanian", "ro"));
            arrayList.add(new LanguageItem("Russian", "ru"));
            arrayList.add(new LanguageItem("Samoan", "sm"));
            arrayList.add(new LanguageItem("Serbian", "sr"));
            arrayList.add(new LanguageItem("Sesotho", "st"));
            arrayList.add(new LanguageItem("Shona", "sn"));
            arrayList.add(new LanguageItem("Sindhi", "sd"));
            arrayList.add(new LanguageItem("Sinhala", "si"));
            arrayList.add(new LanguageItem("Slovak", "sk"));
            arrayList.add(new LanguageItem("Slovenian", "sl"));
            arrayList.add(new LanguageItem("Somali", "so"));
            arrayList.add(new LanguageItem("Spanish", "es"));
            arrayList.add(new LanguageItem("Sundanese", "su"));
            arrayList.add(new LanguageItem("Swahili", "sw"));
            arrayList.add(new LanguageItem("Swedish", "sv"));
            arrayList.add(new LanguageItem("Tajik", "tg"));
            arrayList.add(new LanguageItem("Tamil", "ta"));
            arrayList.add(new LanguageItem("Tatar", "tt"));
            arrayList.add(new LanguageItem("Telugu", "te"));
            arrayList.add(new LanguageItem("Thai", "th"));
            arrayList.add(new LanguageItem("Turkish", "tr"));
            arrayList.add(new LanguageItem("Turkmen", "tk"));
            arrayList.add(new LanguageItem("Urdu", "ur"));
            arrayList.add(new LanguageItem("Ukrainian", "uk"));
            arrayList.add(new LanguageItem("Uyghur", "ug"));
            arrayList.add(new LanguageItem("Uzbek", "uz"));
            arrayList.add(new LanguageItem("Vietnamese", "vi"));
            arrayList.add(new LanguageItem("Welsh", "cy"));
            arrayList.add(new LanguageItem("Xhosa", "xh"));
            arrayList.add(new LanguageItem("Yoruba", "yo"));
            arrayList.add(new LanguageItem("Zulu", "zu"));
        }
        LanguageAdapter languageAdapter = this.appLanguageAdapter;
        // Clearing before addAll makes a repeated onCreate replace the adapter's contents instead
        // of appending to them.
        languageAdapter.items.clear();
        languageAdapter.items.addAll(arrayList);
        languageAdapter.submitList(languageAdapter.items);
        binding.doneButton.setOnClickListener(new ClickHandler(this, 0));
        imageView.setOnClickListener(new ClickHandler(this,1));
    }

    public static final int DEFAULT_VALUE = 0;
}
