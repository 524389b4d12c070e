/*
 * Completion callback for an app-open ad that closes and then forgets the manager's loading
 * dialog.
 */
package app.state;

import app.appopen.AppOpenAdManager;
import app.functions.CompletionCallback;

/**
 * After an app-open ad: the loading dialog shown before it is closed.
 */
public final class StateAction implements CompletionCallback {
    public final int kind;
    public final AppOpenAdManager manager;

    public StateAction(int kind, AppOpenAdManager manager) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public void onShowAdComplete() {
        // Dismissing needs the activity now in front; without one the dialog is not dismissed
        // here.
        if (manager.loadingDialog != null && manager.application != null && manager.application.currentActivity != null) {
            manager.loadingDialog.dismiss(manager.application.currentActivity);
        }
        // Cleared on every path, so the next ad starts with no dialog reference.
        manager.loadingDialog = null;
    }
}
