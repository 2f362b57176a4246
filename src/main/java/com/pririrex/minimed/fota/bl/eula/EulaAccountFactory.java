/*
 * Supplies GetEulaToDownloadDescriptorUseCase instances by pairing an RxDataAccess with a
 * RetrieveEulaDescriptorUseCase. The providers are kept from construction and read only in get,
 * which resolves both and passes them to newInstance in that order.
 */
package com.pririrex.minimed.fota.bl.eula;

import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EulaAccountFactory implements Factory<GetEulaToDownloadDescriptorUseCase> {
    private final Provider<RxDataAccess> repositoryProvider;

    /**
     * Provides the RetrieveEulaDescriptorUseCase passed as the second constructor argument.
     */
    private final Provider<RetrieveEulaDescriptorUseCase> sessionProvider;

    public EulaAccountFactory(Provider<RxDataAccess> repositoryProvider,
            Provider<RetrieveEulaDescriptorUseCase> sessionProvider) {
        this.repositoryProvider = repositoryProvider;
        this.sessionProvider = sessionProvider;
    }

    public static GetEulaToDownloadDescriptorUseCase newInstance(RxDataAccess repository, RetrieveEulaDescriptorUseCase retrieveEulaDescriptorUseCase) {
        return new GetEulaToDownloadDescriptorUseCase(repository, retrieveEulaDescriptorUseCase);
    }

    public static EulaAccountFactory create(Provider<RxDataAccess> repositoryProvider,
            Provider<RetrieveEulaDescriptorUseCase> sessionProvider) {

        return new EulaAccountFactory(repositoryProvider, sessionProvider);
    }

    @Override
    public GetEulaToDownloadDescriptorUseCase get() {
        // Each call constructs a fresh use case, and a null provider given to create fails here
        // with a NullPointerException rather than at construction.
        return newInstance(repositoryProvider.get(), sessionProvider.get());
    }
}
