/*
 * Supplies EnablePeriodicDiagnosticLogsAutoUploadingUseCase instances from an RxDataAccess, the
 * upload use case and AppParameters. create stores the three providers. Each get call reads them
 * in that order and passes the values to newInstance, which calls the constructor. The upload use
 * case is the same type that DiagnosticLogsPresenterFactory receives.
 */
package com.pririrex.minimed.fota.bl.diagnosticlogs;

import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess;
import com.pririrex.minimed.fota.data.utilities.AppParameters;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DiagnosticLogsSyncerFactory implements Factory<EnablePeriodicDiagnosticLogsAutoUploadingUseCase> {

  private final Provider<RxDataAccess> repository;

  /**
   * DiagnosticLogsInteractorFactory fits this slot, so its get runs once per get here and builds a
   * separate upload use case each time.
   */
  private final Provider<UploadDiagnosticLogsUseCase> interactor;

  private final Provider<AppParameters> parameters;

  public DiagnosticLogsSyncerFactory(Provider<RxDataAccess> repository,
      Provider<UploadDiagnosticLogsUseCase> interactor, Provider<AppParameters> parameters) {
    this.repository = repository;
    this.interactor = interactor;
    this.parameters = parameters;
  }

  public static EnablePeriodicDiagnosticLogsAutoUploadingUseCase newInstance(RxDataAccess repository,
      UploadDiagnosticLogsUseCase interactor, AppParameters parameters) {
    return new EnablePeriodicDiagnosticLogsAutoUploadingUseCase(repository, interactor, parameters);
  }

  public static DiagnosticLogsSyncerFactory create(Provider<RxDataAccess> repository,
      Provider<UploadDiagnosticLogsUseCase> interactor, Provider<AppParameters> parameters) {
    return new DiagnosticLogsSyncerFactory(repository, interactor, parameters);
  }

  @Override
  public EnablePeriodicDiagnosticLogsAutoUploadingUseCase get() {
    // The result is never cached: two calls yield two use cases and two fresh upload use cases.
    return newInstance(repository.get(), interactor.get(), parameters.get());
  }
}
