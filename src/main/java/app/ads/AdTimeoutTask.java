/*
 * A Runnable that ends the interstitial ad step by telling the manager's current callback that it
 * is finished.
 */
package app.ads;

import app.interstitial.AdCallback;
import app.interstitial.InterstitialManager;

/**
 * Posted when no interstitial is to be shown: ends the ad step, so the screen moves on.
 */
public final class AdTimeoutTask implements Runnable {
    public final InterstitialManager adManager;
    public final int kind;

    public AdTimeoutTask(InterstitialManager adManager, int kind) {
        this.adManager = adManager;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The callback is read when the task runs, not when it is posted, so whichever callback is
        // set then is the one told; with none set nothing happens.
        AdCallback callback = adManager.adCallback;
        if (callback != null) {
            callback.onFinished();
        }
    }
}
