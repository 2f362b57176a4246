/*
 * Builds a NosPort for dependency injection. get() pulls a GattClient, a GattObjectFactory, a
 * ConnectionModeUnpacker, a NosRequestPacker and a NosResponseUnpacker from their providers and
 * passes them to the static provideNosPort. provideNosPort hands them to the module's
 * createNosPortValue, which does the actual construction. create and the constructor only store
 * the providers, so nothing is built until get() is called.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.client.nos.implementation.factory;

import com.pririrex.minimed.connect.ble.api.gatt.GattObjectFactory;
import com.pririrex.minimed.connect.ble.api.gatt.client.GattClient;
import com.pririrex.minimed.ngpsdk.connect.pump.client.nos.implementation.converter.ConnectionModeUnpacker;
import com.pririrex.minimed.ngpsdk.connect.pump.client.nos.implementation.converter.NosRequestPacker;
import com.pririrex.minimed.ngpsdk.connect.pump.client.nos.implementation.converter.NosResponseUnpacker;
import com.pririrex.minimed.ngpsdk.connect.pump.client.nos.implementation.port.NosPort;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class NosPortFactory implements Factory<NosPort> {
  /**
   * This object builds the port through createNosPortValue; the factory only gathers its
   * arguments.
   */
  private final NosPortExchangeFactory module;

  private final Provider<GattClient> clientProvider;

  private final Provider<GattObjectFactory> gattProvider;

  private final Provider<ConnectionModeUnpacker> connectionProvider;

  private final Provider<NosRequestPacker> requestProvider;

  private final Provider<NosResponseUnpacker> responseProvider;

  public NosPortFactory(NosPortExchangeFactory module, Provider<GattClient> clientProvider,
      Provider<GattObjectFactory> gattProvider, Provider<ConnectionModeUnpacker> connectionProvider,
      Provider<NosRequestPacker> requestProvider, Provider<NosResponseUnpacker> responseProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gattProvider = gattProvider;
    this.connectionProvider = connectionProvider;
    this.requestProvider = requestProvider;
    this.responseProvider = responseProvider;
  }

  public static NosPort provideNosPort(NosPortExchangeFactory instance, GattClient client,
      GattObjectFactory gatt, ConnectionModeUnpacker connection, NosRequestPacker request,
      NosResponseUnpacker response) {
    // checkNotNullFromProvides throws if createNosPortValue returns null, so neither this method
    // nor get() ever returns null.
    return Preconditions.checkNotNullFromProvides(instance.createNosPortValue(client, gatt, connection, request, response));
  }

  public static NosPortFactory create(NosPortExchangeFactory module,
      Provider<GattClient> clientProvider, Provider<GattObjectFactory> gattProvider,
      Provider<ConnectionModeUnpacker> connectionProvider, Provider<NosRequestPacker> requestProvider,
      Provider<NosResponseUnpacker> responseProvider) {
    return new NosPortFactory(module, clientProvider, gattProvider, connectionProvider, requestProvider, responseProvider);
  }

  @Override public NosPort get() {
    // The providers are queried in this order on every call. Whether each one returns a fresh or a
    // shared instance is up to that provider, not this factory.
    return provideNosPort(module, clientProvider.get(), gattProvider.get(), connectionProvider.get(), requestProvider.get(), responseProvider.get());
  }
}
