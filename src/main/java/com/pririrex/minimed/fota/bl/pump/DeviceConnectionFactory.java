/*
 * Supplies GetDeviceIdUseCase instances to Dagger from a DeviceIdSource provider and a
 * ThrowableMapper provider. get resolves both and passes them to the static newGetDeviceIdUseCase,
 * source first and mapper second. Unlike most factories here, it does not depend on
 * PumpConnectionManager.
 */
package com.pririrex.minimed.fota.bl.pump;

import com.pririrex.minimed.fota.data.utilities.error.ThrowableMapper;
import com.pririrex.minimed.ngpsdk.connect.deviceid.DeviceIdSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceConnectionFactory implements Factory<GetDeviceIdUseCase> {
  private final Provider<DeviceIdSource> deviceIdProvider;

  private final Provider<ThrowableMapper> utilitiesProvider;

  public DeviceConnectionFactory(Provider<DeviceIdSource> deviceIdProvider,
      Provider<ThrowableMapper> utilitiesProvider) {
    this.deviceIdProvider = deviceIdProvider;
    this.utilitiesProvider = utilitiesProvider;
  }

  /**
   * Both providers are read on each call, so every get yields a new use case rather than a cached
   * one.
   */
  public GetDeviceIdUseCase get() {
    return newGetDeviceIdUseCase(deviceIdProvider.get(), utilitiesProvider.get());
  }

  public static DeviceConnectionFactory create(Provider<DeviceIdSource> deviceIdProvider,
      Provider<ThrowableMapper> utilitiesProvider) {
    return new DeviceConnectionFactory(deviceIdProvider, utilitiesProvider);
  }

  public static GetDeviceIdUseCase newGetDeviceIdUseCase(DeviceIdSource deviceIdSource,
      ThrowableMapper utilities) {
    return new GetDeviceIdUseCase(deviceIdSource, utilities);
  }
}
