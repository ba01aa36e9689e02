package ca.welvarel.game;

/**
 * NETWORK STATE CONSTANTS: - NOT_ONLINE: No network connect - ONLINE: Is online
 * - CONNECTING: Routing to server - ISLOST: Lost connection when connected -
 * WIFI: Using Wifi - MOBILE_NETWORK: Using Wireless network - CHANGE_NETWORK:
 * Network type changed
 */
public enum NetworkState { NOT_ONLINE (0),ONLINE (1),CONNECTING(2),ISLOST(3),WIFI(4),MOBILE_NETWORK(5),CHANGE_NETWORK(6);
	/**
	 * These codes are compared with NetworkUtil.getNetworkType and sent to onNetworkStateChanged,
	 * so renumbering changes both.
	 */
	private final int code;

	private NetworkState (int code) {
		this.code = code;
	}

	public int getCode() {
		return code;
	}
}
