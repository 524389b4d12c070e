/*
 * Two separate callbacks, so a caller can tell a permission outcome from a location-settings
 * outcome.
 */
package listeners;

/**
 * Told how a location permission / GPS request ended: onGranted when the permission is (or
 * becomes) granted, onResolved when location settings were switched on.
 */
public interface AccessListener {
    void onGranted();

    void onResolved();
}
