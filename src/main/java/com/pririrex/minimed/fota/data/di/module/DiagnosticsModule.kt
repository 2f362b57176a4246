/*
 * Binds the diagnostic log interfaces to their implementations for Dagger and hands out the
 * instance AppLogs.getInstance returns.
 */
package com.pririrex.minimed.fota.data.di.module

import com.pririrex.applogs.api.AppLogs
import com.pririrex.minimed.fota.data.diagnosticlogs.DiagnosticLogsManager
import com.pririrex.minimed.fota.data.diagnosticlogs.DiagnosticLogsManagerImpl
import com.pririrex.minimed.fota.data.repository.backend.DiagnosticLogsExporter
import com.pririrex.minimed.fota.data.repository.backend.DiagnosticLogsFileExporter
import dagger.Module
import dagger.Provides

/**
 * Diagnostic logs: the log library and the app's manager and exporter over it.
 */
@Module
internal class DiagnosticsModule {

    @Provides
    fun provideAppLogs(): AppLogs = AppLogs.getInstance()

    /**
     * Callers depend on the manager interface; Dagger supplies the implementation.
     */
    @Provides
    fun provideDiagnosticLogsManager(manager: DiagnosticLogsManagerImpl): DiagnosticLogsManager = manager

    /**
     * The exporter is bound to the file-based implementation.
     */
    @Provides
    fun provideDiagnosticLogsExporter(exporter: DiagnosticLogsFileExporter): DiagnosticLogsExporter = exporter
}
