/*
 * Wires a RetrieveEulaDescriptorUseCase from a Backend, a GetLastLoggedInUserCountryUseCase and a
 * GetVersionFromDateUseCase. The constructor and create only store the three providers, and get
 * resolves them and delegates to newInstance. newInstance is the one place that calls the use case
 * constructor, so a change to that constructor's parameters has to be carried through newInstance,
 * get and create together.
 */
package com.pririrex.minimed.fota.bl.eula;

import com.pririrex.minimed.fota.bl.backend.Backend;
import com.pririrex.minimed.fota.bl.login.GetLastLoggedInUserCountryUseCase;
import com.pririrex.minimed.fota.bl.storage.GetVersionFromDateUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EulaBackendFactory implements Factory<RetrieveEulaDescriptorUseCase> {
    private final Provider<Backend> backendProvider;

    private final Provider<GetLastLoggedInUserCountryUseCase> loginProvider;

    /**
     * Supplies the GetVersionFromDateUseCase, passed as the third argument.
     */
    private final Provider<GetVersionFromDateUseCase> configProvider;

    public EulaBackendFactory(Provider<Backend> backendProvider,
            Provider<GetLastLoggedInUserCountryUseCase> loginProvider,
            Provider<GetVersionFromDateUseCase> configProvider) {
        this.backendProvider = backendProvider;
        this.loginProvider = loginProvider;
        this.configProvider = configProvider;
    }

    public static RetrieveEulaDescriptorUseCase newInstance(Backend backend, GetLastLoggedInUserCountryUseCase getLastLoggedInUserCountryUseCase, GetVersionFromDateUseCase getVersionFromDateUseCase) {
        return new RetrieveEulaDescriptorUseCase(backend, getLastLoggedInUserCountryUseCase, getVersionFromDateUseCase);
    }

    public static EulaBackendFactory create(Provider<Backend> backendProvider,
            Provider<GetLastLoggedInUserCountryUseCase> loginProvider,
            Provider<GetVersionFromDateUseCase> configProvider) {

        return new EulaBackendFactory(backendProvider, loginProvider, configProvider);
    }

    @Override
    public RetrieveEulaDescriptorUseCase get() {
        // Resolves the providers left to right and returns a new instance on every call.
        return newInstance(backendProvider.get(), loginProvider.get(), configProvider.get());
    }
}
