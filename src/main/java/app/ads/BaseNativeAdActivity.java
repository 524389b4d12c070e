package app.ads;

import app.ui.AdActivity2;

/**
 * Passes the int type to AdActivity2 unchanged and adds nothing else.
 */
public abstract class BaseNativeAdActivity extends AdActivity2 {
    public BaseNativeAdActivity(int type) {
        super(type);
    }
}
