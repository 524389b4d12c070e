package app.core;

import com.google.android.gms.internal.play_billing.e3_2;

/**
 * Does not implement Runnable; callers invoke run directly.
 */
public final class ConsentCompleteRunnable {
    public final ConsentManager consentManager;
    public final ConsentCompleteListener listener;

    public ConsentCompleteRunnable(ConsentManager consentManager, ConsentCompleteListener consentCompleteListener) {
        this.consentManager = consentManager;
        this.listener = consentCompleteListener;
    }

    public final void run() {
        ConsentManager consentManager = this.consentManager;
        e3_2.h("this$0", consentManager);
        ConsentCompleteListener consentCompleteListener = this.listener;
        e3_2.h("$onConsentGatheringCompleteListener", consentCompleteListener);
        // Cleared before notifying, so the listener can start a new consent request right away.
        consentManager.loading = false;
        consentCompleteListener.onComplete();
    }
}
