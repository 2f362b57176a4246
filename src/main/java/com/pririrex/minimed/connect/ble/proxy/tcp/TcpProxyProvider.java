/*
 * Bundles the TCP implementations of the provider, the bond-state registry and the adapter-state
 * monitor around the process-wide ConnectionManagerImpl instance.
 */
package com.pririrex.minimed.connect.ble.proxy.tcp;

import com.pririrex.minimed.connect.ble.proxy.api.AdapterStateMonitor;
import com.pririrex.minimed.connect.ble.proxy.api.CallbackRegistry;
import com.pririrex.minimed.connect.ble.proxy.api.ProxyComponents;
import com.pririrex.minimed.connect.ble.proxy.api.ServerProxyProvider;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.ConnectionManager;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.ConnectionManagerImpl;

/**
 * <p>An implementation of the {@link ProxyComponents} which works over the TCP connection.</p>
 */
public class TcpProxyProvider implements ProxyComponents {

  private final ServerProxyProvider factory;
  private final ConnectionManager connection;

  /**
   * <p>Instantiates a new TCP Proxy provider using the shared connection manager.</p>
   */
  public TcpProxyProvider() {
    connection = ConnectionManagerImpl.getInstance();
    // The factory is built once per provider, so getProvider returns the same object each time.
    factory = new TcpProxyFactory(connection);
  }

  @Override
  public ServerProxyProvider getProvider() {
    return factory;
  }

  @Override
  public CallbackRegistry getCallbackRegistry() {
    // Returns the shared singleton, which uses only the first caller's connection; here that is
    // the same shared instance.
    return BondStateMonitor.getInstance(connection);
  }

  @Override
  public AdapterStateMonitor getMonitor() {
    // The singleton keeps the factory of whichever provider asked first, so it never uses the
    // factories of later providers.
    return EnabledStateMonitor.getInstance(factory, connection);
  }
}
