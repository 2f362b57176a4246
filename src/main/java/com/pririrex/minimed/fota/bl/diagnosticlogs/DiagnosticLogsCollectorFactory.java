/*
 * Supplies DisablePeriodicDiagnosticLogsAutoUploadingUseCase instances to dependency injection.
 * create wraps an RxDataAccess provider, and each get call asks that provider for a repository and
 * passes it to newInstance. newInstance calls the use case constructor, so every get returns a new
 * object.
 */
package com.pririrex.minimed.fota.bl.diagnosticlogs;

import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DiagnosticLogsCollectorFactory implements Factory<DisablePeriodicDiagnosticLogsAutoUploadingUseCase> {

  private final Provider<RxDataAccess> repository;

  /**
   * The provider is stored without a check, so a null one fails only later, when get dereferences
   * it.
   */
  public DiagnosticLogsCollectorFactory(Provider<RxDataAccess> repository) {
    this.repository = repository;
  }

  public static DisablePeriodicDiagnosticLogsAutoUploadingUseCase newInstance(
      RxDataAccess repository) {
    return new DisablePeriodicDiagnosticLogsAutoUploadingUseCase(repository);
  }

  public static DiagnosticLogsCollectorFactory create(Provider<RxDataAccess> repository) {
    return new DiagnosticLogsCollectorFactory(repository);
  }

  @Override
  public DisablePeriodicDiagnosticLogsAutoUploadingUseCase get() {
    return newInstance(repository.get());
  }
}
