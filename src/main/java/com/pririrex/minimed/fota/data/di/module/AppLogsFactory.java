/*
 * Dagger factory whose only input is DiagnosticsModule. get() calls provide(), which asks the
 * module for AppLogs through the static provideAppLogs, and checkNotNullFromProvides rejects a
 * null result.
 */
package com.pririrex.minimed.fota.data.di.module;

import com.pririrex.applogs.api.AppLogs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppLogsFactory implements Factory {
  private final DiagnosticsModule module;

  public AppLogsFactory(DiagnosticsModule diagnosticsModule) {
    this.module = diagnosticsModule;
  }

  public static AppLogsFactory create(DiagnosticsModule diagnosticsModule) {
    return new AppLogsFactory(diagnosticsModule);
  }

  public static AppLogs provideAppLogs(DiagnosticsModule diagnosticsModule) {
    return Preconditions.checkNotNullFromProvides(diagnosticsModule.provideAppLogs());
  }

  public AppLogs provide() {
    return provideAppLogs(this.module);
  }

  @Override
  public Object get() {
    return provide();
  }
}
