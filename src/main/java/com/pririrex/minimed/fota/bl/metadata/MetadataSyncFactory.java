package com.pririrex.minimed.fota.bl.metadata;

import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess;
import com.pririrex.minimed.fota.data.utilities.error.ThrowableMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Yields GetFirmwareUpdateMetadataUseCase objects built from an RxDataAccess and a
 * ThrowableMapper. Both come from Providers that are held unresolved until provide(), which get()
 * calls.
 */
public final class MetadataSyncFactory implements Factory {
    private final Provider<RxDataAccess> repositoryProvider;

    private final Provider<ThrowableMapper> utilitiesProvider;

    public MetadataSyncFactory(Provider<RxDataAccess> repositoryProvider,
            Provider<ThrowableMapper> utilitiesProvider) {
        this.repositoryProvider = repositoryProvider;
        this.utilitiesProvider = utilitiesProvider;
    }

    /**
     * The arguments, RxDataAccess then ThrowableMapper, go straight to the use case constructor in
     * that order.
     */
    public static GetFirmwareUpdateMetadataUseCase create(RxDataAccess rxDataAccess, ThrowableMapper throwableMapper) {
        return new GetFirmwareUpdateMetadataUseCase(rxDataAccess, throwableMapper);
    }

    public static MetadataSyncFactory create(Provider<RxDataAccess> repositoryProvider,
            Provider<ThrowableMapper> utilitiesProvider) {
        return new MetadataSyncFactory(repositoryProvider, utilitiesProvider);
    }

    public GetFirmwareUpdateMetadataUseCase provide() {
        // The providers are queried again on every call, so each request returns a separate use
        // case instance.
        return create(repositoryProvider.get(), utilitiesProvider.get());
    }

    @Override
    public Object get() {
        // This is the untyped entry point, and the caller must cast the returned Object.
        return provide();
    }
}
