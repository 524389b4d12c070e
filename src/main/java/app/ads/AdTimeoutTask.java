package app.ads;

import app.interstitial.AdCallback;
import app.interstitial.DialogHelper;

/**
 * Posted when no interstitial is to be shown: ends the ad step, so the screen moves on.
 */
public final class AdTimeoutTask implements Runnable {
    public final DialogHelper adManager;
    public final int kind;

    public AdTimeoutTask(DialogHelper adManager, int kind) {
        this.adManager = adManager;
        this.kind = kind;
    }

    @Override
    public void run() {
        AdCallback callback = adManager.adCallback;
        if (callback != null) {
            callback.onFinished();
        }
    }
}
