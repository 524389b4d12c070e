package app.ads;

import app.ui.BannerAdActivity;

/**
 * Passes the int type to BannerAdActivity unchanged and adds nothing else.
 */
public abstract class BaseNativeAdActivity extends BannerAdActivity {
    public BaseNativeAdActivity(int type) {
        super(type);
    }
}
