/*
 * Runnable that asks AppOpenAdManager to show its ad on the given activity and passes the
 * completion callback along unchanged.
 */
package app.runnables;

import android.app.Activity;

import app.appopen.AppOpenAdManager;
import app.functions.CompletionCallback;

/**
 * Shows the held app-open ad once the loading dialog has been on screen for a moment.
 */
public final class DelayedShowTask implements Runnable {
    public final int kind;
    public final AppOpenAdManager manager;
    public final Activity activity;
    public final CompletionCallback callback;

    public DelayedShowTask(int kind, AppOpenAdManager manager, Activity activity, CompletionCallback callback) {
        this.kind = kind;
        this.manager = manager;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Runs on whichever thread the runnable is posted to; StateAction is one callback passed
        // through here, and it closes the loading dialog.
        manager.showAdIfAvailable(activity, callback);
    }
}
