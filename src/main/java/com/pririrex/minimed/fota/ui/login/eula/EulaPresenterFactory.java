/*
 * Builds EulaViewModel instances for the injection graph from six providers: the EulaNavigator
 * plus five collaborators for downloading EULA content, checking whether the user agreed to the
 * latest version, getting page content, accepting it and acknowledging it. get delegates to
 * createPresenter, which resolves every provider and hands the results to newInstance, so each
 * call yields a new view model. The class holds only the providers and keeps no other state.
 */
package com.pririrex.minimed.fota.ui.login.eula;

import com.pririrex.minimed.fota.bl.eula.GetEulaPageContentUseCase;
import com.pririrex.minimed.fota.bl.eula.IsUserAgreedToLatestEulaUseCase;
import com.pririrex.minimed.fota.bl.eula.AcceptEulaUseCase;
import com.pririrex.minimed.fota.bl.eula.DownloadEulaContentUseCase;
import com.pririrex.minimed.fota.service.EulaAcknowledger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EulaPresenterFactory implements Factory {
    /**
     * Each field is paired with the type in its type argument, not with its name; the constructor,
     * create and newInstance take the same six in the same order, so reordering parameters in one
     * place must be matched in the others.
     */
    private final Provider<EulaNavigator> viewModelProvider;
    private final Provider<DownloadEulaContentUseCase> eulaRepositoryProvider;
    private final Provider<IsUserAgreedToLatestEulaUseCase> eulaServiceProvider;
    private final Provider<GetEulaPageContentUseCase> termsProvider;
    private final Provider<AcceptEulaUseCase> userProvider;
    private final Provider<EulaAcknowledger> appServiceProvider;

    public EulaPresenterFactory(Provider<EulaNavigator> viewModelProvider,
                                Provider<DownloadEulaContentUseCase> eulaRepositoryProvider,
                                Provider<IsUserAgreedToLatestEulaUseCase> eulaServiceProvider,
                                Provider<GetEulaPageContentUseCase> termsProvider,
                                Provider<AcceptEulaUseCase> userProvider,
                                Provider<EulaAcknowledger> appServiceProvider) {
        this.viewModelProvider = viewModelProvider;
        this.eulaRepositoryProvider = eulaRepositoryProvider;
        this.eulaServiceProvider = eulaServiceProvider;
        this.termsProvider = termsProvider;
        this.userProvider = userProvider;
        this.appServiceProvider = appServiceProvider;
    }

    public static EulaViewModel newInstance(EulaNavigator viewModel, DownloadEulaContentUseCase eulaRepository, IsUserAgreedToLatestEulaUseCase eulaService, GetEulaPageContentUseCase terms, AcceptEulaUseCase user, EulaAcknowledger appService) {
        return new EulaViewModel(viewModel, eulaRepository, eulaService, terms, user, appService);
    }

    public static EulaPresenterFactory create(Provider<EulaNavigator> viewModelProvider, Provider<DownloadEulaContentUseCase> eulaRepositoryProvider, Provider<IsUserAgreedToLatestEulaUseCase> eulaServiceProvider, Provider<GetEulaPageContentUseCase> termsProvider, Provider<AcceptEulaUseCase> userProvider, Provider<EulaAcknowledger> appServiceProvider) {
        return new EulaPresenterFactory(viewModelProvider, eulaRepositoryProvider, eulaServiceProvider, termsProvider, userProvider, appServiceProvider);
    }

    public EulaViewModel createPresenter() {
        // Calls each provider's get exactly once, left to right, before the constructor runs; if
        // any provider throws, no view model is built.
        return newInstance(viewModelProvider.get(), eulaRepositoryProvider.get(), eulaServiceProvider.get(), termsProvider.get(), userProvider.get(), appServiceProvider.get());
    }

    @Override
    public Object get() {
        return createPresenter();
    }
}
