/*
 * Builds a DeviceRepository whose only dependency is an EnvironmentInfoProvider, which is resolved
 * from the stored provider on each get().
 */
package com.pririrex.minimed.fota.bl.storage;

import com.pririrex.minimed.fota.data.utilities.EnvironmentInfoProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class StorageFactory implements Factory<DeviceRepository> {
  /**
   * Despite its name, this supplies the EnvironmentInfoProvider that DeviceRepository is
   * constructed with.
   */
  private final Provider<EnvironmentInfoProvider> storageProvider;

  public StorageFactory(Provider<EnvironmentInfoProvider> storageProvider) {
    this.storageProvider = storageProvider;
  }

  public static DeviceRepository create(EnvironmentInfoProvider environmentInfoProvider) {
    return new DeviceRepository(environmentInfoProvider);
  }

  public static StorageFactory create(Provider<EnvironmentInfoProvider> storageProvider) {
    return new StorageFactory(storageProvider);
  }

  @Override
  public DeviceRepository get() {
    // Each call resolves the provider again and returns a new DeviceRepository.
    return create(storageProvider.get());
  }
}
