/*
 * One listener class serves several buttons of the full-screen compass; each button's action code
 * is fixed when the listener is attached. Action 1 stores the flipped CompassON flag and swaps the
 * lock icon in the same click. Action 2 passes the click to CompassTouchListener's onTouch with a
 * null event.
 */
package listeners;

import android.view.View;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.CompassFullScreenActivity;

import app.billing2.PreferencesStore;
import app.listeners.ActivityRefreshCallback;
import app.listeners.CompassTouchListener;

/**
 * The full-screen compass's buttons: 0 asks for location (the screen is rebuilt once it is
 * granted), 1 locks or unlocks the needle ("CompassON"), 2 opens the style sheet, any other
 * action goes back.
 */
public final class FullScreenClickListener implements View.OnClickListener {
    public final CompassFullScreenActivity activity;
    public final int action;

    public FullScreenClickListener(CompassFullScreenActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                activity.showLocationPermissionDialog(new ActivityRefreshCallback(0, activity));
                return;
            case 1: {
                PreferencesStore preferences = activity.getSharedPreference();
                // A missing key reads as false, so the first tap stores true (locked) and shows
                // locked_ic; the next tap stores false.
                boolean locked = !preferences.prefs.getBoolean("CompassON", false);
                preferences.editor.putBoolean("CompassON", locked).apply();
                activity.getBinding().lockButton.setImageResource(locked ? R.drawable.locked_ic : R.drawable.unlock_ic);
                return;
            }
            case 2:
                new CompassTouchListener(0, activity).onTouch(view, null);
                return;
            default:
                // Goes through the dispatcher, so any registered back callback handles it instead
                // of a plain finish.
                activity.getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
