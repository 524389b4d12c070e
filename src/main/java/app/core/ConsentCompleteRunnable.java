/*
 * Completion step for a consent request. It clears the manager's loading flag and then notifies
 * the listener, so a new request started from inside that listener is not blocked.
 */
package app.core;


public final class ConsentCompleteRunnable {
    public final ConsentManager consentManager;
    public final ConsentCompleteListener listener;

    public ConsentCompleteRunnable(ConsentManager consentManager, ConsentCompleteListener consentCompleteListener) {
        this.consentManager = consentManager;
        this.listener = consentCompleteListener;
    }

    public final void run() {
        ConsentManager consentManager = this.consentManager;
        ConsentCompleteListener consentCompleteListener = this.listener;
        // The flag is reset before the callback, because requestConsent returns early while
        // loading is true.
        consentManager.loading = false;
        consentCompleteListener.onComplete();
    }
}
