/*
 * Places one banner AdView into a screen's LinearLayout frame, using the loader that the activity
 * returns from getBannerAdController(). When banners are on, showBanner releases the loader's
 * previous callback and installs a new one tied to this frame. It then fires that callback at once
 * if a banner is already loaded, or starts a load whose result arrives through the callback. The
 * loader's adView and callback fields are the state this method reads and replaces.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

import app.ads.AdCallback;
import app.ads.BannerAdLoader;

/**
 * Puts the screen's banner into its frame: the loaded banner when there is one, else it asks the
 * banner loader for one; with banners off, or when none loads, the frame is collapsed.
 */
public final class BannerHelper {
    private BannerHelper() {
    }

    public static void showBanner(BannerAdActivity activity, boolean enabled, String bannerType, LinearLayout frame) {
        // When banners are off, the frame is hidden and emptied and the loader is never touched,
        // so a load already in flight keeps its old callback.
        if (!enabled) {
            frame.setVisibility(View.GONE);
            frame.removeAllViews();
            return;
        }
        BannerAdLoader loader = activity.getBannerAdController();
        AdCallback previous = loader.callback;
        // The loader holds one callback at a time. The old one gets onRelease before it is
        // overwritten, and after that only this frame receives results.
        if (previous != null) {
            previous.onRelease();
        }
        loader.callback = new AdCallback() {
            @Override
            public void onReady() {
                AdView adView = loader.adView;
                // A result can arrive after the screen has begun closing; in that case nothing is
                // attached.
                if (adView == null || activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                // A view can have only one parent, and the banner may still sit in another frame.
                // It is detached first, because addView would throw otherwise.
                ViewGroup parent = (ViewGroup) adView.getParent();
                if (parent != null) {
                    parent.removeView(adView);
                }
                frame.removeAllViews();
                frame.addView(adView);
                frame.setVisibility(View.VISIBLE);
                activity.adContainer = adView;
            }

            @Override
            public void onFail() {
                frame.setVisibility(View.GONE);
                frame.removeAllViews();
            }

            @Override
            public void onRelease() {
            }
        };
        // An already-loaded banner goes through the same onReady path now; otherwise onReady or
        // onFail runs when the loader reports.
        if (loader.adView != null) {
            loader.callback.onReady();
        } else {
            loader.loadBanner(activity, true);
        }
    }
}
