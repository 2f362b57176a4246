/*
 * Supplies StopPeriodicDiagnosticLogsAutoUploadingUseCase instances, which need no dependencies.
 * The factory itself is held once, in a lazy holder.
 */
package com.pririrex.minimed.fota.bl.diagnosticlogs;

import dagger.internal.Factory;

public final class DiagnosticLogsReporterFactory
    implements Factory<StopPeriodicDiagnosticLogsAutoUploadingUseCase> {

  /**
   * The JVM initialises this nested class, and so creates INSTANCE, only when getInstance first
   * touches it.
   */
  private static final class SingletonHolder {

    private static final DiagnosticLogsReporterFactory INSTANCE = new DiagnosticLogsReporterFactory();
  }

  public static DiagnosticLogsReporterFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static StopPeriodicDiagnosticLogsAutoUploadingUseCase newInstance() {
    return new StopPeriodicDiagnosticLogsAutoUploadingUseCase();
  }

  @Override
  public StopPeriodicDiagnosticLogsAutoUploadingUseCase get() {
    // A new use case is still built on every call, even though the factory is shared.
    return newInstance();
  }
}
