/*
 * Supplies UploadDiagnosticLogsUseCase instances built from a DiagnosticLogsManager provider. Each
 * get call takes a fresh value from the provider and passes it to newInstance.
 */
package com.pririrex.minimed.fota.bl.diagnosticlogs;

import com.pririrex.minimed.fota.data.diagnosticlogs.DiagnosticLogsManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DiagnosticLogsInteractorFactory
    implements Factory<UploadDiagnosticLogsUseCase> {

  private final Provider<DiagnosticLogsManager> manager;

  public DiagnosticLogsInteractorFactory(Provider<DiagnosticLogsManager> manager) {
    this.manager = manager;
  }

  /**
   * Other code that already holds a manager can call this static method directly and skip the
   * provider.
   */
  public static UploadDiagnosticLogsUseCase newInstance(DiagnosticLogsManager manager) {
    return new UploadDiagnosticLogsUseCase(manager);
  }

  public static DiagnosticLogsInteractorFactory create(Provider<DiagnosticLogsManager> manager) {
    return new DiagnosticLogsInteractorFactory(manager);
  }

  @Override
  public UploadDiagnosticLogsUseCase get() {
    return newInstance(manager.get());
  }
}
