/*
 * Provides GetCheckInstalledPackageSummaryUseCase instances from one RxDataAccess provider. The
 * provider is stored at construction and resolved in get before newInstance runs the use case
 * constructor.
 */
package com.pririrex.minimed.fota.bl.installedpackage;

import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UpdateStateFactory implements Factory<GetCheckInstalledPackageSummaryUseCase> {
    private final Provider<RxDataAccess> repositoryProvider;

    public UpdateStateFactory(Provider<RxDataAccess> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static GetCheckInstalledPackageSummaryUseCase newInstance(RxDataAccess repository) {
        return new GetCheckInstalledPackageSummaryUseCase(repository);
    }

    public static UpdateStateFactory create(Provider<RxDataAccess> repositoryProvider) {
        return new UpdateStateFactory(repositoryProvider);
    }

    @Override
    public GetCheckInstalledPackageSummaryUseCase get() {
        // A new use case per call, since the factory keeps no state besides the provider.
        return newInstance(repositoryProvider.get());
    }
}
