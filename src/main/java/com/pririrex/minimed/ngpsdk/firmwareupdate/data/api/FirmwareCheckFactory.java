package com.pririrex.minimed.ngpsdk.firmwareupdate.data.api;

import com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.api.FirmwareUpdatePumpApi;

/**
 * Dagger factory for a {@link DiscardPackageProcedure}.
 */
public final class FirmwareCheckFactory implements dagger.a.c {

  // Dependencies
  private final javax.a.a<FirmwareUpdatePumpApi> pumpApiProvider;

  public FirmwareCheckFactory(javax.a.a<FirmwareUpdatePumpApi> pumpApiProvider) {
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

  public static FirmwareCheckFactory create(javax.a.a<FirmwareUpdatePumpApi> pumpApiProvider) {
    return new FirmwareCheckFactory(pumpApiProvider);
  }

  public DiscardPackageProcedure get() {
    // Resolves the pump API on each call, so each call gets a new procedure.
    return create(pumpApiProvider.d());
  }

  @Override
  public Object d() {
    return get();
  }
}
