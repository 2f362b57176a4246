/*
 * Stores a server host string and port that Gson can fill from the JSON keys serverIP and
 * serverPort, and resolves the host to an InetAddress on request. equals and hashCode compare the
 * host text and the port, so "localhost" and a numeric address for the same machine count as
 * different configs.
 */
package com.pririrex.minimed.connect.ble.proxy.tcp.communication.utils;

import com.google.gson.annotations.SerializedName;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Objects;

/**
 * The configuration for connecting to the socket.
 */
public class SocketConfig {
	private static final Logger LOG = LoggerFactory.getLogger("SocketConfig");

	@SerializedName("serverIP")
	private String serverIP;
	@SerializedName("serverPort")
	private int serverPort;

	public SocketConfig(String ip, int port) {
		this.serverIP = ip;
		this.serverPort = port;
	}

	public int getServerPort() {
		return serverPort;
	}

	public InetAddress getInetAddress() {
		InetAddress inetAddress;
		// getByName resolves on every call and may perform a name lookup; an unresolvable host is
		// logged and yields null, so callers must handle a null address.
		try {
			inetAddress = InetAddress.getByName(serverIP);
		} catch (UnknownHostException ex) {
			LOG.error("getInetAddress error happened: " + ex);
			inetAddress = null;
		}
		return inetAddress;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		SocketConfig that = (SocketConfig) o;
		return serverPort == that.serverPort && Objects.equals(serverIP, that.serverIP);
	}

	@Override
	public int hashCode() {
		return Objects.hash(serverIP, serverPort);
	}

	@Override
	public String toString() {
		return "SocketConfig{" +
				"ip='" + serverIP + '\'' +
				", port=" + serverPort +
				'}';
	}
}
