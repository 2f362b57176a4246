/*
 * Hands Dagger a SystemIdCharacteristic by passing a GattClient, a GattObjectFactory, a
 * SystemIdConverter and a VoidConverter to the module's createSystemId. The first converter is
 * SystemIdConverter, which accepts a value only when it is exactly eight bytes long. The four
 * Providers are resolved on each get. A null result from the module is turned into an exception
 * before it can be injected.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.gatt.di;

import com.pririrex.minimed.connect.ble.api.gatt.GattObjectFactory;
import com.pririrex.minimed.connect.ble.api.gatt.client.GattClient;
import com.pririrex.minimed.connect.ble.api.gatt.converter.builtin.VoidConverter;
import com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.characteristic.SystemIdCharacteristic;
import com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.converter.SystemIdConverter;

import com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.characteristic2.DeviceInfoCharacteristicFactory;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DeviceInfoSystemIdFactory implements Factory<SystemIdCharacteristic> {
  private final DeviceInfoCharacteristicFactory module;

  private final Provider<GattClient> clientProvider;

  private final Provider<GattObjectFactory> gattProvider;

  /**
   * Yields the SystemIdConverter passed as the first converter argument, so eight-byte values
   * become SystemId objects.
   */
  private final Provider<SystemIdConverter> systemIdConverterProvider;

  private final Provider<VoidConverter> secondConverterProvider;

  public DeviceInfoSystemIdFactory(DeviceInfoCharacteristicFactory module,
      Provider<GattClient> clientProvider, Provider<GattObjectFactory> gattProvider,
      Provider<SystemIdConverter> systemIdConverterProvider, Provider<VoidConverter> secondConverterProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gattProvider = gattProvider;
    this.systemIdConverterProvider = systemIdConverterProvider;
    this.secondConverterProvider = secondConverterProvider;
  }

  @Override
  public SystemIdCharacteristic get() {
    // Each request calls the four Providers left to right and asks the module for a new
    // characteristic.
    return provideSystemId(module, clientProvider.get(), gattProvider.get(), systemIdConverterProvider.get(), secondConverterProvider.get());
  }

  public static SystemIdCharacteristic provideSystemId(DeviceInfoCharacteristicFactory module,
      GattClient client, GattObjectFactory gatt, SystemIdConverter converter1,
      VoidConverter converter2) {
    // A null from createSystemId is rejected with an exception; a non-null result passes through
    // unchanged.
    return Preconditions.checkNotNullFromProvides(module.createSystemId(client, gatt, converter1, converter2));
  }

  /**
   * Only wraps the constructor; no Provider is queried yet.
   */
  public static DeviceInfoSystemIdFactory create(DeviceInfoCharacteristicFactory module,
      Provider<GattClient> clientProvider, Provider<GattObjectFactory> gattProvider,
      Provider<SystemIdConverter> systemIdConverterProvider, Provider<VoidConverter> secondConverterProvider) {
    return new DeviceInfoSystemIdFactory(module, clientProvider, gattProvider, systemIdConverterProvider, secondConverterProvider);
  }
}
