/*
 * Builds LogOutUseCase instances for dependency injection. It holds eight Providers, one for each
 * collaborator of that use case, and resolves them only when an instance is requested. The path
 * runs from get() to provide(), which pulls one value from each provider and passes them to the
 * static create that calls the LogOutUseCase constructor. No field changes after construction, so
 * the same factory can be asked for instances repeatedly.
 */
package com.pririrex.minimed.fota.bl.login;

import com.pririrex.minimed.fota.bl.analytics.StopTracker;
import com.pririrex.minimed.fota.bl.session.StopPeriodicAppAnalyticsAutoUploadingUseCase;
import com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.FirmwareUpdateTriggerUseCase;
import com.pririrex.minimed.fota.bl.diagnosticlogs.StopPeriodicDiagnosticLogsAutoUploadingUseCase;
import com.pririrex.minimed.fota.data.backend.mas.MasAuthenticator;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoginCoordinatorFactory implements Factory {
    /**
     * Providers are stored unresolved, and constructing the factory queries none of them, so a
     * failing or slow dependency only surfaces once provide() runs.
     */
    private final Provider<GetLoginStateUseCase> keyProvider;

    private final Provider<SetLoginStateUseCase> settingsProvider;

    private final Provider<FirmwareUpdateTriggerUseCase> securityProvider;

    private final Provider<CleanLoginFlowDataUseCase> sessionProvider;

    private final Provider<StopPeriodicAppAnalyticsAutoUploadingUseCase> featureProvider;

    private final Provider<StopPeriodicDiagnosticLogsAutoUploadingUseCase> diagnosticsProvider;

    private final Provider<MasAuthenticator> backendProvider;

    private final Provider<StopTracker> bleProvider;

    public LoginCoordinatorFactory(Provider<GetLoginStateUseCase> keyProvider,
            Provider<SetLoginStateUseCase> settingsProvider,
            Provider<FirmwareUpdateTriggerUseCase> securityProvider,
            Provider<CleanLoginFlowDataUseCase> sessionProvider,
            Provider<StopPeriodicAppAnalyticsAutoUploadingUseCase> featureProvider,
            Provider<StopPeriodicDiagnosticLogsAutoUploadingUseCase> diagnosticsProvider,
            Provider<MasAuthenticator> backendProvider, Provider<StopTracker> bleProvider) {
        this.keyProvider = keyProvider;
        this.settingsProvider = settingsProvider;
        this.securityProvider = securityProvider;
        this.sessionProvider = sessionProvider;
        this.featureProvider = featureProvider;
        this.diagnosticsProvider = diagnosticsProvider;
        this.backendProvider = backendProvider;
        this.bleProvider = bleProvider;
    }

    /**
     * Builds the use case directly from ready instances without the providers, passing the
     * arguments in the same position order as the LogOutUseCase constructor takes them.
     */
    public static LogOutUseCase create(GetLoginStateUseCase keyProvider,
            SetLoginStateUseCase settingsProvider,
            FirmwareUpdateTriggerUseCase securityProvider,
            CleanLoginFlowDataUseCase sessionProvider,
            StopPeriodicAppAnalyticsAutoUploadingUseCase featureProvider,
            StopPeriodicDiagnosticLogsAutoUploadingUseCase diagnosticsProvider,
            MasAuthenticator backendProvider, StopTracker bleProvider) {
        return new LogOutUseCase(keyProvider, settingsProvider, securityProvider, sessionProvider, featureProvider, diagnosticsProvider, backendProvider, bleProvider);
    }

    /**
     * This overload takes providers instead of instances; it only wraps them in a new factory and
     * resolves nothing.
     */
    public static LoginCoordinatorFactory create(Provider<GetLoginStateUseCase> keyProvider,
            Provider<SetLoginStateUseCase> settingsProvider,
            Provider<FirmwareUpdateTriggerUseCase> securityProvider,
            Provider<CleanLoginFlowDataUseCase> sessionProvider,
            Provider<StopPeriodicAppAnalyticsAutoUploadingUseCase> featureProvider,
            Provider<StopPeriodicDiagnosticLogsAutoUploadingUseCase> diagnosticsProvider,
            Provider<MasAuthenticator> backendProvider, Provider<StopTracker> bleProvider) {
        return new LoginCoordinatorFactory(keyProvider, settingsProvider, securityProvider, sessionProvider, featureProvider, diagnosticsProvider, backendProvider, bleProvider);
    }

    public LogOutUseCase provide() {
        // Each call asks every provider once, in field order, and builds a new LogOutUseCase;
        // whether the collaborators are shared between calls depends on how each provider is
        // bound.
        return create(keyProvider.get(), settingsProvider.get(), securityProvider.get(), sessionProvider.get(), featureProvider.get(), diagnosticsProvider.get(), backendProvider.get(), bleProvider.get());
    }

    @Override
    public Object get() {
        // Factory is implemented without a type argument, so get() returns Object and a caller
        // using it must cast to LogOutUseCase; provide() returns the typed value.
        return provide();
    }
}
