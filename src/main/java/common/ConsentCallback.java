/*
 * Sends a failed consent-info update down the same completion path as a finished one, by running
 * ConsentCompleteRunnable with the stored manager and listener at once, on the thread that
 * reported the failure.
 */
package common;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import app.core.ConsentCompleteListener;
import app.core.ConsentCompleteRunnable;
import app.core.ConsentManager;

/**
 * The consent information request failed: gathering ends, so the caller is not left waiting.
 */
public final class ConsentCallback implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final ConsentManager consentManager;
    public final int kind;
    public final ConsentCompleteListener listener;

    public ConsentCallback(ConsentManager consentManager, int kind, ConsentCompleteListener listener) {
        this.consentManager = consentManager;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError error) {
        // The FormError is not passed on; the listener learns only that gathering has ended.
        new ConsentCompleteRunnable(consentManager, listener).run();
    }
}
