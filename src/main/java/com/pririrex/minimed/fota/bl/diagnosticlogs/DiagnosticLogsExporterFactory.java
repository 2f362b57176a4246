/*
 * Supplies ObserveDiagnosticLogsUploadingStatusUseCase instances built from a
 * DiagnosticLogsManager and AppParameters. create stores the two providers. Each get call reads
 * both providers and passes their results to newInstance, which calls the constructor. Nothing is
 * cached between calls.
 */
package com.pririrex.minimed.fota.bl.diagnosticlogs;

import com.pririrex.minimed.fota.data.diagnosticlogs.DiagnosticLogsManager;
import com.pririrex.minimed.fota.data.utilities.AppParameters;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DiagnosticLogsExporterFactory
    implements Factory<ObserveDiagnosticLogsUploadingStatusUseCase> {

  private final Provider<DiagnosticLogsManager> manager;

  private final Provider<AppParameters> parameters;

  public DiagnosticLogsExporterFactory(Provider<DiagnosticLogsManager> manager,
      Provider<AppParameters> parameters) {
    this.manager = manager;
    this.parameters = parameters;
  }

  public static ObserveDiagnosticLogsUploadingStatusUseCase newInstance(
      DiagnosticLogsManager manager, AppParameters parameters) {
    return new ObserveDiagnosticLogsUploadingStatusUseCase(manager, parameters);
  }

  public static DiagnosticLogsExporterFactory create(Provider<DiagnosticLogsManager> manager,
      Provider<AppParameters> parameters) {
    return new DiagnosticLogsExporterFactory(manager, parameters);
  }

  @Override
  public ObserveDiagnosticLogsUploadingStatusUseCase get() {
    // The manager provider is read first, then parameters, once each per call. Two get calls
    // therefore yield two distinct use cases, each built from whatever the providers return at
    // that moment.
    return newInstance(manager.get(), parameters.get());
  }
}
