/*
 * Builds a HardwareRevisionCharacteristic for injection by calling the module's
 * createHardwareRevision with a GattClient, a GattObjectFactory, a StringConverter and a
 * VoidConverter. The module reference is fixed at construction, and the four Providers are
 * resolved fresh on each get, so sharing of those objects follows their own bindings. If the
 * module returns null, the null check throws rather than letting it reach an injection site.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.gatt.di;

import com.pririrex.minimed.connect.ble.api.gatt.GattObjectFactory;
import com.pririrex.minimed.connect.ble.api.gatt.client.GattClient;
import com.pririrex.minimed.connect.ble.api.gatt.converter.builtin.StringConverter;
import com.pririrex.minimed.connect.ble.api.gatt.converter.builtin.VoidConverter;
import com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.characteristic.HardwareRevisionCharacteristic;

import com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.characteristic2.DeviceInfoCharacteristicFactory;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DeviceInfoHardwareRevisionFactory implements Factory<HardwareRevisionCharacteristic> {
  private final DeviceInfoCharacteristicFactory module;

  private final Provider<GattClient> clientProvider;

  private final Provider<GattObjectFactory> gattProvider;

  /**
   * Supplies the StringConverter passed as the first converter argument; the VoidConverter from
   * the next field goes second.
   */
  private final Provider<StringConverter> firstConverterProvider;

  private final Provider<VoidConverter> secondConverterProvider;

  public DeviceInfoHardwareRevisionFactory(DeviceInfoCharacteristicFactory module,
      Provider<GattClient> clientProvider, Provider<GattObjectFactory> gattProvider,
      Provider<StringConverter> firstConverterProvider, Provider<VoidConverter> secondConverterProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gattProvider = gattProvider;
    this.firstConverterProvider = firstConverterProvider;
    this.secondConverterProvider = secondConverterProvider;
  }

  @Override
  public HardwareRevisionCharacteristic get() {
    // The four Providers are called left to right in argument order each time a characteristic is
    // requested.
    return provideHardwareRevision(module, clientProvider.get(), gattProvider.get(), firstConverterProvider.get(), secondConverterProvider.get());
  }

  public static HardwareRevisionCharacteristic provideHardwareRevision(
      DeviceInfoCharacteristicFactory module, GattClient client, GattObjectFactory gatt,
      StringConverter converter1, VoidConverter converter2) {
    // The module's result is checked before it leaves, so a null becomes an exception here.
    return Preconditions.checkNotNullFromProvides(module.createHardwareRevision(client, gatt, converter1, converter2));
  }

  /**
   * Static entry point that captures the module and Providers without invoking any of them.
   */
  public static DeviceInfoHardwareRevisionFactory create(DeviceInfoCharacteristicFactory module,
      Provider<GattClient> clientProvider, Provider<GattObjectFactory> gattProvider,
      Provider<StringConverter> firstConverterProvider, Provider<VoidConverter> secondConverterProvider) {
    return new DeviceInfoHardwareRevisionFactory(module, clientProvider, gattProvider, firstConverterProvider, secondConverterProvider);
  }
}
