package app.ui;

import android.view.ViewGroup;

import app.banner.AdContainerView;
import app.banner.AdLifecycle;

/**
 * Forwards pause, resume and destroy to the banner container while one is set.
 */
public abstract class AdActivity2 extends LayoutActivity {
    public AdContainerView adContainer;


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
        AdLifecycle adLifecycle = this.adContainer;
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
        AdLifecycle adLifecycle = this.adContainer;
        if (adLifecycle != null) {
            adLifecycle.pause();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        AdLifecycle adLifecycle = this.adContainer;
        if (adLifecycle != null) {
            adLifecycle.resume();
        }
    }
    public AdActivity2(int i) {
        super(i);
    }
}
