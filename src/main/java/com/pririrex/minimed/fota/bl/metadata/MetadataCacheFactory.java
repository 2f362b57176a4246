/*
 * Yields GetFirmwareUpdateVersionsInfoUseCase objects wired to an RxDataAccess and a
 * ThrowableMapper. Both are obtained from Providers at request time, through get() into provide()
 * and then the static create.
 */
package com.pririrex.minimed.fota.bl.metadata;

import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess;
import com.pririrex.minimed.fota.data.utilities.error.ThrowableMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MetadataCacheFactory implements Factory {
    private final Provider<RxDataAccess> repositoryProvider;

    private final Provider<ThrowableMapper> utilitiesProvider;

    public MetadataCacheFactory(Provider<RxDataAccess> repositoryProvider,
            Provider<ThrowableMapper> utilitiesProvider) {
        this.repositoryProvider = repositoryProvider;
        this.utilitiesProvider = utilitiesProvider;
    }

    public static GetFirmwareUpdateVersionsInfoUseCase create(RxDataAccess rxDataAccess, ThrowableMapper throwableMapper) {
        return new GetFirmwareUpdateVersionsInfoUseCase(rxDataAccess, throwableMapper);
    }

    /**
     * Wraps the two providers in a new factory; nothing is resolved until provide() runs.
     */
    public static MetadataCacheFactory create(Provider<RxDataAccess> repositoryProvider,
            Provider<ThrowableMapper> utilitiesProvider) {
        return new MetadataCacheFactory(repositoryProvider, utilitiesProvider);
    }

    public GetFirmwareUpdateVersionsInfoUseCase provide() {
        // Provider values are fetched on each call, so a new use case is built every time, while
        // the RxDataAccess and ThrowableMapper it receives may be the same objects across calls,
        // depending on their bindings.
        return create(repositoryProvider.get(), utilitiesProvider.get());
    }

    @Override
    public Object get() {
        // Returns Object because Factory is used untyped, so callers must cast the result.
        return provide();
    }
}
