/*
 * Compares each connectivity broadcast's network type with the game's stored networkStatus,
 * updating it and notifying the game listener when it changes. It then runs three independent
 * checks that can each send their own state code, so one broadcast may produce several
 * notifications.
 */
package ca.welvarel.game;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

/**
 * Checking for network connection on android. 
 */
class NetworkReceiver extends BroadcastReceiver {

	final AX9Game game;
	
	NetworkReceiver (AX9Game game) {
		this.game = game;
	}
	
	@Override
	public void onReceive(Context cContext, Intent intent) {
		int status = NetworkUtil.getNetworkType(cContext);
		
		if (status != game.networkStatus) {
			// The toast appears only on a change into the offline code, not on repeated offline
			// broadcasts.
			if (status == NetworkState.NOT_ONLINE.getCode()) {
				Toast.makeText(cContext, "Không có kết nối mạng", Toast.LENGTH_SHORT).show();
			}

			game.networkStatus = status;
			game.gameListener.onNetworkStateChanged(NetworkState.CHANGE_NETWORK.getCode());
		}
		// Check for connection
		if (!NetworkUtil.isOnline(cContext)) {
			game.gameListener.onNetworkStateChanged(NetworkState.NOT_ONLINE.getCode());
		}
		// Check for Connecting...
		if (!NetworkUtil.isConnectionReady(cContext)) {
			game.gameListener.onNetworkStateChanged(NetworkState.CONNECTING.getCode());
		}
		// Check for Lost Connection...
		if (!NetworkUtil.isConnectionAlive(cContext)) {
			game.gameListener.onNetworkStateChanged(NetworkState.ISLOST.getCode());
		}

	}
}
