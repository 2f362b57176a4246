package com.pririrex.minimed.connect.ble.proxy.tcp.communication.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * Utils to work on the network availability.
 */
public final class NetworkUtils {
	/**
	 * Checks the active connection is cellular or Wi-Fi.
	 *
	 * @param context required to read connection status.
	 * @return true - if the active connection is cellular or Wi-Fi. false - otherwise.
	 */
	public static boolean isNetworkAvailable(Context context) {
		// The system service may be absent, which is treated as no network.
		ConnectivityManager connyMngr = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);

		if (connyMngr != null) {
			Network network = connyMngr.getActiveNetwork();
			if (network != null) {
				NetworkCapabilities networkCaps = connyMngr.getNetworkCapabilities(network);
				// Capabilities can be null if the network drops between these two calls.
				if (networkCaps == null) {
					return false;
				}
				// Only cellular or Wi-Fi count; other transports such as Ethernet or VPN-only
				// report false.
				return networkCaps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
						|| networkCaps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
			}
		}
		return false;
	}

}
