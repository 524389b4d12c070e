/*
 * Saves each picked style name straight to preferences, choosing the key from the activity's
 * showList flag.
 */
package app.listeners;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.CompassStyleActivity;

import app.style.CompassStyleModel;
import app.ui2.StyleSelectListener;

/**
 * The style screen's pick is stored at once: as COMPASS_BACKGROUND when the screen lists
 * backgrounds, else as COMPASS_DIAL. The full-screen compass shows it when it resumes.
 */
public final class CompassStyleBackgroundListener implements StyleSelectListener {
    public final CompassStyleActivity activity;

    public CompassStyleBackgroundListener(CompassStyleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStyleSelected(CompassStyleModel model) {
        String key = activity.showList ? "COMPASS_BACKGROUND" : "COMPASS_DIAL";
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a later read sees the new name even before the write finishes.
        activity.getSharedPreference().editor.putString(key, model.name).apply();
    }
}
