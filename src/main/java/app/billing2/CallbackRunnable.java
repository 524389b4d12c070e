/*
 * Runs on the UI thread and turns an action code from BillingManager into a call on that manager's
 * PremiumActionHandler. The listener is read when run() executes, not when the runnable is posted.
 * When the listener is null, every case does nothing.
 */
package app.billing2;

import app.analytics.EventLogger;
import app.listeners.PremiumActionHandler;

public final class CallbackRunnable implements Runnable {
    public final BillingManager manager;
    /**
     * Codes: 0 reports an error, 1 an active plan, 2 an inactive one, 3 to 5 a selected plan, and
     * any other value starts the subscription flow.
     */
    public final int action;

    public CallbackRunnable(BillingManager manager, int action){
        this.action = action;
        this.manager = manager;
    }

    @Override
    public final void run() {
        switch (action){
            case 0: {
                // show error message
                final PremiumActionHandler handler = manager.listener;
                if (handler != null) {
                    handler.showPurchaseError();
                    return;
                }
                break;
            }
            case 1: {
                // set subscription is active
                final PremiumActionHandler handler = manager.listener;
                if (handler != null) {
                    handler.onPurchaseResult(true);
                    return;
                }
                break;
            }
            // BillingManager posts this code when the client reports no subscription support.
            case 2: {
                final PremiumActionHandler handler = manager.listener;
                if (handler != null) {
                    handler.onPurchaseResult(false);
                    return;
                }
                break;
            }
            // The only action that logs APP_SUBSCRIBED, and only when a listener exists.
            case 3: {
                final PremiumActionHandler handler = manager.listener;
                if (handler != null) {
                    handler.onPlanSelected();
                    EventLogger.logEvent("APP_SUBSCRIBED");
                    return;
                }
                break;
            }
            // Codes 4 and 5 behave like 3 but skip the APP_SUBSCRIBED event.
            case 4: {
                final PremiumActionHandler handler = manager.listener;
                if (handler != null) {
                    handler.onPlanSelected();
                    return;
                }
                break;
            }
            case 5: {
                final PremiumActionHandler handler = manager.listener;
                if (handler != null) {
                    handler.onPlanSelected();
                    return;
                }
                break;
            }
            // Reached by any unlisted code, for example 6 or -1. Exceptions, such as a
            // NullPointerException from a null handler.activity, are caught and ignored.
            default: {
                final PremiumActionHandler handler = manager.listener;
                if (handler != null) {
                    try {
                        handler.activity.getSubscriptionHelper().launchSubscriptionFlow();
                        return;
                    } catch (Exception e) {
                    }
                }
                break;
            }
        }
    }
}
