/* Stand-in for Google Play Core in-app updates (not served on Maven Central). */
package com.google.android.play.core.install;

public interface InstallStateUpdatedListener {
    void onStateUpdate(InstallState state);
}
