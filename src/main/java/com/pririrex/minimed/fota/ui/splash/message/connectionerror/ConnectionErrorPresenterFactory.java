package com.pririrex.minimed.fota.ui.splash.message.connectionerror;

import com.pririrex.minimed.fota.bl.connectivity.network.MonitorNetworkConnectivityStateUseCase;

/**
 * Builds a ConnectionErrorViewModel from a navigator provider and a network connectivity monitor
 * provider.
 */
public final class ConnectionErrorPresenterFactory implements dagger.a.c {
  private final javax.a.a<ConnectionErrorNavigator> messageProvider;

  private final javax.a.a<MonitorNetworkConnectivityStateUseCase> networkProvider;

  public ConnectionErrorPresenterFactory(javax.a.a<ConnectionErrorNavigator> messageProvider,
      javax.a.a<MonitorNetworkConnectivityStateUseCase> networkProvider) {
    this.messageProvider = messageProvider;
    this.networkProvider = networkProvider;
  }

  /**
   * Providers are resolved on every call, navigator before the network monitor.
   */
  public ConnectionErrorViewModel get() {
    return create(messageProvider.d(), networkProvider.d());
  }

  @Override
  public Object d() {
    return get();
  }

  /**
   * Arguments are passed straight through in the view model constructor's order.
   */
  public static ConnectionErrorViewModel create(ConnectionErrorNavigator navigator,
      MonitorNetworkConnectivityStateUseCase monitorNetworkConnectivityState) {
    return new ConnectionErrorViewModel(navigator, monitorNetworkConnectivityState);
  }

  /**
   * Keeps the providers for later; no dependency is built here.
   */
  public static ConnectionErrorPresenterFactory create(
      javax.a.a<ConnectionErrorNavigator> messageProvider,
      javax.a.a<MonitorNetworkConnectivityStateUseCase> networkProvider) {
    return new ConnectionErrorPresenterFactory(messageProvider, networkProvider);
  }
}
