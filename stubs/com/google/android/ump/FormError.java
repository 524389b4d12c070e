/* Stand-in for Google's User Messaging Platform (consent SDK, not served on Maven Central). Consent is
 * never required here: an info update succeeds at once, ads may be requested, and no form shows. */
package com.google.android.ump;

public class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
