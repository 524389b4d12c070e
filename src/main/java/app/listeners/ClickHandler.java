/*
 * Handles clicks on the welcome screen, with kind choosing the action: kind 0 saves the default
 * language and moves on, while any other kind drops the banner ad callback and rebuilds the views.
 */
package app.listeners;

import android.view.View;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.WelcomeActivity;

import app.ads.AdCallback;
import app.ads.BannerAdLoader;
import app.util.AppUtils;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final WelcomeActivity activity;

    public ClickHandler(WelcomeActivity welcomeActivity, int kind) {
        this.kind = kind;
        this.activity = welcomeActivity;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        WelcomeActivity activity = this.activity;
        switch (kind) {
            // Kind 0 writes AppUtils.defaultLanguage both to the stored preferences and to the
            // static AppUtils.languageCode, so code reading either one sees the same value.
            case 0:
                activity.getSharedPreference().setLanguageCode(AppUtils.defaultLanguage);
                AppUtils.languageCode = AppUtils.defaultLanguage;
                // Both branches do the same thing, so the default is written twice before
                // navigateNext.
                if (activity.isFromSettingLang) {
                    activity.getSharedPreference().setLanguageCode(AppUtils.defaultLanguage);
                    AppUtils.languageCode = AppUtils.defaultLanguage;
                    activity.navigateNext();
                } else {
                    activity.getSharedPreference().setLanguageCode(AppUtils.defaultLanguage);
                    AppUtils.languageCode = AppUtils.defaultLanguage;
                    activity.navigateNext();
                }
                return;
            default:
                // Any kind other than 0 lands here: the current callback, if there is one, gets
                // onRelease before the field is set to null, and only after that are the views
                // rebuilt with initViews.
                BannerAdLoader bannerAdController = activity.getBannerAdController();
                AdCallback callback = bannerAdController.callback;
                if (callback != null) {
                    callback.onRelease();
                }
                bannerAdController.callback = null;
                activity.initViews();
                return;
        }
    }
}
