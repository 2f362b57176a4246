/*
 * Dagger factory that exposes a DiagnosticLogsFileExporter, taken from its Provider, as a
 * DiagnosticLogsExporter through DiagnosticsModule.provideDiagnosticLogsExporter. get() delegates
 * to provide(), which resolves the file exporter and calls the static
 * provideDiagnosticLogsExporter.
 */
package com.pririrex.minimed.fota.data.di.module;

import com.pririrex.minimed.fota.data.repository.backend.DiagnosticLogsExporter;
import com.pririrex.minimed.fota.data.repository.backend.DiagnosticLogsFileExporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RepositoryProviderFactory implements Factory {
  private final DiagnosticsModule module;
  private final Provider<DiagnosticLogsFileExporter> repositoryProvider;

  public RepositoryProviderFactory(DiagnosticsModule diagnosticsModule, Provider<DiagnosticLogsFileExporter> repositoryProvider) {
    this.module = diagnosticsModule;
    this.repositoryProvider = repositoryProvider;
  }

  public static RepositoryProviderFactory create(DiagnosticsModule diagnosticsModule, Provider<DiagnosticLogsFileExporter> repositoryProvider) {
    return new RepositoryProviderFactory(diagnosticsModule, repositoryProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
   * exporter is never passed on.
   */
  public static DiagnosticLogsExporter provideDiagnosticLogsExporter(DiagnosticsModule diagnosticsModule, DiagnosticLogsFileExporter diagnosticLogsFileExporter) {
    return Preconditions.checkNotNullFromProvides(diagnosticsModule.provideDiagnosticLogsExporter(diagnosticLogsFileExporter));
  }

  /**
   * The file exporter is fetched again on every call, and the module decides what it returns for
   * that instance.
   */
  public DiagnosticLogsExporter provide() {
    return provideDiagnosticLogsExporter(this.module, this.repositoryProvider.get());
  }

  @Override
  public Object get() {
    return provide();
  }
}
