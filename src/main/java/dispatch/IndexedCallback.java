/*
 * Runs when consent gathering ends on a screen. If the stored consent allows ad requests,
 * MobileAds.initialize starts the SDK; otherwise nothing happens. The activity must be a
 * BaseActivity, or the cast fails.
 */
package dispatch;

import android.app.Activity;

import com.google.android.gms.ads.MobileAds;

import app.core.ConsentCompleteListener;
import app.ui.BaseActivity;

/**
 * Consent gathered on a screen: once ads may be requested, the ads SDK is started.
 */
public final class IndexedCallback implements ConsentCompleteListener {
    public final int index;
    public final Activity activity;

    public IndexedCallback(int index, Activity activity) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        if (((BaseActivity) activity).getConsent().consentInfo.canRequestAds()) {
            MobileAds.initialize(activity);
        }
    }
}
