/*
 * Holds one static connection flag that starts false and is set through updateNetworkState; the
 * class cannot be instantiated.
 */
package app.network;

/**
 * The app-wide connection state, kept up to date by NetworkMonitoringUtil.
 */
public final class NetworkStateHelper {
    public static boolean isConnected;

    private NetworkStateHelper() {
    }

    public static void updateNetworkState(boolean connected) {
        isConnected = connected;
    }
}
