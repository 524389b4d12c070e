/*
 * Reports whether the device has a usable network and picks the API by platform level. From API 23
 * it checks the active network's capabilities, and below that it checks the legacy NetworkInfo
 * state. Any exception yields false.
 */
package app.core;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkChecker {
    public final ConnectivityManager connectivityManager;

    /* Checks network connectivity using ConnectivityManager. Supports API
     * 23+ (getActiveNetwork) and older (getActiveNetworkInfo). */
    public NetworkChecker(ConnectivityManager connectivityManager) {
        Intrinsics.checkNotNullParameter(connectivityManager, "connectivityManager");
        this.connectivityManager = connectivityManager;
    }

    public final boolean isNetworkAvailable() {
        // Starts false, so every path not shown to be connected returns false, including
        // exceptions and a null active network.
        boolean hasCapability = false;
        try {
            ConnectivityManager connectivityManager = this.connectivityManager;
            // Example: on API 29 with Wi-Fi active and the internet capability present, the result
            // is true. With no active network, getActiveNetwork returns null and the result stays
            // false.
            if (Build.VERSION.SDK_INT >= 23) {
                Network activeNetwork = connectivityManager.getActiveNetwork();
                if (activeNetwork != null) {
                    NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                    // The network declares internet access; the access is not verified.
                    if (networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                        hasCapability = true;
                    }
                }
            } else {
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                // On older releases the network must be both connected and available. A null info
                // means there is no active network.
                hasCapability = (activeNetworkInfo == null || !activeNetworkInfo.isConnected() || !activeNetworkInfo.isAvailable()) ? false : true;
            }
        } catch (Exception ignored) {
        }
        return hasCapability;
    }
}
