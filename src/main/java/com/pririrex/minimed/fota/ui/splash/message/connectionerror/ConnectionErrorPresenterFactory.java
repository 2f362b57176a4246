/*
 * Builds ConnectionErrorViewModel objects for Dagger from a navigator provider and a
 * MonitorNetworkConnectivityStateUseCase provider. get() reads one value from each provider on
 * every call and hands them to the static create, which constructs a new view model. The static
 * create that takes providers builds a new factory.
 */
package com.pririrex.minimed.fota.ui.splash.message.connectionerror;

import com.pririrex.minimed.fota.bl.connectivity.network.MonitorNetworkConnectivityStateUseCase;

public final class ConnectionErrorPresenterFactory implements dagger.internal.Factory<ConnectionErrorViewModel> {
  private final javax.inject.Provider<ConnectionErrorNavigator> messageProvider;

  private final javax.inject.Provider<MonitorNetworkConnectivityStateUseCase> networkProvider;

  public ConnectionErrorPresenterFactory(javax.inject.Provider<ConnectionErrorNavigator> messageProvider,
      javax.inject.Provider<MonitorNetworkConnectivityStateUseCase> networkProvider) {
    this.messageProvider = messageProvider;
    this.networkProvider = networkProvider;
  }

  public ConnectionErrorViewModel get() {
    // The navigator provider is queried before the network provider, matching the view model
    // constructor's parameter order; results are passed on without null checks.
    return create(messageProvider.get(), networkProvider.get());
  }

  public static ConnectionErrorViewModel create(ConnectionErrorNavigator navigator,
      MonitorNetworkConnectivityStateUseCase monitorNetworkConnectivityState) {
    return new ConnectionErrorViewModel(navigator, monitorNetworkConnectivityState);
  }

  /**
   * Each call returns a distinct factory wrapping the given providers; nothing is cached here.
   */
  public static ConnectionErrorPresenterFactory create(
      javax.inject.Provider<ConnectionErrorNavigator> messageProvider,
      javax.inject.Provider<MonitorNetworkConnectivityStateUseCase> networkProvider) {
    return new ConnectionErrorPresenterFactory(messageProvider, networkProvider);
  }
}
