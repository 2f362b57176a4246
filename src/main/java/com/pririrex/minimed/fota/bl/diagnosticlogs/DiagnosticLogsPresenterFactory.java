/*
 * Supplies StartPeriodicDiagnosticLogsAutoUploadingUseCase instances from four providers: the
 * upload use case, the enabled-flag reader, the login-completed check and AppParameters. create
 * stores the providers. Each get call reads all four and passes the values to newInstance in
 * constructor order. Two of the inputs are themselves use cases built by sibling factories.
 */
package com.pririrex.minimed.fota.bl.diagnosticlogs;

import com.pririrex.minimed.fota.bl.login.IsLoginCompletedUseCase;
import com.pririrex.minimed.fota.data.utilities.AppParameters;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DiagnosticLogsPresenterFactory
    implements Factory<StartPeriodicDiagnosticLogsAutoUploadingUseCase> {

  /**
   * DiagnosticLogsInteractorFactory implements Factory<UploadDiagnosticLogsUseCase>, so it fits
   * this slot, and each get here then builds a new upload use case through it.
   */
  private final Provider<UploadDiagnosticLogsUseCase> interactor;

  /**
   * DiagnosticLogsReaderFactory fits this slot, because it implements
   * Factory<GetDiagnosticLogsAutoUploadingEnabledUseCase>.
   */
  private final Provider<GetDiagnosticLogsAutoUploadingEnabledUseCase> reader;

  private final Provider<IsLoginCompletedUseCase> session;

  private final Provider<AppParameters> parameters;

  public DiagnosticLogsPresenterFactory(Provider<UploadDiagnosticLogsUseCase> interactor,
      Provider<GetDiagnosticLogsAutoUploadingEnabledUseCase> reader, Provider<IsLoginCompletedUseCase> session,
      Provider<AppParameters> parameters) {
    this.interactor = interactor;
    this.reader = reader;
    this.session = session;
    this.parameters = parameters;
  }

  public static StartPeriodicDiagnosticLogsAutoUploadingUseCase newInstance(
      UploadDiagnosticLogsUseCase interactor, GetDiagnosticLogsAutoUploadingEnabledUseCase reader,
      IsLoginCompletedUseCase session, AppParameters parameters) {
    return new StartPeriodicDiagnosticLogsAutoUploadingUseCase(interactor, reader, session,
        parameters);
  }

  public static DiagnosticLogsPresenterFactory create(Provider<UploadDiagnosticLogsUseCase> interactor,
      Provider<GetDiagnosticLogsAutoUploadingEnabledUseCase> reader, Provider<IsLoginCompletedUseCase> session,
      Provider<AppParameters> parameters) {
    return new DiagnosticLogsPresenterFactory(interactor, reader, session, parameters);
  }

  @Override
  public StartPeriodicDiagnosticLogsAutoUploadingUseCase get() {
    // The providers are read left to right, once each, on every call. If any provider is null, the
    // NullPointerException appears here and not at construction.
    return newInstance(interactor.get(), reader.get(), session.get(), parameters.get());
  }
}
