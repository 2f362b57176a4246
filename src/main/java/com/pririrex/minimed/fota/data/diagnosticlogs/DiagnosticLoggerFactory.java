package com.pririrex.minimed.fota.data.diagnosticlogs;

import com.pririrex.applogs.api.AppLogs;
import com.pririrex.minimed.fota.data.utilities.AppParameters;

import dagger.a.c;
import javax.a.a;

/**
 * Used by dagger for dependency injection.
 */
public final class DiagnosticLoggerFactory implements c {
    private final a<AppLogs> loggerProvider;
    private final a<AppParameters> parametersProvider;

    public DiagnosticLoggerFactory(
            a<AppLogs> loggerProvider,
            a<AppParameters> parametersProvider
    ) {
        this.loggerProvider = loggerProvider;
        this.parametersProvider = parametersProvider;
    }

    public DiagnosticLogsManagerImpl get() {
        // Both providers are read on each call, logger first, and passed straight to the
        // constructor without null checks.
        return newInstance(loggerProvider.d(), parametersProvider.d());
    }

    @Override
    public Object d() {
        return get();
    }

    public static DiagnosticLoggerFactory create(a<AppLogs> loggerProvider,
                                                 a<AppParameters> parametersProvider) {
        return new DiagnosticLoggerFactory(loggerProvider, parametersProvider);
    }

    public static DiagnosticLogsManagerImpl newInstance(AppLogs logger, AppParameters appParameters) {
        return new DiagnosticLogsManagerImpl(logger, appParameters);
    }
}
