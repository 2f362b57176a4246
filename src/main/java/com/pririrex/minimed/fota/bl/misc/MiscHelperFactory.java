/*
 * Builds ClearLocalDataUseCase from an InternalFileCleaner and an AndroidKeystoreCleaner. Each
 * comes from its own Provider and is resolved only when an instance is requested through get() or
 * provide().
 */
package com.pririrex.minimed.fota.bl.misc;

import com.pririrex.minimed.fota.data.utilities.AndroidKeystoreCleaner;
import com.pririrex.minimed.fota.data.utilities.InternalFileCleaner;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MiscHelperFactory implements Factory {
    private final Provider<InternalFileCleaner> managerProvider;

    private final Provider<AndroidKeystoreCleaner> utilitiesProvider;

    public MiscHelperFactory(Provider<InternalFileCleaner> managerProvider,
            Provider<AndroidKeystoreCleaner> utilitiesProvider) {
        this.managerProvider = managerProvider;
        this.utilitiesProvider = utilitiesProvider;
    }

    /**
     * InternalFileCleaner goes first and AndroidKeystoreCleaner second, matching the use case
     * constructor; because the two types differ, a swapped order would not compile.
     */
    public static ClearLocalDataUseCase create(InternalFileCleaner internalFileCleaner, AndroidKeystoreCleaner androidKeystoreCleaner) {
        return new ClearLocalDataUseCase(internalFileCleaner, androidKeystoreCleaner);
    }

    public static MiscHelperFactory create(Provider<InternalFileCleaner> managerProvider,
            Provider<AndroidKeystoreCleaner> utilitiesProvider) {
        return new MiscHelperFactory(managerProvider, utilitiesProvider);
    }

    public ClearLocalDataUseCase provide() {
        // On each call managerProvider is resolved before utilitiesProvider, and a fresh
        // ClearLocalDataUseCase is returned.
        return create(managerProvider.get(), utilitiesProvider.get());
    }

    @Override
    public Object get() {
        return provide();
    }
}
