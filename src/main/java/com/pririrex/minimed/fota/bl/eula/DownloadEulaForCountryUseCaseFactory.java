/*
 * Builds a DownloadEulaForCountryUseCase from a Backend, an EulaRepository and an
 * UpdateEulaDescriptorUseCase. The constructor and create only store the three providers. Each get
 * call resolves them and hands the results to newInstance, which calls the use case constructor.
 * Callers that already hold the three dependencies can call newInstance directly and skip the
 * providers.
 */
package com.pririrex.minimed.fota.bl.eula;

import com.pririrex.minimed.fota.bl.backend.Backend;
import com.pririrex.minimed.fota.data.repository.eula.EulaRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DownloadEulaForCountryUseCaseFactory implements Factory<DownloadEulaForCountryUseCase> {
    private final Provider<Backend> backendProvider;

    private final Provider<EulaRepository> eulaRepositoryProvider;

    /**
     * Holds the provider for the third constructor argument, the UpdateEulaDescriptorUseCase.
     */
    private final Provider<UpdateEulaDescriptorUseCase> sessionProvider;

    public DownloadEulaForCountryUseCaseFactory(Provider<Backend> backendProvider,
            Provider<EulaRepository> eulaRepositoryProvider,
            Provider<UpdateEulaDescriptorUseCase> sessionProvider) {
        this.backendProvider = backendProvider;
        this.eulaRepositoryProvider = eulaRepositoryProvider;
        this.sessionProvider = sessionProvider;
    }

    public static DownloadEulaForCountryUseCase newInstance(Backend backend, EulaRepository eulaRepository, UpdateEulaDescriptorUseCase updateEulaDescriptorUseCase) {
        return new DownloadEulaForCountryUseCase(backend, eulaRepository, updateEulaDescriptorUseCase);
    }

    public static DownloadEulaForCountryUseCaseFactory create(Provider<Backend> backendProvider,
            Provider<EulaRepository> eulaRepositoryProvider,
            Provider<UpdateEulaDescriptorUseCase> sessionProvider) {

        return new DownloadEulaForCountryUseCaseFactory(backendProvider, eulaRepositoryProvider, sessionProvider);
    }

    @Override
    public DownloadEulaForCountryUseCase get() {
        // Asks the providers in argument order, backend first, and builds a new use case on every
        // call, since this class caches nothing.
        return newInstance(backendProvider.get(), eulaRepositoryProvider.get(), sessionProvider.get());
    }
}
