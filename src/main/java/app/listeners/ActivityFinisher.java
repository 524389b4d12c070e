/*
 * Implements AdCallback, where the screen code fixed at construction picks the action: code 0
 * closes a CompassStyleActivity, code 1 closes a SettingActivity, and any other code drives a
 * SplashActivity. In the splash case, both onFinished and completeProgress pause the progress
 * animator, mark it held and show a full bar. Only onFinished then navigates, and it checks the
 * activity's navigationPending flag so it moves on at most once. Each branch casts the stored
 * activity, so it must be of the type that the code expects.
 */
package app.listeners;

import android.animation.ValueAnimator;
import android.content.Intent;

import app.interstitial.AdCallback;
import app.ui.BaseActivity;
import app.ui.binding.SplashBinding;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.CompassStyleActivity;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.MainActivity;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.SettingActivity;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.SplashActivity;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.WelcomeActivity;

/**
 * Callback that closes the owning screen. On the splash screen it also
 * stops the progress animation, fills the progress bar and moves on to
 * the next screen.
 */
public final class ActivityFinisher implements AdCallback {

    /**
     * Selects the branch: 0 and 1 close a compass-style or settings screen, and every other value,
     * including negatives, is treated as the splash screen.
     */
    public final int screen;
    /**
     * Cast in each branch to the matching activity type, so a mismatched screen code throws
     * ClassCastException.
     */
    public final BaseActivity activity;

    public ActivityFinisher(BaseActivity baseActivity, int screen) {
        this.screen = screen;
        this.activity = baseActivity;
    }

    @Override
    public final void onFinished() {
        switch (this.screen) {
            case 0:
                CompassStyleActivity compassStyleActivity = (CompassStyleActivity) this.activity;
                compassStyleActivity.finish();
                return;
            case 1:
                SettingActivity settingActivity = (SettingActivity) this.activity;
                settingActivity.finish();
                return;
            default:
                SplashActivity splashActivity = (SplashActivity) this.activity;
                splashActivity.skipTransition = true;
                ValueAnimator valueAnimator = splashActivity.progressAnimator;
                // Only a running animator is paused; a null or stopped one is left alone, and
                // animatorHeld is set either way.
                if (valueAnimator != null && valueAnimator.isRunning()) {
                    valueAnimator.pause();
                }
                splashActivity.animatorHeld = true;
                SplashBinding splashBinding = splashActivity.binding;
                splashBinding.progressBar.setProgress(100);
                splashBinding.percentText.setText("100%");
                // navigationPending stays true after the first pass, so a repeated callback only
                // refreshes the progress display and never starts a second activity.
                if (!splashActivity.navigationPending) {
                    splashActivity.navigationPending = true;
                    // The preference defaults to true, so with no stored value the welcome screen
                    // opens with isFromSplash set; otherwise the banner is loaded before
                    // MainActivity starts.
                    if (splashActivity.getSharedPreference().prefs.getBoolean("SHOW_LANG_ON_START", true)) {
                        splashActivity.startActivity(new Intent(splashActivity.getActivityContext(), WelcomeActivity.class).putExtra("isFromSplash", true));
                        splashActivity.finish();
                        return;
                    }
                    splashActivity.getBannerAdController().loadBanner(splashActivity.getActivityContext(), true);
                    splashActivity.startActivity(new Intent(splashActivity, MainActivity.class));
                    splashActivity.finish();
                    return;
                }
                return;
        }
    }

    /**
     * Repeats the splash progress fill from onFinished without navigating or touching
     * navigationPending; codes 0 and 1 do nothing.
     */
    public final void completeProgress() {
        switch (this.screen) {
            case 0:
            case 1:
                return;
            default:
                SplashActivity splashActivity = (SplashActivity) this.activity;
                splashActivity.skipTransition = true;
                ValueAnimator valueAnimator = splashActivity.progressAnimator;
                if (valueAnimator != null && valueAnimator.isRunning()) {
                    valueAnimator.pause();
                }
                splashActivity.animatorHeld = true;
                SplashBinding splashBinding = splashActivity.binding;
                splashBinding.progressBar.setProgress(100);
                splashBinding.percentText.setText("100%");
                return;
        }
    }
}
