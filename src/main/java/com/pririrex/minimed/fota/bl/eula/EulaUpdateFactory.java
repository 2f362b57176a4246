/*
 * Builds GetAcknowledgementsPageContentUseCase from an RxDataAccess, an EulaRepository and an
 * EnvironmentInfoProvider. These are the same dependencies as EulaLoginFactory's use case, minus
 * the GetLastLoggedInUserCountryUseCase. The providers are kept from construction and resolved
 * only in get, which forwards the results to newInstance.
 */
package com.pririrex.minimed.fota.bl.eula;

import com.pririrex.minimed.fota.data.repository.eula.EulaRepository;
import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess;
import com.pririrex.minimed.fota.data.utilities.EnvironmentInfoProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EulaUpdateFactory implements Factory<GetAcknowledgementsPageContentUseCase> {
    private final Provider<RxDataAccess> repositoryProvider;

    private final Provider<EulaRepository> eulaRepositoryProvider;

    /**
     * Provides the EnvironmentInfoProvider handed over as the utilities argument.
     */
    private final Provider<EnvironmentInfoProvider> utilitiesProvider;

    public EulaUpdateFactory(Provider<RxDataAccess> repositoryProvider,
            Provider<EulaRepository> eulaRepositoryProvider,
            Provider<EnvironmentInfoProvider> utilitiesProvider) {
        this.repositoryProvider = repositoryProvider;
        this.eulaRepositoryProvider = eulaRepositoryProvider;
        this.utilitiesProvider = utilitiesProvider;
    }

    /**
     * Argument order here is repository, EULA repository, utilities, and it must match the use
     * case constructor.
     */
    public static GetAcknowledgementsPageContentUseCase newInstance(RxDataAccess repository, EulaRepository eulaRepository, EnvironmentInfoProvider utilities) {
        return new GetAcknowledgementsPageContentUseCase(repository, eulaRepository, utilities);
    }

    public static EulaUpdateFactory create(Provider<RxDataAccess> repositoryProvider,
            Provider<EulaRepository> eulaRepositoryProvider,
            Provider<EnvironmentInfoProvider> utilitiesProvider) {

        return new EulaUpdateFactory(repositoryProvider, eulaRepositoryProvider, utilitiesProvider);
    }

    @Override
    public GetAcknowledgementsPageContentUseCase get() {
        // Resolves the three providers left to right and creates a new use case per call.
        return newInstance(repositoryProvider.get(), eulaRepositoryProvider.get(), utilitiesProvider.get());
    }
}
