package com.pririrex.minimed.fota.bl.pump;

import com.pririrex.minimed.fota.bl.metadata.GetFirmwareUpdateMetadataUseCase;
import com.pririrex.minimed.fota.data.utilities.errors.ThrowableMapper;

import dagger.a.c;

import javax.a.a;

/**
 * Builds an IsPumpAssociationExpectedToBeLostAfterUpdate from a GetFirmwareUpdateMetadataUseCase
 * and a ThrowableMapper, so it relies on the metadata use case and not on the connection manager.
 */
public final class MetadataTaskFactory
    implements c {
  private final a<GetFirmwareUpdateMetadataUseCase> metadataProvider;

  private final a<ThrowableMapper> utilitiesProvider;

  public MetadataTaskFactory(a<GetFirmwareUpdateMetadataUseCase> metadataProvider,
      a<ThrowableMapper> utilitiesProvider) {
    this.metadataProvider = metadataProvider;
    this.utilitiesProvider = utilitiesProvider;
  }

  public IsPumpAssociationExpectedToBeLostAfterUpdate get() {
    // The metadata use case comes from its provider on every call, so no instance is shared
    // through this factory.
    return newIsPumpAssociationExpectedToBeLostAfterUpdate(metadataProvider.d(),
        utilitiesProvider.d());
  }

  /**
   * Untyped override required by c; it only returns get().
   */
  @Override public Object d() {
    return get();
  }

  public static MetadataTaskFactory create(
      a<GetFirmwareUpdateMetadataUseCase> metadataProvider,
      a<ThrowableMapper> utilitiesProvider) {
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
