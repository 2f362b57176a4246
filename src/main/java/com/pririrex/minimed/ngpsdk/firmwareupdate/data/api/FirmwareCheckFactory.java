package com.pririrex.minimed.ngpsdk.firmwareupdate.data.api;

import com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.api.FirmwareUpdatePumpApi;

/**
 * Dagger factory for a {@link DiscardPackageProcedure}.
 */
public final class FirmwareCheckFactory implements dagger.internal.Factory {

  // Dependencies
  private final javax.inject.Provider<FirmwareUpdatePumpApi> pumpApiProvider;

  public FirmwareCheckFactory(javax.inject.Provider<FirmwareUpdatePumpApi> pumpApiProvider) {
    this.pumpApiProvider = pumpApiProvider;
  }

  /**
   * Returns a {@link DiscardPackageProcedure}
   *
   * @param pumpApi the pump API
   * @return a {@link DiscardPackageProcedure}
   */
  public static DiscardPackageProcedure create(FirmwareUpdatePumpApi pumpApi) {
    // Builds the procedure from an already resolved pump API.
    return new DiscardPackageProcedure(pumpApi);
  }

  public static FirmwareCheckFactory create(javax.inject.Provider<FirmwareUpdatePumpApi> pumpApiProvider) {
    return new FirmwareCheckFactory(pumpApiProvider);
  }

  public DiscardPackageProcedure get() {
    // Resolves the pump API on each call, so each call gets a new procedure.
    return create(pumpApiProvider.get());
  }

}
