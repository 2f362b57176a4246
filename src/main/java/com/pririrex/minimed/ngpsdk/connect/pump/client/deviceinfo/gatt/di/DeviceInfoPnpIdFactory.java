/*
 * Produces a PnpIdCharacteristic for Dagger by handing a GattClient, a GattObjectFactory, a
 * PnpIdConverter and a VoidConverter to the module's createPnpId. Unlike the string-based
 * siblings, the first converter here is the PnpIdConverter, which decodes the raw bytes into a
 * PnpId. The Providers are resolved again on every get, and a null from the module raises an
 * exception.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.gatt.di;

import com.pririrex.minimed.connect.ble.api.gatt.GattObjectFactory;
import com.pririrex.minimed.connect.ble.api.gatt.client.GattClient;
import com.pririrex.minimed.connect.ble.api.gatt.converter.builtin.VoidConverter;
import com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.characteristic.PnpIdCharacteristic;
import com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.converter.PnpIdConverter;

import com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.characteristic2.DeviceInfoCharacteristicFactory;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DeviceInfoPnpIdFactory implements Factory<PnpIdCharacteristic> {
  private final DeviceInfoCharacteristicFactory module;

  private final Provider<GattClient> clientProvider;

  private final Provider<GattObjectFactory> gattProvider;

  /**
   * Yields the PnpIdConverter, the first converter argument, which decodes the characteristic's
   * bytes into a PnpId.
   */
  private final Provider<PnpIdConverter> pnpIdConverterProvider;

  private final Provider<VoidConverter> secondConverterProvider;

  public DeviceInfoPnpIdFactory(DeviceInfoCharacteristicFactory module,
      Provider<GattClient> clientProvider, Provider<GattObjectFactory> gattProvider,
      Provider<PnpIdConverter> pnpIdConverterProvider, Provider<VoidConverter> secondConverterProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gattProvider = gattProvider;
    this.pnpIdConverterProvider = pnpIdConverterProvider;
    this.secondConverterProvider = secondConverterProvider;
  }

  @Override
  public PnpIdCharacteristic get() {
    // Each call queries all four Providers in argument order and builds a new characteristic
    // through the module.
    return providePnpId(module, clientProvider.get(), gattProvider.get(), pnpIdConverterProvider.get(), secondConverterProvider.get());
  }

  public static PnpIdCharacteristic providePnpId(DeviceInfoCharacteristicFactory module,
      GattClient client, GattObjectFactory gatt, PnpIdConverter converter1,
      VoidConverter converter2) {
    // A null return from createPnpId fails here with an exception.
    return Preconditions.checkNotNullFromProvides(module.createPnpId(client, gatt, converter1, converter2));
  }

  /**
   * Wraps the constructor and leaves every Provider unresolved.
   */
  public static DeviceInfoPnpIdFactory create(DeviceInfoCharacteristicFactory module,
      Provider<GattClient> clientProvider, Provider<GattObjectFactory> gattProvider,
      Provider<PnpIdConverter> pnpIdConverterProvider, Provider<VoidConverter> secondConverterProvider) {
    return new DeviceInfoPnpIdFactory(module, clientProvider, gattProvider, pnpIdConverterProvider, secondConverterProvider);
  }
}
