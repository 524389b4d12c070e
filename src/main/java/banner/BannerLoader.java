/*
 * A static pass-through: loadBanner forwards its four arguments unchanged and in the same order to
 * BannerHelper.showBanner, and the private constructor prevents instances.
 */
package banner;

import android.widget.LinearLayout;

import app.ui.BannerAdActivity;
import app.ui.BannerHelper;

/**
 * The banner entry point under the name the compass screens call; the work is BannerHelper's.
 */
public final class BannerLoader {
    private BannerLoader() {
    }

    public static void loadBanner(BannerAdActivity activity, boolean enabled, String bannerType, LinearLayout frame) {
        BannerHelper.showBanner(activity, enabled, bannerType, frame);
    }
}
