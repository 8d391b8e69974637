/*
 * Reports connectivity by asking ConnectivityManager whether the active network advertises
 * internet capability.
 */
package app.network4;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class ConnectivityNetworkChecker implements NetworkChecker {

    public final ConnectivityManager connectivityManager;

    public ConnectivityNetworkChecker(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    @Override
    public final boolean isConnected() {
        Network network = this.connectivityManager.getActiveNetwork();
        NetworkCapabilities nc = this.connectivityManager.getNetworkCapabilities(network);
        // Null capabilities report false. NET_CAPABILITY_INTERNET means the network claims
        // internet access, not that access was validated; validation is the separate
        // NET_CAPABILITY_VALIDATED flag.
        return nc != null && nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
