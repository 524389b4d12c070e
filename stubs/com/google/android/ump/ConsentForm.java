/* Stand-in for Google's User Messaging Platform (consent SDK, not served on Maven Central). Consent is
 * never required here: an info update succeeds at once, ads may be requested, and no form shows. */
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
