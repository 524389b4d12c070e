/*
 * Ties the banner AdView to the activity lifecycle. Resume and pause reach it after the superclass
 * call; on destroy its children are removed, it is destroyed and the field is cleared before the
 * superclass runs. While adContainer is null, every step skips the ad.
 */
package app.ui;

import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

/**
 * Forwards pause, resume and destroy to the banner container while one is set.
 */
public abstract class BannerAdActivity extends LayoutActivity {
    public AdView adContainer;


    @Override
    public void onDestroy() {
        // Exceptions while detaching child views are swallowed so that destroy and super.onDestroy
        // still run.
        try {
            ViewGroup bannerAdView = this.adContainer;
            if (bannerAdView != null) {
                bannerAdView.removeAllViews();
            }
        } catch (Exception e) {
        }
        // The same field is used as a ViewGroup and as an AdLifecycle.
        AdView adLifecycle = this.adContainer;
        if (adLifecycle != null) {
            adLifecycle.destroy();
        }
        // Dropped so the destroyed container is not reached through this field again.
        this.adContainer = null;
        super.onDestroy();
    }


    @Override
    public void onPause() {
        super.onPause();
        AdView adLifecycle = this.adContainer;
        if (adLifecycle != null) {
            // Called after super.onPause, as resume is called after super.onResume, so the ad
            // follows the activity's state.
            adLifecycle.pause();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        AdView adLifecycle = this.adContainer;
        if (adLifecycle != null) {
            adLifecycle.resume();
        }
    }
    public BannerAdActivity(int type) {
        // The type goes to LayoutActivity unchanged.
        super(type);
    }
}
