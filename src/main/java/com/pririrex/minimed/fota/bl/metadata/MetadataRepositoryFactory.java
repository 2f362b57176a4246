/*
 * Supplies DeleteFirmwareUpdateMetadataUseCase with its only collaborator, an RxDataAccess. The
 * provider is resolved only inside provide(), which get() delegates to.
 */
package com.pririrex.minimed.fota.bl.metadata;

import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MetadataRepositoryFactory implements Factory {
    private final Provider<RxDataAccess> repositoryProvider;

    public MetadataRepositoryFactory(Provider<RxDataAccess> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static DeleteFirmwareUpdateMetadataUseCase create(RxDataAccess rxDataAccess) {
        return new DeleteFirmwareUpdateMetadataUseCase(rxDataAccess);
    }

    public static MetadataRepositoryFactory create(Provider<RxDataAccess> repositoryProvider) {
        return new MetadataRepositoryFactory(repositoryProvider);
    }

    public DeleteFirmwareUpdateMetadataUseCase provide() {
        // Each call yields a new DeleteFirmwareUpdateMetadataUseCase around whatever
        // repositoryProvider returns at that moment.
        return create(repositoryProvider.get());
    }

    @Override
    public Object get() {
        return provide();
    }
}
