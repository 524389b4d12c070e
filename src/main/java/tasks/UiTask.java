/*
 * Sets shouldLoad back to true so a later load is allowed, then calls onFail on the controller's
 * listener if one is set. That listener must be an AdCallback, or the cast throws.
 */
package tasks;

import app.ads.AdCallback;
import app.billing.AdController;

/**
 * Run on the UI thread when a native-ad request could not be made: the controller may load again
 * and its listener hears of the failure.
 */
public final class UiTask implements Runnable {
    public final int kind;
    public final AdController controller;

    public UiTask(int kind, AdController controller) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.shouldLoad = true;
        AdCallback listener = (AdCallback) controller.listener;
        if (listener != null) {
            listener.onFail();
        }
    }
}
