/*
 * Builds AcknowledgmentsViewModel objects from three injected providers: the navigator, the
 * GetAcknowledgementsPageContentUseCase and the EulaAcknowledger. The constructor and create only
 * store the providers without calling them. Each get() asks every provider for a value and hands
 * the three results to newInstance, which calls the view model constructor. Nothing is cached
 * here, so the provider bindings alone decide whether two view models share any dependency.
 */
package com.pririrex.minimed.fota.ui.about.acknowledgments;

import com.pririrex.minimed.fota.bl.eula.GetAcknowledgementsPageContentUseCase;
import com.pririrex.minimed.fota.service.EulaAcknowledger;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AcknowledgmentsViewModelFactory implements Factory<AcknowledgmentsViewModel> {
    /**
     * Each field's type, not its name, says what it supplies: in order, the navigator, the page
     * content use case and the EulaAcknowledger.
     */
    private final Provider<AcknowledgmentsNavigator> acknowledgmentsPresenterProvider;
    private final Provider<GetAcknowledgementsPageContentUseCase> eulaRepositoryProvider;
    private final Provider<EulaAcknowledger> connectivityServiceProvider;

    public AcknowledgmentsViewModelFactory(
            Provider<AcknowledgmentsNavigator> acknowledgmentsPresenterProvider,
            Provider<GetAcknowledgementsPageContentUseCase> eulaRepositoryProvider,
            Provider<EulaAcknowledger> connectivityServiceProvider
    ) {
        this.acknowledgmentsPresenterProvider = acknowledgmentsPresenterProvider;
        this.eulaRepositoryProvider = eulaRepositoryProvider;
        this.connectivityServiceProvider = connectivityServiceProvider;
    }

    public static AcknowledgmentsViewModel newInstance(
            AcknowledgmentsNavigator acknowledgmentsPresenter,
            GetAcknowledgementsPageContentUseCase eulaRepository,
            EulaAcknowledger connectivityService
    ) {
        return new AcknowledgmentsViewModel(
                acknowledgmentsPresenter, eulaRepository, connectivityService
        );
    }

    public static AcknowledgmentsViewModelFactory create(
            Provider<AcknowledgmentsNavigator> acknowledgmentsPresenterProvider,
            Provider<GetAcknowledgementsPageContentUseCase> eulaRepositoryProvider,
            Provider<EulaAcknowledger> connectivityServiceProvider
    ) {
        return new AcknowledgmentsViewModelFactory(
                acknowledgmentsPresenterProvider, eulaRepositoryProvider, connectivityServiceProvider
        );
    }

    /**
     * Resolves the three providers in constructor order on every call, so dependencies are fetched
     * when a view model is requested, not when the factory is built.
     */
    public AcknowledgmentsViewModel get() {
        return newInstance(
                acknowledgmentsPresenterProvider.get(), eulaRepositoryProvider.get(), connectivityServiceProvider.get()
        );
    }

}
