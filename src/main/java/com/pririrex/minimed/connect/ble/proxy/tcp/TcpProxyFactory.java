/*
 * Hands out TCP-backed proxies that all share the one ConnectionManager given at construction.
 */
package com.pririrex.minimed.connect.ble.proxy.tcp;

import android.content.Context;

import com.pririrex.minimed.connect.ble.proxy.api.ProxyFactory;
import com.pririrex.minimed.connect.ble.proxy.api.ServerProxyProvider;
import com.pririrex.minimed.connect.ble.proxy.api.gatt.GattServerCallback;
import com.pririrex.minimed.connect.ble.proxy.api.server.GattServerOperations;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.ConnectionManager;
import com.pririrex.minimed.connect.ble.proxy.tcp.server.GattServerMessageHandler;

/**
 * <p>An implementation of the {@link ServerProxyProvider} which works over the TCP connection.</p>
 */
public class TcpProxyFactory implements ServerProxyProvider {

  private final ConnectionManager communication;

  TcpProxyFactory(ConnectionManager communication) {
    this.communication = communication;
  }

  @Override
  public ProxyFactory getFactory() {
    // Returns a fresh TcpBluetoothProxy on each call. It holds no state besides the connection and
    // its codecs, so the instances are interchangeable.
    return new TcpBluetoothProxy(communication);
  }

  @Override
  public GattServerOperations createServerProxy(Context context, GattServerCallback serverCallback) {
    // The context is not used; server operations and callbacks are carried by a message handler
    // over the shared connection.
    return new GattServerMessageHandler(communication, serverCallback);
  }
}
