/*
 * Assembles HandleLastLoggedInUserUseCase from five collaborators:
 * IsLastLoggedInUserSameAsCurrentUseCase, StoreLastLoggedInUserUseCase,
 * ClearPairDeviceFlowDataUseCase, ClearUpdateStepsUseCase and DeleteInstallUpdateStateUseCase.
 * Providers are kept exactly as given and resolved only inside provide(), which get() calls. The
 * static create forwards the resolved instances to the constructor in that same order.
 */
package com.pririrex.minimed.fota.bl.login;

import com.pririrex.minimed.fota.bl.home.state.ClearPairDeviceFlowDataUseCase;
import com.pririrex.minimed.fota.bl.home.state.ClearUpdateStepsUseCase;
import com.pririrex.minimed.fota.bl.installupdate.DeleteInstallUpdateStateUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoginFactory implements Factory {
    /**
     * All five providers stay unresolved until provide(), so building the factory itself triggers
     * no dependency lookup.
     */
    private final Provider<IsLastLoggedInUserSameAsCurrentUseCase> sessionProvider;

    private final Provider<StoreLastLoggedInUserUseCase> profileProvider;

    private final Provider<ClearPairDeviceFlowDataUseCase> homeClientProvider;

    private final Provider<ClearUpdateStepsUseCase> homeProvider;

    private final Provider<DeleteInstallUpdateStateUseCase> installProvider;

    public LoginFactory(Provider<IsLastLoggedInUserSameAsCurrentUseCase> sessionProvider,
            Provider<StoreLastLoggedInUserUseCase> profileProvider,
            Provider<ClearPairDeviceFlowDataUseCase> homeClientProvider,
            Provider<ClearUpdateStepsUseCase> homeProvider,
            Provider<DeleteInstallUpdateStateUseCase> installProvider) {
        this.sessionProvider = sessionProvider;
        this.profileProvider = profileProvider;
        this.homeClientProvider = homeClientProvider;
        this.homeProvider = homeProvider;
        this.installProvider = installProvider;
    }

    /**
     * Passes the five instances straight to the HandleLastLoggedInUserUseCase constructor in the
     * same order and does no checks of its own.
     */
    public static HandleLastLoggedInUserUseCase create(IsLastLoggedInUserSameAsCurrentUseCase isLastLoggedInUserSameAsCurrentUseCase,
            StoreLastLoggedInUserUseCase storeLastLoggedInUserUseCase,
            ClearPairDeviceFlowDataUseCase clearPairDeviceFlowDataUseCase,
            ClearUpdateStepsUseCase clearUpdateStepsUseCase,
            DeleteInstallUpdateStateUseCase deleteInstallUpdateStateUseCase) {
        return new HandleLastLoggedInUserUseCase(isLastLoggedInUserSameAsCurrentUseCase, storeLastLoggedInUserUseCase, clearPairDeviceFlowDataUseCase, clearUpdateStepsUseCase, deleteInstallUpdateStateUseCase);
    }

    /**
     * This overload is for callers that hold providers; it returns a new factory and defers all
     * resolution.
     */
    public static LoginFactory create(Provider<IsLastLoggedInUserSameAsCurrentUseCase> sessionProvider, Provider<StoreLastLoggedInUserUseCase> profileProvider, Provider<ClearPairDeviceFlowDataUseCase> homeClientProvider, Provider<ClearUpdateStepsUseCase> homeProvider, Provider<DeleteInstallUpdateStateUseCase> installProvider) {
        return new LoginFactory(sessionProvider, profileProvider, homeClientProvider, homeProvider, installProvider);
    }

    public HandleLastLoggedInUserUseCase provide() {
        // Each call makes one get() per provider, so two calls produce two distinct
        // HandleLastLoggedInUserUseCase objects even when the providers return the same
        // collaborators.
        return create(sessionProvider.get(), profileProvider.get(), homeClientProvider.get(), homeProvider.get(), installProvider.get());
    }

    @Override
    public Object get() {
        // This is the untyped entry point required by Factory and returns exactly what provide()
        // returns.
        return provide();
    }
}
