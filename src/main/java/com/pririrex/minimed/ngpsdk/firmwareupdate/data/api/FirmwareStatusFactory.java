package com.pririrex.minimed.ngpsdk.firmwareupdate.data.api;

import com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.api.FirmwareUpdatePumpApi;

/**
 * Dagger factory for a {@link ConfirmUpdateProcedure} object.
 */
public final class FirmwareStatusFactory implements dagger.internal.Factory {

  // Dependencies
  private final javax.inject.Provider<FirmwareUpdatePumpApi> pumpApiProvider;

  public FirmwareStatusFactory(javax.inject.Provider<FirmwareUpdatePumpApi> pumpApiProvider) {
    this.pumpApiProvider = pumpApiProvider;
  }

  /**
   * Creates a {@link ConfirmUpdateProcedure}.
   *
   * @param pumpApi the pump API
   * @return a {@link ConfirmUpdateProcedure}
   */
  public static ConfirmUpdateProcedure create(FirmwareUpdatePumpApi pumpApi) {
    // Builds the procedure from an already resolved pump API.
    return new ConfirmUpdateProcedure(pumpApi);
  }

  public static FirmwareStatusFactory create(javax.inject.Provider<FirmwareUpdatePumpApi> pumpApiProvider) {
    return new FirmwareStatusFactory(pumpApiProvider);
  }

  public ConfirmUpdateProcedure get() {
    // Resolves the pump API on each call, so each call gets a new procedure.
    return create(pumpApiProvider.get());
  }

}
