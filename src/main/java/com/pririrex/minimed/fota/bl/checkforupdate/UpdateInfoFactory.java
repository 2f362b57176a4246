/*
 * Supplies IsUpdateCheckOrDownloadingToPumpInProgressUseCase instances to Dagger from a
 * FirmwareUpdateControl and a ThrowableMapper, the same two dependency types the
 * IsUpdateCheckInProgressUseCase factory uses. The Providers are stored at construction and
 * resolved only in get().
 */
package com.pririrex.minimed.fota.bl.checkforupdate;

import com.pririrex.minimed.fota.data.utilities.error.ThrowableMapper;
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.FirmwareUpdateControl;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UpdateInfoFactory implements Factory<IsUpdateCheckOrDownloadingToPumpInProgressUseCase> {
  private final Provider<FirmwareUpdateControl> firmwareApi;

  private final Provider<ThrowableMapper> utilities;

  public UpdateInfoFactory(Provider<FirmwareUpdateControl> firmwareApi, Provider<ThrowableMapper> utilities) {
    this.firmwareApi = firmwareApi;
    this.utilities = utilities;
  }

  /**
   * Argument order must match the use case constructor, firmwareApi first and then utilities;
   * callers outside Dagger can use this overload to build the use case from values they already
   * hold.
   */
  public static IsUpdateCheckOrDownloadingToPumpInProgressUseCase create(
      FirmwareUpdateControl firmwareApi, ThrowableMapper utilities) {
    return new IsUpdateCheckOrDownloadingToPumpInProgressUseCase(firmwareApi, utilities);
  }

  public static UpdateInfoFactory create(Provider<FirmwareUpdateControl> firmwareApi,
      Provider<ThrowableMapper> utilities) {
    return new UpdateInfoFactory(firmwareApi, utilities);
  }

  @Override
  public IsUpdateCheckOrDownloadingToPumpInProgressUseCase get() {
    return create(this.firmwareApi.get(), this.utilities.get());
  }
}
