/*
 * Dagger factory that wraps a new NetworkOperationalStateManager around a NosPort, which it takes
 * from the provider on each get() call or receives directly in newInstance.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.client.nos;

import com.pririrex.minimed.ngpsdk.connect.pump.client.nos.implementation.port.NosPort;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkOperationalStateManagerFactory implements Factory<NetworkOperationalStateManager> {
  private final Provider<NosPort> provider;

  public NetworkOperationalStateManagerFactory(Provider<NosPort> provider) {
    this.provider = provider;
  }

  @Override
  public NetworkOperationalStateManager get() {
    // Calls provider.get() on every call, so whether managers share a port depends on how the
    // provider is scoped.
    return newInstance(provider.get());
  }

  public static NetworkOperationalStateManagerFactory create(Provider<NosPort> provider) {
    return new NetworkOperationalStateManagerFactory(provider);
  }

  public static NetworkOperationalStateManager newInstance(NosPort nosPort) {
    return new NetworkOperationalStateManager(nosPort);
  }
}
