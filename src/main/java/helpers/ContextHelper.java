/*
 * Reads the language code from the preferences file named after app_name. It sets that code as the
 * default locale and returns a new context whose configuration carries it.
 */
package helpers;

import android.content.Context;
import android.content.res.Configuration;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R;

import java.util.Locale;

/**
 * Gives a context the locale of the language stored under SELECTED_LANGUAGE_CODE_KEY ("en" when
 * none is stored).
 */
public final class ContextHelper {
    private ContextHelper() {
    }

    public static Context wrap(Context context) {
        String code = context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE)
                .getString("SELECTED_LANGUAGE_CODE_KEY", "en");
        Locale locale = new Locale(code);
        // Also changes the process-wide default, so Locale.getDefault() formatting everywhere
        // follows the stored language.
        Locale.setDefault(locale);
        // Copied so the source context's own configuration is left untouched.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }
}
