/*
 * Assembles DiagnosticLogsViewModel objects from eight injected providers: the navigator, the
 * login completion check and the DiagnosticLogsLauncher. They also supply the use cases that
 * enable, disable and read periodic automatic uploading of diagnostic logs, plus those that
 * observe the exporting and uploading status. The constructor and create only store the providers.
 * Each get() resolves all eight and passes them to newInstance, which forwards them by position to
 * the view model constructor. Nothing is kept between calls, so the providers' own bindings decide
 * whether view models share any of these objects.
 */
package com.pririrex.minimed.fota.ui.about.diagnosticlogs;

import com.pririrex.minimed.fota.bl.diagnosticlogs.DisablePeriodicDiagnosticLogsAutoUploadingUseCase;
import com.pririrex.minimed.fota.bl.diagnosticlogs.EnablePeriodicDiagnosticLogsAutoUploadingUseCase;
import com.pririrex.minimed.fota.bl.diagnosticlogs.GetDiagnosticLogsAutoUploadingEnabledUseCase;
import com.pririrex.minimed.fota.bl.diagnosticlogs.ObserveDiagnosticLogsExportingStatusUseCase;
import com.pririrex.minimed.fota.bl.diagnosticlogs.ObserveDiagnosticLogsUploadingStatusUseCase;
import com.pririrex.minimed.fota.bl.login.IsLoginCompletedUseCase;
import com.pririrex.minimed.fota.service.DiagnosticLogsLauncher;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DiagnosticLogsViewModelFactory implements Factory<DiagnosticLogsViewModel> {
    /**
     * Supplies the navigator that becomes the first constructor argument of each view model.
     */
    private final Provider<DiagnosticLogsNavigator> navigatorProvider;

    /**
     * Supplies the use case that tells whether login is completed; it is resolved anew on each
     * get().
     */
    private final Provider<IsLoginCompletedUseCase> isLoginCompletedUseCaseProvider;

    /**
     * Supplies the DiagnosticLogsLauncher passed third to the view model.
     */
    private final Provider<DiagnosticLogsLauncher> diagnosticLogsLauncherProvider;

    /**
     * The three auto uploading providers travel together in enable, disable, read order, both in
     * the constructor parameters and in the view model constructor call.
     */
    private final Provider<EnablePeriodicDiagnosticLogsAutoUploadingUseCase> enableUseCaseProvider;
    private final Provider<DisablePeriodicDiagnosticLogsAutoUploadingUseCase> disableUseCaseProvider;
    private final Provider<GetDiagnosticLogsAutoUploadingEnabledUseCase> getAutoUploadEnabledUseCaseProvider;

    /**
     * The two status observer providers come last, and exporting status precedes uploading status
     * in every parameter list here.
     */
    private final Provider<ObserveDiagnosticLogsExportingStatusUseCase> observeExportingStatusUseCaseProvider;
    private final Provider<ObserveDiagnosticLogsUploadingStatusUseCase> observeUploadingStatusUseCaseProvider;

    /**
     * Stores each provider in its matching field and calls none of them, so building the factory
     * creates no dependency.
     */
    public DiagnosticLogsViewModelFactory(
            Provider<DiagnosticLogsNavigator> navigatorProvider,
            Provider<IsLoginCompletedUseCase> isLoginCompletedUseCaseProvider,
            Provider<DiagnosticLogsLauncher> diagnosticLogsLauncherProvider,
            Provider<EnablePeriodicDiagnosticLogsAutoUploadingUseCase> enableUseCaseProvider,
            Provider<DisablePeriodicDiagnosticLogsAutoUploadingUseCase> disableUseCaseProvider,
            Provider<GetDiagnosticLogsAutoUploadingEnabledUseCase> getAutoUploadEnabledUseCaseProvider,
            Provider<ObserveDiagnosticLogsExportingStatusUseCase> observeExportingStatusUseCaseProvider,
            Provider<ObserveDiagnosticLogsUploadingStatusUseCase> observeUploadingStatusUseCaseProvider
    ) {
        this.navigatorProvider = navigatorProvider;
        this.isLoginCompletedUseCaseProvider = isLoginCompletedUseCaseProvider;
        this.diagnosticLogsLauncherProvider = diagnosticLogsLauncherProvider;
        this.enableUseCaseProvider = enableUseCaseProvider;
        this.disableUseCaseProvider = disableUseCaseProvider;
        this.getAutoUploadEnabledUseCaseProvider = getAutoUploadEnabledUseCaseProvider;
        this.observeExportingStatusUseCaseProvider = observeExportingStatusUseCaseProvider;
        this.observeUploadingStatusUseCaseProvider = observeUploadingStatusUseCaseProvider;
    }

    /**
     * Builds the view model from already resolved dependencies. The argument order here is the one
     * the view model constructor receives, so any change to that constructor must be mirrored here
     * and in get().
     */
    public static DiagnosticLogsViewModel newInstance(
            DiagnosticLogsNavigator navigator,
            IsLoginCompletedUseCase isLoginCompletedUseCase,
            DiagnosticLogsLauncher diagnosticLogsLauncher,
            EnablePeriodicDiagnosticLogsAutoUploadingUseCase enableUseCase,
            DisablePeriodicDiagnosticLogsAutoUploadingUseCase disableUseCase,
            GetDiagnosticLogsAutoUploadingEnabledUseCase getAutoUploadEnabledUseCase,
            ObserveDiagnosticLogsExportingStatusUseCase observeExportingStatusUseCase,
            ObserveDiagnosticLogsUploadingStatusUseCase observeUploadingStatusUseCase
    ) {
        return new DiagnosticLogsViewModel(
                navigator,
                isLoginCompletedUseCase,
                diagnosticLogsLauncher,
                enableUseCase,
                disableUseCase,
                getAutoUploadEnabledUseCase,
                observeExportingStatusUseCase,
                observeUploadingStatusUseCase
        );
    }

    /**
     * Static counterpart of the constructor with the same parameter order. It adds no checks, so a
     * null provider is kept and only fails with a NullPointerException once get() calls it.
     */
    public static DiagnosticLogsViewModelFactory create(
            Provider<DiagnosticLogsNavigator> navigatorProvider,
            Provider<IsLoginCompletedUseCase> isLoginCompletedUseCaseProvider,
            Provider<DiagnosticLogsLauncher> diagnosticLogsLauncherProvider,
            Provider<EnablePeriodicDiagnosticLogsAutoUploadingUseCase> enableUseCaseProvider,
            Provider<DisablePeriodicDiagnosticLogsAutoUploadingUseCase> disableUseCaseProvider,
            Provider<GetDiagnosticLogsAutoUploadingEnabledUseCase> getAutoUploadEnabledUseCaseProvider,
            Provider<ObserveDiagnosticLogsExportingStatusUseCase> observeExportingStatusUseCaseProvider,
            Provider<ObserveDiagnosticLogsUploadingStatusUseCase> observeUploadingStatusUseCaseProvider
    ) {
        return new DiagnosticLogsViewModelFactory(
                navigatorProvider,
                isLoginCompletedUseCaseProvider,
                diagnosticLogsLauncherProvider,
                enableUseCaseProvider,
                disableUseCaseProvider,
                getAutoUploadEnabledUseCaseProvider,
                observeExportingStatusUseCaseProvider,
                observeUploadingStatusUseCaseProvider
        );
    }

    /**
     * Resolves all eight providers from left to right on every call; if any provider throws, the
     * exception escapes and no view model is created.
     */
    public DiagnosticLogsViewModel get() {
        return newInstance(
                navigatorProvider.get(),
                isLoginCompletedUseCaseProvider.get(),
                diagnosticLogsLauncherProvider.get(),
                enableUseCaseProvider.get(),
                disableUseCaseProvider.get(),
                getAutoUploadEnabledUseCaseProvider.get(),
                observeExportingStatusUseCaseProvider.get(),
                observeUploadingStatusUseCaseProvider.get()
        );
    }

}
