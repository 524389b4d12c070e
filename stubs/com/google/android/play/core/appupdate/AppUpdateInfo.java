/* Stand-in for Google Play Core in-app updates (not served on Maven Central). */
package com.google.android.play.core.appupdate;

public final class AppUpdateInfo {
    private final String packageName;
    private final int updateAvailability;

    AppUpdateInfo(String packageName, int updateAvailability) {
        this.packageName = packageName;
        this.updateAvailability = updateAvailability;
    }

    public String packageName() {
        return packageName;
    }

    public int updateAvailability() {
        return updateAvailability;
    }

    /** No update is ever offered here, so no update type is allowed. */
    public boolean isUpdateTypeAllowed(AppUpdateOptions options) {
        return false;
    }

    public boolean isUpdateTypeAllowed(int appUpdateType) {
        return false;
    }
}
