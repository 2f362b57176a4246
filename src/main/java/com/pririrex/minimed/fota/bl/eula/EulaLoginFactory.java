/*
 * Assembles a GetEulaPageContentUseCase from four dependencies: an RxDataAccess, a
 * GetLastLoggedInUserCountryUseCase, an EulaRepository and an EnvironmentInfoProvider. The
 * constructor and create only keep the providers. get resolves each one and forwards the results
 * to newInstance, whose parameter order must match the use case constructor.
 */
package com.pririrex.minimed.fota.bl.eula;

import com.pririrex.minimed.fota.bl.login.GetLastLoggedInUserCountryUseCase;
import com.pririrex.minimed.fota.data.repository.eula.EulaRepository;
import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess;
import com.pririrex.minimed.fota.data.utilities.EnvironmentInfoProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EulaLoginFactory implements Factory<GetEulaPageContentUseCase> {
    private final Provider<RxDataAccess> repositoryProvider;

    private final Provider<GetLastLoggedInUserCountryUseCase> loginProvider;

    private final Provider<EulaRepository> eulaRepositoryProvider;

    /**
     * Provides the EnvironmentInfoProvider, passed last as the utilities argument.
     */
    private final Provider<EnvironmentInfoProvider> utilitiesProvider;

    public EulaLoginFactory(Provider<RxDataAccess> repositoryProvider,
            Provider<GetLastLoggedInUserCountryUseCase> loginProvider,
            Provider<EulaRepository> eulaRepositoryProvider,
            Provider<EnvironmentInfoProvider> utilitiesProvider) {
        this.repositoryProvider = repositoryProvider;
        this.loginProvider = loginProvider;
        this.eulaRepositoryProvider = eulaRepositoryProvider;
        this.utilitiesProvider = utilitiesProvider;
    }

    /**
     * Usable without any providers when a caller already holds all four dependencies.
     */
    public static GetEulaPageContentUseCase newInstance(RxDataAccess repository, GetLastLoggedInUserCountryUseCase getLastLoggedInUserCountryUseCase, EulaRepository eulaRepository, EnvironmentInfoProvider utilities) {
        return new GetEulaPageContentUseCase(repository, getLastLoggedInUserCountryUseCase, eulaRepository, utilities);
    }

    public static EulaLoginFactory create(Provider<RxDataAccess> repositoryProvider,
            Provider<GetLastLoggedInUserCountryUseCase> loginProvider,
            Provider<EulaRepository> eulaRepositoryProvider,
            Provider<EnvironmentInfoProvider> utilitiesProvider) {

        return new EulaLoginFactory(repositoryProvider, loginProvider, eulaRepositoryProvider, utilitiesProvider);
    }

    @Override
    public GetEulaPageContentUseCase get() {
        // Resolves the four providers in the order repository, login, EULA repository, utilities,
        // then builds a new use case, so no instance is reused between calls.
        return newInstance(repositoryProvider.get(), loginProvider.get(), eulaRepositoryProvider.get(), utilitiesProvider.get());
    }
}
