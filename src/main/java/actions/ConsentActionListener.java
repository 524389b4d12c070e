/*
 * Runs after the consent information has been refreshed: it asks the User Messaging Platform to
 * load the consent form and show it only when needed. It then hands completion to a new
 * ConsentCompleteRunnable built from the held manager and listener.
 */
package actions;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import app.core.ConsentCompleteListener;
import app.core.ConsentCompleteRunnable;
import app.core.ConsentManager;

/**
 * Consent information is up to date: the consent form is shown if one is required, and gathering
 * ends when it is dismissed (at once when none is required).
 */
public final class ConsentActionListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final int kind;
    public final Activity activity;
    public final ConsentManager consentManager;
    public final ConsentCompleteListener listener;

    public ConsentActionListener(int kind, Activity activity, ConsentManager consentManager, ConsentCompleteListener listener) {
        this.kind = kind;
        this.activity = activity;
        this.consentManager = consentManager;
        this.listener = listener;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        // The dismissal callback ignores formError, so a form that failed to load or show ends
        // gathering the same way as one the user closed.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity,
                formError -> new ConsentCompleteRunnable(consentManager, listener).run());
    }
}
