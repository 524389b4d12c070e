/*
 * Network callback that writes a plain connected flag. It does not register itself; events arrive
 * only after it is registered with the ConnectivityManager looked up here.
 */
package app.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

/**
 * The app's network callback: once registered, a network coming or going updates
 * NetworkStateHelper.
 */
public final class NetworkMonitoringUtil extends ConnectivityManager.NetworkCallback {
    public final ConnectivityManager connectivityManager;

    public NetworkMonitoringUtil(Context context) {
        this.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Override
    public final void onAvailable(Network network) {
        // Runs on the connectivity callback thread, not the UI thread, and only sets the static
        // flag.
        NetworkStateHelper.updateNetworkState(true);
    }

    @Override
    public final void onLost(Network network) {
        NetworkStateHelper.updateNetworkState(false);
    }
}
