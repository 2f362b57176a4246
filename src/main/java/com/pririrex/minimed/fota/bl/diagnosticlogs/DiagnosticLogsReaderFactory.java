/*
 * Supplies GetDiagnosticLogsAutoUploadingEnabledUseCase instances built from an RxDataAccess
 * provider. Each get call fetches a repository and hands it to newInstance, which calls the
 * constructor.
 */
package com.pririrex.minimed.fota.bl.diagnosticlogs;

import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DiagnosticLogsReaderFactory implements Factory<GetDiagnosticLogsAutoUploadingEnabledUseCase> {

  private final Provider<RxDataAccess> repository;

  public DiagnosticLogsReaderFactory(Provider<RxDataAccess> repository) {
    this.repository = repository;
  }

  /**
   * DiagnosticLogsPresenterFactory can take this class as its reader provider, since it implements
   * the matching Factory type.
   */
  public static GetDiagnosticLogsAutoUploadingEnabledUseCase newInstance(RxDataAccess repository) {
    return new GetDiagnosticLogsAutoUploadingEnabledUseCase(repository);
  }

  public static DiagnosticLogsReaderFactory create(Provider<RxDataAccess> repository) {
    return new DiagnosticLogsReaderFactory(repository);
  }

  @Override
  public GetDiagnosticLogsAutoUploadingEnabledUseCase get() {
    return newInstance(repository.get());
  }
}
