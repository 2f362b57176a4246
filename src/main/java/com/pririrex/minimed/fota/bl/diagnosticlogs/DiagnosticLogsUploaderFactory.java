/*
 * Supplies ObserveDiagnosticLogsExportingStatusUseCase instances built from a
 * DiagnosticLogsManager and AppParameters. create stores both providers. Each get reads them,
 * manager first, and passes the results to newInstance, which calls the constructor.
 */
package com.pririrex.minimed.fota.bl.diagnosticlogs;

import com.pririrex.minimed.fota.data.diagnosticlogs.DiagnosticLogsManager;
import com.pririrex.minimed.fota.data.utilities.AppParameters;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DiagnosticLogsUploaderFactory
    implements Factory<ObserveDiagnosticLogsExportingStatusUseCase> {

  private final Provider<DiagnosticLogsManager> manager;

  private final Provider<AppParameters> parameters;

  public DiagnosticLogsUploaderFactory(Provider<DiagnosticLogsManager> manager,
      Provider<AppParameters> parameters) {
    this.manager = manager;
    this.parameters = parameters;
  }

  public static ObserveDiagnosticLogsExportingStatusUseCase newInstance(
      DiagnosticLogsManager manager, AppParameters parameters) {
    return new ObserveDiagnosticLogsExportingStatusUseCase(manager, parameters);
  }

  public static DiagnosticLogsUploaderFactory create(Provider<DiagnosticLogsManager> manager,
      Provider<AppParameters> parameters) {
    return new DiagnosticLogsUploaderFactory(manager, parameters);
  }

  @Override
  public ObserveDiagnosticLogsExportingStatusUseCase get() {
    // Both providers are queried on every call. A new use case is returned each time, and nothing
    // is kept in this factory.
    return newInstance(manager.get(), parameters.get());
  }
}
