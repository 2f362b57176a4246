/*
 * Creates StoreCheckInstalledPackageSummaryUseCase objects from one RxDataAccess provider,
 * resolved in get and passed to newInstance. UpdateScheduleFactory takes this use case as its
 * first dependency.
 */
package com.pririrex.minimed.fota.bl.installedpackage;

import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UpdateInfoFactory implements Factory<StoreCheckInstalledPackageSummaryUseCase> {
    private final Provider<RxDataAccess> repositoryProvider;

    public UpdateInfoFactory(Provider<RxDataAccess> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static StoreCheckInstalledPackageSummaryUseCase newInstance(RxDataAccess repository) {
        return new StoreCheckInstalledPackageSummaryUseCase(repository);
    }

    public static UpdateInfoFactory create(Provider<RxDataAccess> repositoryProvider) {
        return new UpdateInfoFactory(repositoryProvider);
    }

    @Override
    public StoreCheckInstalledPackageSummaryUseCase get() {
        // Each call yields a newly constructed use case, and the factory keeps only the provider.
        return newInstance(repositoryProvider.get());
    }
}
