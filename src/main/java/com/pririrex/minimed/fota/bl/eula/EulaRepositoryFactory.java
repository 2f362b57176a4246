/*
 * Supplies UpdateEulaDescriptorUseCase, the third dependency of DownloadEulaForCountryUseCase. It
 * is built from a single RxDataAccess provider that is read in get and passed to newInstance.
 */
package com.pririrex.minimed.fota.bl.eula;

import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EulaRepositoryFactory implements Factory<UpdateEulaDescriptorUseCase> {
    private final Provider<RxDataAccess> repositoryProvider;

    public EulaRepositoryFactory(Provider<RxDataAccess> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static UpdateEulaDescriptorUseCase newInstance(RxDataAccess repository) {
        return new UpdateEulaDescriptorUseCase(repository);
    }

    public static EulaRepositoryFactory create(Provider<RxDataAccess> repositoryProvider) {
        return new EulaRepositoryFactory(repositoryProvider);
    }

    @Override
    public UpdateEulaDescriptorUseCase get() {
        // Every call returns a newly constructed use case, and the factory itself keeps nothing
        // except the provider.
        return newInstance(repositoryProvider.get());
    }
}
