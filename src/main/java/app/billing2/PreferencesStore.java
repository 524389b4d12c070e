package app.billing2;

import android.content.Context;
import android.content.SharedPreferences;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R;

/**
 * A preference data store which uses shared preference to read and save data.
 *
 */
public final class PreferencesStore {

    public final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;

    /**
     * Default constructor for this store.
     * Initializes the shared preference.
     *
     * @param ctx (Context) The context used to open the preferences.
     */
    public PreferencesStore(Context ctx) {
        // The file name comes from the app_name string, so changing that string points the store
        // at a different, empty file.
        prefs = ctx.getSharedPreferences(ctx.getString(R.string.app_name), Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    public final boolean isPurchased() {
        // Either purchase flag is enough; both default to false when absent.
        return prefs.getBoolean("IS_PLAN_PURCHASED", false) || prefs.getBoolean("IS_LIFE_TIME_PURCHASED", false);
    }

    public final long getFlashLight() {
        return prefs.getLong("flashLight", 1);
    }

    public final int getBubblePos() {
        return prefs.getInt("BubblePos", 0);
    }

    public final void setLanguageCode(String code) {
        // Uses a fresh editor and apply(), so the write is asynchronous and the editor field plays
        // no part.
        prefs.edit().putString("SELECTED_LANGUAGE_CODE_KEY", code).apply();
    }

    public final boolean isKeepScreenOn() {
        return prefs.getBoolean("KEEP_SCREEN_ALWAYS_ON", true);
    }
}
