/*
 * Produces DiagnosticLogsManagerImpl objects from an AppLogs and an AppParameters: the two
 * providers are stored at construction, each get() resolves both and forwards them to
 * newInstance(), and newInstance() can also be called directly when the two values are already at
 * hand.
 */
package com.pririrex.minimed.fota.data.diagnosticlogs;

import com.pririrex.applogs.api.AppLogs;
import com.pririrex.minimed.fota.data.utilities.AppParameters;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Used by dagger for dependency injection.
 */
public final class DiagnosticLoggerFactory implements Factory<DiagnosticLogsManagerImpl> {
    private final Provider<AppLogs> loggerProvider;
    private final Provider<AppParameters> parametersProvider;

    public DiagnosticLoggerFactory(
            Provider<AppLogs> loggerProvider,
            Provider<AppParameters> parametersProvider
    ) {
        this.loggerProvider = loggerProvider;
        this.parametersProvider = parametersProvider;
    }

    public DiagnosticLogsManagerImpl get() {
        // Providers are resolved in constructor argument order, logger first, and a new manager is
        // built on every call.
        return newInstance(loggerProvider.get(), parametersProvider.get());
    }

    public static DiagnosticLoggerFactory create(Provider<AppLogs> loggerProvider,
                                                 Provider<AppParameters> parametersProvider) {
        return new DiagnosticLoggerFactory(loggerProvider, parametersProvider);
    }

    public static DiagnosticLogsManagerImpl newInstance(AppLogs logger, AppParameters appParameters) {
        return new DiagnosticLogsManagerImpl(logger, appParameters);
    }
}
