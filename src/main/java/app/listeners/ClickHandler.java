package app.listeners;

import android.view.View;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.WelcomeActivity;
import com.google.android.gms.internal.play_billing.e3_2;

import app.ads.AdCallback;
import app.ads.BannerAdLoader;
import app.util.AppUtils;

/**
 * kind 0 resets the language; every other kind runs the pending banner callback and continues.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final WelcomeActivity activity;

    public ClickHandler(WelcomeActivity welcomeActivity, int i) {
        this.kind = i;
        this.activity = welcomeActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        WelcomeActivity activity = this.activity;
        switch (i) {
            case 0:
                e3_2.h("this$0", activity);
                // The default language is saved whatever was selected.
                activity.getSharePreference().setLanguageCode(AppUtils.defaultLanguage);
                AppUtils.languageCode = AppUtils.defaultLanguage;
                // Both branches do the same thing, so the default is written twice before
                // onLanguageSaved.
                if (activity.fromSettings) {
                    activity.getSharePreference().setLanguageCode(AppUtils.defaultLanguage);
                    AppUtils.languageCode = AppUtils.defaultLanguage;
                    activity.onLanguageSaved();
                } else {
                    activity.getSharePreference().setLanguageCode(AppUtils.defaultLanguage);
                    AppUtils.languageCode = AppUtils.defaultLanguage;
                    activity.onLanguageSaved();
                }
                return;
            default:
                e3_2.h("this$0", activity);
                BannerAdLoader bannerAdController = activity.getBannerAdController();
                // The callback is cleared after it runs, so a second click will not fire it again;
                // if invoke throws, it is not cleared.
                AdCallback callback = bannerAdController.callback;
                if (callback != null) {
                    callback.invoke();
                }
                bannerAdController.callback = null;
                activity.initViews();
                return;
        }
    }
}
