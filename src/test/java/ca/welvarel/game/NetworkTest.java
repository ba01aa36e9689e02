/*
 * Sets a chosen active network, sends a connectivity broadcast to the running game, and checks the
 * codes that reach onNetworkStateChanged and the toast. The tests expect the first broadcast after
 * startup to report CHANGE_NETWORK before anything else.
 */
package ca.welvarel.game;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkInfo.DetailedState;
import android.net.NetworkInfo.State;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

public class NetworkTest extends GameTest {
    /**
     * These are codes as the game receives them, limited to the four the tests meet.
     */
    static final int NOT_ONLINE = 0, CONNECTING = 2, ISLOST = 3, CHANGE_NETWORK = 6;

    void broadcast(NetworkInfo active) {
        // The shadow's active network is set before the broadcast, so the receiver reads the new
        // network when it runs.
        shadowOf((ConnectivityManager) game.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(active);
        game.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
    }

    static NetworkInfo network(int type, State state) {
        // Only type and state vary; the detailed state IDLE and subtype 0 are fixed, and
        // isAvailable is true.
        return ShadowNetworkInfo.newInstance(DetailedState.IDLE, type, 0, true, state);
    }

    @Test
    public void aChangedNetworkTypeReachesTheGameOnce() {
        // Repeating the same type and state is expected to report nothing more; only the switch to
        // mobile adds a second change.
        broadcast(network(ConnectivityManager.TYPE_WIFI, State.CONNECTED));
        broadcast(network(ConnectivityManager.TYPE_WIFI, State.CONNECTED));
        assertEquals(List.of(CHANGE_NETWORK), networkStates);
        broadcast(network(ConnectivityManager.TYPE_MOBILE, State.CONNECTED));
        assertEquals(List.of(CHANGE_NETWORK, CHANGE_NETWORK), networkStates);
    }

    @Test
    public void noNetworkShowsTheToastAndReportsItLost() {
        broadcast(network(ConnectivityManager.TYPE_WIFI, State.CONNECTED));
        networkStates.clear();
        // Losing the network is expected to show the offline toast and report these four codes in
        // this order.
        broadcast(null);
        assertEquals("Không có kết nối mạng", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(CHANGE_NETWORK, NOT_ONLINE, CONNECTING, ISLOST), networkStates);
    }

    @Test
    public void aConnectingNetworkIsConnectingNotOffline() {
        // A Wi-Fi network that is still connecting is reported as connecting, not as offline.
        broadcast(network(ConnectivityManager.TYPE_WIFI, State.CONNECTING));
        assertEquals(List.of(CHANGE_NETWORK, CONNECTING), networkStates);
    }
}
