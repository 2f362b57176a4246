package com.pririrex.minimed.ngpsdk.firmwareupdate.data.api;

import com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.api.FirmwareUpdatePumpApi;

/**
 * Dagger factory for a {@link ConfirmUpdateProcedure} object.
 */
public final class FirmwareStatusFactory implements dagger.a.c {

  // Dependencies
  private final javax.a.a<FirmwareUpdatePumpApi> pumpApiProvider;

  public FirmwareStatusFactory(javax.a.a<FirmwareUpdatePumpApi> pumpApiProvider) {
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

  public static FirmwareStatusFactory create(javax.a.a<FirmwareUpdatePumpApi> pumpApiProvider) {
    return new FirmwareStatusFactory(pumpApiProvider);
  }

  public ConfirmUpdateProcedure get() {
    // Resolves the pump API on each call, so each call gets a new procedure.
    return create(pumpApiProvider.d());
  }

  @Override
  public Object d() {
    return get();
  }
}
