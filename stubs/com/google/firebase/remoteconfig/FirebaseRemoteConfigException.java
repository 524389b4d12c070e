/* Stand-in for Firebase Remote Config (not served on Maven Central). */
package com.google.firebase.remoteconfig;

/**
 * This extends Exception rather than FirebaseException as in the SDK, and it carries no error
 * code.
 */
public class FirebaseRemoteConfigException extends Exception {
    public FirebaseRemoteConfigException(String message) {
        super(message);
    }
}
