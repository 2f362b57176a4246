package com.pririrex.minimed.fota.bl.pump;

import com.pririrex.minimed.fota.data.utilities.errors.ThrowableMapper;
import com.pririrex.minimed.ngpsdk.connect.deviceid.DeviceIdSource;

import dagger.a.c;

import javax.a.a;

/**
 * Builds a GetDeviceIdUseCase from a DeviceIdSource and a ThrowableMapper, each taken from its own
 * provider.
 */
public final class DeviceConnectionFactory implements c {
  private final a<DeviceIdSource> deviceIdProvider;

  private final a<ThrowableMapper> utilitiesProvider;

  public DeviceConnectionFactory(a<DeviceIdSource> deviceIdProvider,
      a<ThrowableMapper> utilitiesProvider) {
    this.deviceIdProvider = deviceIdProvider;
    this.utilitiesProvider = utilitiesProvider;
  }

  public GetDeviceIdUseCase get() {
    // Each call reads both providers again and returns a new use case; nothing is held between
    // calls.
    return newGetDeviceIdUseCase(deviceIdProvider.d(), utilitiesProvider.d());
  }

  /**
   * Untyped override required by c; it delegates to get().
   */
  @Override public Object d() {
    return get();
  }

  public static DeviceConnectionFactory create(a<DeviceIdSource> deviceIdProvider,
      a<ThrowableMapper> utilitiesProvider) {
    return new DeviceConnectionFactory(deviceIdProvider, utilitiesProvider);
  }

  public static GetDeviceIdUseCase newGetDeviceIdUseCase(DeviceIdSource deviceIdSource,
      ThrowableMapper utilities) {
    return new GetDeviceIdUseCase(deviceIdSource, utilities);
  }
}
