/*
 * Every method asks ConnectivityManager for the active network afresh and treats a null answer as
 * offline. getNetworkType checks for Wi-Fi or mobile by type before it looks at connection state,
 * so a Wi-Fi network that is still connecting maps to WIFI.
 */
package ca.welvarel.game;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Reads the active network, as NetworkState codes and checks.
 */
class NetworkUtil {

    static NetworkInfo getActiveNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager.getActiveNetworkInfo();
    }

    static int getNetworkType(Context context) {
        NetworkInfo info = getActiveNetwork(context);
        if (info == null) {
            return NetworkState.NOT_ONLINE.getCode();
        } else if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return NetworkState.WIFI.getCode();
        } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            return NetworkState.MOBILE_NETWORK.getCode();
        }
        // Other types, such as ethernet, fall back to ONLINE or NOT_ONLINE depending on whether
        // they are connected.
        return info.isConnected() ? NetworkState.ONLINE.getCode() : NetworkState.NOT_ONLINE.getCode();
    }

    /**
     * The three checks differ only in the NetworkInfo test they apply: connected or connecting
     * here, connected below, then available.
     */
    static boolean isOnline(Context context) {
        NetworkInfo info = getActiveNetwork(context);
        return info != null && info.isConnectedOrConnecting();
    }

    static boolean isConnectionReady(Context context) {
        NetworkInfo info = getActiveNetwork(context);
        return info != null && info.isConnected();
    }

    static boolean isConnectionAlive(Context context) {
        NetworkInfo info = getActiveNetwork(context);
        return info != null && info.isAvailable();
    }
}
