/*
 * Composes DownloadEulaContentUseCase from two other use cases of this package:
 * GetEulaToDownloadDescriptorUseCase, which EulaAccountFactory can produce, and
 * DownloadEulaUseCase, which EulaDependencyFactory can produce. get resolves both providers and
 * passes them to newInstance.
 */
package com.pririrex.minimed.fota.bl.eula;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EulaViewFactory implements Factory<DownloadEulaContentUseCase> {
    private final Provider<GetEulaToDownloadDescriptorUseCase> eulaProvider;

    /**
     * Provides the DownloadEulaUseCase, the second constructor argument.
     */
    private final Provider<DownloadEulaUseCase> eulaStatusProvider;

    public EulaViewFactory(Provider<GetEulaToDownloadDescriptorUseCase> eulaProvider,
            Provider<DownloadEulaUseCase> eulaStatusProvider) {
        this.eulaProvider = eulaProvider;
        this.eulaStatusProvider = eulaStatusProvider;
    }

    public static DownloadEulaContentUseCase newInstance(GetEulaToDownloadDescriptorUseCase getEulaToDownloadDescriptorUseCase, DownloadEulaUseCase downloadEulaUseCase) {
        return new DownloadEulaContentUseCase(getEulaToDownloadDescriptorUseCase, downloadEulaUseCase);
    }

    public static EulaViewFactory create(Provider<GetEulaToDownloadDescriptorUseCase> eulaProvider,
            Provider<DownloadEulaUseCase> eulaStatusProvider) {

        return new EulaViewFactory(eulaProvider, eulaStatusProvider);
    }

    @Override
    public DownloadEulaContentUseCase get() {
        // Descriptor use case first, then the download use case, with a new instance built on each
        // call.
        return newInstance(eulaProvider.get(), eulaStatusProvider.get());
    }
}
