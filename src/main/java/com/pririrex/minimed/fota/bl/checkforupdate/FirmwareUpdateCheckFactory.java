/*
 * Supplies IsUpdateCheckInProgressUseCase instances to Dagger from a FirmwareUpdateControl and a
 * ThrowableMapper. The constructor only stores the two Providers; nothing is resolved until get(),
 * which pulls one value from each and hands them to the static create overload.
 */
package com.pririrex.minimed.fota.bl.checkforupdate;

import com.pririrex.minimed.fota.data.utilities.error.ThrowableMapper;
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.FirmwareUpdateControl;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FirmwareUpdateCheckFactory implements Factory<IsUpdateCheckInProgressUseCase> {
  private final Provider<FirmwareUpdateControl> firmwareApi;

  private final Provider<ThrowableMapper> utilities;

  public FirmwareUpdateCheckFactory(Provider<FirmwareUpdateControl> firmwareApi,
      Provider<ThrowableMapper> utilities) {
    this.firmwareApi = firmwareApi;
    this.utilities = utilities;
  }

  public static IsUpdateCheckInProgressUseCase create(FirmwareUpdateControl firmwareApi,
      ThrowableMapper utilities) {
    return new IsUpdateCheckInProgressUseCase(firmwareApi, utilities);
  }

  public static FirmwareUpdateCheckFactory create(Provider<FirmwareUpdateControl> firmwareApi,
      Provider<ThrowableMapper> utilities) {
    return new FirmwareUpdateCheckFactory(firmwareApi, utilities);
  }

  @Override
  public IsUpdateCheckInProgressUseCase get() {
    // Both Providers are queried on every call, and create always calls new, so each get() returns
    // a distinct use case instance.
    return create(this.firmwareApi.get(), this.utilities.get());
  }
}
