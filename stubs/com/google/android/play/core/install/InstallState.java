/* Stand-in for Google Play Core in-app updates (not served on Maven Central). */
package com.google.android.play.core.install;

public abstract class InstallState {
    /**
     * Only the status here; the SDK's state also gives download progress, error code and package
     * name.
     */
    public abstract int installStatus();
}
