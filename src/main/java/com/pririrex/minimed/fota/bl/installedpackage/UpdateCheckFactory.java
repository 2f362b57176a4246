/*
 * Supplies DeleteCheckInstalledPackageResultUseCase instances built from one RxDataAccess. The
 * stored provider yields it on each get call before newInstance constructs the use case.
 */
package com.pririrex.minimed.fota.bl.installedpackage;

import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UpdateCheckFactory implements Factory<DeleteCheckInstalledPackageResultUseCase> {
    private final Provider<RxDataAccess> repositoryProvider;

    public UpdateCheckFactory(Provider<RxDataAccess> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static DeleteCheckInstalledPackageResultUseCase newInstance(RxDataAccess repository) {
        return new DeleteCheckInstalledPackageResultUseCase(repository);
    }

    public static UpdateCheckFactory create(Provider<RxDataAccess> repositoryProvider) {
        return new UpdateCheckFactory(repositoryProvider);
    }

    @Override
    public DeleteCheckInstalledPackageResultUseCase get() {
        // A fresh use case per call, with nothing cached, and a null provider fails here rather
        // than at construction.
        return newInstance(repositoryProvider.get());
    }
}
