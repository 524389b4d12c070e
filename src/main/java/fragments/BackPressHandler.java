/*
 * Registered enabled through super(true), so it consumes every back press sent to its dispatcher
 * and runs initViews() in place of the default finish.
 */
package fragments;

import androidx.activity.OnBackPressedCallback;

import app.ui.BaseActivity;

/**
 * Routes the back button to the screen's own back action, initViews().
 */
public final class BackPressHandler extends OnBackPressedCallback {
    public final BaseActivity activity;

    public BackPressHandler(BaseActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        activity.initViews();
    }
}
