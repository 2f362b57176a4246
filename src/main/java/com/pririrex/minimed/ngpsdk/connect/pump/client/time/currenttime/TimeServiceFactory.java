/*
 * Dagger factory that turns the current-time exchange module into a TimeReadCallback. The
 * constructor and create() only store their arguments. get() resolves four Providers (GattClient,
 * GattObjectFactory, TimeRecordConverter, VoidConverter) and passes them, with the held
 * CurrentTimeExchangeFactory, to provideTimeService. That method delegates to
 * createCurrentTimeValue and rejects a null result. provideTimeService is static, so code that
 * already has resolved objects can build the callback without any Providers.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.client.time.currenttime;

import com.pririrex.minimed.connect.ble.api.gatt.GattObjectFactory;
import com.pririrex.minimed.connect.ble.api.gatt.client.GattClient;
import com.pririrex.minimed.connect.ble.api.gatt.converter.builtin.VoidConverter;
import com.pririrex.minimed.ngpsdk.connect.pump.client.time.service.gatt.TimeReadCallback;
import com.pririrex.minimed.ngpsdk.connect.pump.client.time.service.converter.TimeRecordConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TimeServiceFactory implements Factory {
  /**
   * service is held directly rather than through a Provider, so every get() uses this same
   * CurrentTimeExchangeFactory instance.
   */
  private final CurrentTimeExchangeFactory service;

  private final javax.inject.Provider<GattClient> bleClient;

  private final javax.inject.Provider<GattObjectFactory> bleDevice;

  private final javax.inject.Provider<TimeRecordConverter> timeStore;

  private final javax.inject.Provider<VoidConverter> converter;

  public TimeServiceFactory(CurrentTimeExchangeFactory service, javax.inject.Provider<GattClient> bleClient, javax.inject.Provider<GattObjectFactory> bleDevice, javax.inject.Provider<TimeRecordConverter> timeStore,
      javax.inject.Provider<VoidConverter> converter) {
    this.service = service;
    this.bleClient = bleClient;
    this.bleDevice = bleDevice;
    this.timeStore = timeStore;
    this.converter = converter;
  }

  public static TimeReadCallback provideTimeService(CurrentTimeExchangeFactory service,
      GattClient bleClient, GattObjectFactory bleDevice, TimeRecordConverter timeStore,
      VoidConverter converter) {
    // checkNotNullFromProvides throws NullPointerException if createCurrentTimeValue returns null,
    // so callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(
        service.createCurrentTimeValue(bleClient, bleDevice, timeStore, converter));
  }

  public static TimeServiceFactory create(CurrentTimeExchangeFactory service, javax.inject.Provider<GattClient> bleClient, javax.inject.Provider<GattObjectFactory> bleDevice, javax.inject.Provider<TimeRecordConverter> timeStore,
      javax.inject.Provider<VoidConverter> converter) {
    return new TimeServiceFactory(service, bleClient, bleDevice, timeStore, converter);
  }

  public TimeReadCallback get() {
    // Each call resolves all four Providers again and calls createCurrentTimeValue again, so
    // nothing is cached in this factory.
    return provideTimeService(service, bleClient.get(), bleDevice.get(), timeStore.get(), converter.get());
  }

}
