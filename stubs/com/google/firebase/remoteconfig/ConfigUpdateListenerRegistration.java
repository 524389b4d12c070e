/* Stand-in for Firebase Remote Config (not served on Maven Central). */
package com.google.firebase.remoteconfig;

public interface ConfigUpdateListenerRegistration {
    void remove();
}
