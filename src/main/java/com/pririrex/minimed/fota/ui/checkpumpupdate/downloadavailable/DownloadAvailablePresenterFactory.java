/*
 * Assembles a DownloadAvailableViewModel from four dependencies: a navigator, the firmware-version
 * lookup use case, the body provider and the summary-deletion use case. The graph calls create
 * once, which only stores the four providers. Each get then goes through providePresenter, pulls a
 * value from every provider and passes them in constructor order to newInstance, so each call
 * produces a new view model.
 */
package com.pririrex.minimed.fota.ui.checkpumpupdate.downloadavailable;

import com.pririrex.minimed.fota.bl.checkforupdate.DeleteCheckForUpdateSummaryUseCase;
import com.pririrex.minimed.fota.bl.metadata.GetFirmwareUpdateVersionsInfoUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DownloadAvailablePresenterFactory implements Factory {

    private final Provider<DownloadAvailableNavigator> routerProvider;

    /**
     * Supplies the GetFirmwareUpdateVersionsInfoUseCase, which is the second view-model argument.
     */
    private final Provider<GetFirmwareUpdateVersionsInfoUseCase> metadataRepositoryProvider;

    private final Provider<DownloadAvailableBodyProvider> controllerProvider;

    private final Provider<DeleteCheckForUpdateSummaryUseCase> checkForUpdateProvider;

    public DownloadAvailablePresenterFactory(Provider<DownloadAvailableNavigator> routerProvider,
                                             Provider<GetFirmwareUpdateVersionsInfoUseCase> metadataRepositoryProvider,
                                             Provider<DownloadAvailableBodyProvider> controllerProvider,
                                             Provider<DeleteCheckForUpdateSummaryUseCase> checkForUpdateProvider) {
        this.routerProvider = routerProvider;
        this.metadataRepositoryProvider = metadataRepositoryProvider;
        this.controllerProvider = controllerProvider;
        this.checkForUpdateProvider = checkForUpdateProvider;
    }

    public DownloadAvailableViewModel providePresenter() {
        // Providers are called once each, left to right in argument order; whether two view models
        // share a dependency depends only on how each provider is scoped.
        return newInstance(routerProvider.get(), metadataRepositoryProvider.get(), controllerProvider.get(),
                checkForUpdateProvider.get());
    }

    /**
     * Lets callers that already hold all four dependencies build the view model directly; the
     * argument order must match the DownloadAvailableViewModel constructor.
     */
    public static DownloadAvailableViewModel newInstance(DownloadAvailableNavigator router,
                                                         GetFirmwareUpdateVersionsInfoUseCase metadataRepo,
                                                         DownloadAvailableBodyProvider controller,
                                                         DeleteCheckForUpdateSummaryUseCase checkForUpdateRepo) {
        return new DownloadAvailableViewModel(router, metadataRepo, controller, checkForUpdateRepo);
    }

    /**
     * Only stores the providers and calls none of them, so a dependency is not created until get
     * or providePresenter runs.
     */
    public static DownloadAvailablePresenterFactory create(Provider<DownloadAvailableNavigator> routerProvider,
                                                           Provider<GetFirmwareUpdateVersionsInfoUseCase> metadataRepositoryProvider,
                                                           Provider<DownloadAvailableBodyProvider> controllerProvider,
                                                           Provider<DeleteCheckForUpdateSummaryUseCase> checkForUpdateProvider) {
        return new DownloadAvailablePresenterFactory(routerProvider, metadataRepositoryProvider, controllerProvider, checkForUpdateProvider);
    }

    @Override
    public Object get() {
        return providePresenter();
    }

}
