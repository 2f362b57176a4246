/*
 * Produces a DownloadEulaUseCase that depends on an EulaRepository and a
 * DownloadEulaForCountryUseCase. Both providers are only stored at construction, and get resolves
 * them and passes them to newInstance in constructor order.
 */
package com.pririrex.minimed.fota.bl.eula;

import com.pririrex.minimed.fota.data.repository.eula.EulaRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EulaDependencyFactory implements Factory<DownloadEulaUseCase> {
    private final Provider<EulaRepository> eulaRepositoryProvider;

    /**
     * Provides the DownloadEulaForCountryUseCase, the second constructor argument, which
     * DownloadEulaForCountryUseCaseFactory in this package is able to build.
     */
    private final Provider<DownloadEulaForCountryUseCase> eulaInteractorProvider;

    public EulaDependencyFactory(Provider<EulaRepository> eulaRepositoryProvider,
            Provider<DownloadEulaForCountryUseCase> eulaInteractorProvider) {
        this.eulaRepositoryProvider = eulaRepositoryProvider;
        this.eulaInteractorProvider = eulaInteractorProvider;
    }

    public static DownloadEulaUseCase newInstance(EulaRepository eulaRepository, DownloadEulaForCountryUseCase downloadEulaForCountryUseCase) {
        return new DownloadEulaUseCase(eulaRepository, downloadEulaForCountryUseCase);
    }

    public static EulaDependencyFactory create(Provider<EulaRepository> eulaRepositoryProvider,
            Provider<DownloadEulaForCountryUseCase> eulaInteractorProvider) {

        return new EulaDependencyFactory(eulaRepositoryProvider, eulaInteractorProvider);
    }

    @Override
    public DownloadEulaUseCase get() {
        // Repository first, then the country use case, and a new DownloadEulaUseCase results from
        // each call.
        return newInstance(eulaRepositoryProvider.get(), eulaInteractorProvider.get());
    }
}
