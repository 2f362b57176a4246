/*
 * Supplies Dagger with a HandleAssociatedPumpUseCase built from five providers: the getter and
 * storer of the last associated pump, plus use cases that clear update steps, delete firmware
 * update metadata and delete install-update state. The getter and storer are the types that
 * LastAssociatedPumpStoreFactory and LastAssociatedPumpLookupFactory produce. create only wraps
 * the providers. get resolves all five and passes them to newInstance, which calls the constructor
 * with the arguments in a fixed order.
 */
package com.pririrex.minimed.fota.bl.pump.lastassociatedpump;

import com.pririrex.minimed.fota.bl.home.state.ClearUpdateStepsUseCase;
import com.pririrex.minimed.fota.bl.installupdate.DeleteInstallUpdateStateUseCase;
import com.pririrex.minimed.fota.bl.metadata.DeleteFirmwareUpdateMetadataUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LastAssociatedPumpFlowFactory
    implements Factory<HandleAssociatedPumpUseCase> {
  /**
   * Despite its name, this holds the GetLastAssociatedPumpUseCase provider, and its value becomes
   * the constructor's first argument.
   */
  private final Provider<GetLastAssociatedPumpUseCase> store;

  /**
   * Despite its name, this holds the StoreLastAssociatedPumpUseCase provider, and its value
   * becomes the second argument.
   */
  private final Provider<StoreLastAssociatedPumpUseCase> lookup;

  private final Provider<ClearUpdateStepsUseCase> home;

  private final Provider<DeleteFirmwareUpdateMetadataUseCase> metadata;

  private final Provider<DeleteInstallUpdateStateUseCase> installUpdate;

  public LastAssociatedPumpFlowFactory(
      Provider<GetLastAssociatedPumpUseCase> store, 
      Provider<StoreLastAssociatedPumpUseCase> lookup, 
      Provider<ClearUpdateStepsUseCase> home, 
      Provider<DeleteFirmwareUpdateMetadataUseCase> metadata, 
      Provider<DeleteInstallUpdateStateUseCase> installUpdate) {
    this.store = store;
    this.lookup = lookup;
    this.home = home;
    this.metadata = metadata;
    this.installUpdate = installUpdate;
  }

  public static HandleAssociatedPumpUseCase newInstance(
      GetLastAssociatedPumpUseCase store,
      StoreLastAssociatedPumpUseCase lookup,
      ClearUpdateStepsUseCase home,
      DeleteFirmwareUpdateMetadataUseCase metadata,
      DeleteInstallUpdateStateUseCase installUpdate) {
    return new HandleAssociatedPumpUseCase(store, lookup, home, metadata, installUpdate);
  }

  public static LastAssociatedPumpFlowFactory create(
      Provider<GetLastAssociatedPumpUseCase> store,
      Provider<StoreLastAssociatedPumpUseCase> lookup,
      Provider<ClearUpdateStepsUseCase> home,
      Provider<DeleteFirmwareUpdateMetadataUseCase> metadata,
      Provider<DeleteInstallUpdateStateUseCase> installUpdate) {
    return new LastAssociatedPumpFlowFactory(store, lookup, home, metadata, installUpdate);
  }

  @Override
  public HandleAssociatedPumpUseCase get() {
    // Every call asks all five providers again and builds a new use case; whether the dependencies
    // are shared between calls depends on how each provider is bound.
    return newInstance(store.get(), lookup.get(), home.get(), metadata.get(), installUpdate.get());
  }
}
