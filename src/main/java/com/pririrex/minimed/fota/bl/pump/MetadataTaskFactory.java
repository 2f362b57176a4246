/*
 * Supplies IsPumpAssociationExpectedToBeLostAfterUpdate instances to Dagger. Its dependencies are
 * a GetFirmwareUpdateMetadataUseCase and a ThrowableMapper, so it depends on another use case
 * rather than on the pump connection manager. get resolves both providers and delegates to the
 * static newIsPumpAssociationExpectedToBeLostAfterUpdate.
 */
package com.pririrex.minimed.fota.bl.pump;

import com.pririrex.minimed.fota.bl.metadata.GetFirmwareUpdateMetadataUseCase;
import com.pririrex.minimed.fota.data.utilities.error.ThrowableMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MetadataTaskFactory
    implements Factory<IsPumpAssociationExpectedToBeLostAfterUpdate> {
  /**
   * Provides the metadata use case that the built object receives as its first constructor
   * argument.
   */
  private final Provider<GetFirmwareUpdateMetadataUseCase> metadataProvider;

  private final Provider<ThrowableMapper> utilitiesProvider;

  public MetadataTaskFactory(Provider<GetFirmwareUpdateMetadataUseCase> metadataProvider,
      Provider<ThrowableMapper> utilitiesProvider) {
    this.metadataProvider = metadataProvider;
    this.utilitiesProvider = utilitiesProvider;
  }

  /**
   * Both providers are resolved per call, metadata use case first, so each get constructs a new
   * instance.
   */
  public IsPumpAssociationExpectedToBeLostAfterUpdate get() {
    return newIsPumpAssociationExpectedToBeLostAfterUpdate(metadataProvider.get(),
        utilitiesProvider.get());
  }

  public static MetadataTaskFactory create(
      Provider<GetFirmwareUpdateMetadataUseCase> metadataProvider,
      Provider<ThrowableMapper> utilitiesProvider) {
    return new MetadataTaskFactory(metadataProvider, utilitiesProvider);
  }

  public static IsPumpAssociationExpectedToBeLostAfterUpdate
  newIsPumpAssociationExpectedToBeLostAfterUpdate(
      GetFirmwareUpdateMetadataUseCase getFirmwareUpdateMetadataUseCase,
      ThrowableMapper utilities) {
    return new IsPumpAssociationExpectedToBeLostAfterUpdate(getFirmwareUpdateMetadataUseCase,
        utilities);
  }
}
