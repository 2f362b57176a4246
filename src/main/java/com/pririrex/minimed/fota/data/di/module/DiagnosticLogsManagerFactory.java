/*
 * Dagger factory that exposes a DiagnosticLogsManagerImpl, taken from its Provider, as a
 * DiagnosticLogsManager through DiagnosticsModule.provideDiagnosticLogsManager. get() delegates to
 * provide(), which resolves the implementation and calls the static provideDiagnosticLogsManager.
 */
package com.pririrex.minimed.fota.data.di.module;

import com.pririrex.minimed.fota.data.diagnosticlogs.DiagnosticLogsManager;
import com.pririrex.minimed.fota.data.diagnosticlogs.DiagnosticLogsManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DiagnosticLogsManagerFactory implements Factory {
  private final DiagnosticsModule module;
  private final Provider<DiagnosticLogsManagerImpl> logsProvider;

  public DiagnosticLogsManagerFactory(DiagnosticsModule diagnosticsModule, Provider<DiagnosticLogsManagerImpl> logsProvider) {
    this.module = diagnosticsModule;
    this.logsProvider = logsProvider;
  }

  public static DiagnosticLogsManagerFactory create(DiagnosticsModule diagnosticsModule, Provider<DiagnosticLogsManagerImpl> logsProvider) {
    return new DiagnosticLogsManagerFactory(diagnosticsModule, logsProvider);
  }

  /**
   * The module result is null-checked by checkNotNullFromProvides, which throws a
   * NullPointerException on null.
   */
  public static DiagnosticLogsManager provideDiagnosticLogsManager(DiagnosticsModule diagnosticsModule, DiagnosticLogsManagerImpl diagnosticLogsManagerImpl) {
    return Preconditions.checkNotNullFromProvides(diagnosticsModule.provideDiagnosticLogsManager(diagnosticLogsManagerImpl));
  }

  public DiagnosticLogsManager provide() {
    return provideDiagnosticLogsManager(this.module, this.logsProvider.get());
  }

  @Override
  public Object get() {
    return provide();
  }
}
