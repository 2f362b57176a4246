/*
 * Builds ReEulaViewModel objects from seven injected providers. These are the navigator, the use
 * case that downloads EULA content, the check whether the user agreed to the latest EULA, the use
 * case getting EULA page content, the use case accepting the EULA, the use case setting login
 * state and the EulaAcknowledger. Both the constructor and create only store the providers. Each
 * get() resolves all seven and passes them to newInstance, which forwards them in the same order
 * to the view model constructor; nothing is cached between calls.
 */
package com.pririrex.minimed.fota.ui.about.reeula;

import com.pririrex.minimed.fota.bl.eula.AcceptEulaUseCase;
import com.pririrex.minimed.fota.bl.eula.DownloadEulaContentUseCase;
import com.pririrex.minimed.fota.bl.eula.GetEulaPageContentUseCase;
import com.pririrex.minimed.fota.bl.eula.IsUserAgreedToLatestEulaUseCase;
import com.pririrex.minimed.fota.bl.login.SetLoginStateUseCase;
import com.pririrex.minimed.fota.service.EulaAcknowledger;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReEulaViewModelFactory implements Factory<ReEulaViewModel> {
    private final Provider<ReEulaNavigator> navigatorProvider;
    /**
     * Supplies the DownloadEulaContentUseCase, passed second to the view model.
     */
    private final Provider<DownloadEulaContentUseCase> updateEulaUseCaseProvider;
    private final Provider<IsUserAgreedToLatestEulaUseCase> isUserAgreedToLatestEulaUseCaseProvider;
    private final Provider<GetEulaPageContentUseCase> getEulaPageContentUseCaseProvider;
    /**
     * Supplies the AcceptEulaUseCase, passed fifth to the view model.
     */
    private final Provider<AcceptEulaUseCase> storeAcceptedEulaVersionUseCaseProvider;
    private final Provider<SetLoginStateUseCase> setLoginStateUseCaseProvider;
    /**
     * Supplies the EulaAcknowledger, the last constructor argument of the view model.
     */
    private final Provider<EulaAcknowledger> acknowledgementsServiceWrapperProvider;

    /**
     * Assigns each provider to its field without resolving it, so no EULA or login dependency is
     * created until get() runs.
     */
    public ReEulaViewModelFactory(
            Provider<ReEulaNavigator> navigatorProvider,
            Provider<DownloadEulaContentUseCase> updateEulaUseCaseProvider,
            Provider<IsUserAgreedToLatestEulaUseCase> isUserAgreedToLatestEulaUseCaseProvider,
            Provider<GetEulaPageContentUseCase> getEulaPageContentUseCaseProvider,
            Provider<AcceptEulaUseCase> storeAcceptedEulaVersionUseCaseProvider,
            Provider<SetLoginStateUseCase> setLoginStateUseCaseProvider,
            Provider<EulaAcknowledger> acknowledgementsServiceWrapperProvider
    ) {
        this.navigatorProvider = navigatorProvider;
        this.updateEulaUseCaseProvider = updateEulaUseCaseProvider;
        this.isUserAgreedToLatestEulaUseCaseProvider = isUserAgreedToLatestEulaUseCaseProvider;
        this.getEulaPageContentUseCaseProvider = getEulaPageContentUseCaseProvider;
        this.storeAcceptedEulaVersionUseCaseProvider = storeAcceptedEulaVersionUseCaseProvider;
        this.setLoginStateUseCaseProvider = setLoginStateUseCaseProvider;
        this.acknowledgementsServiceWrapperProvider = acknowledgementsServiceWrapperProvider;
    }

    /**
     * Takes resolved dependencies; its parameter order is the single place that fixes which
     * argument the view model constructor receives in each position.
     */
    public static ReEulaViewModel newInstance(
            ReEulaNavigator navigator,
            DownloadEulaContentUseCase updateEulaUseCase,
            IsUserAgreedToLatestEulaUseCase isUserAgreedToLatestEulaUseCase,
            GetEulaPageContentUseCase getEulaPageContentUseCase,
            AcceptEulaUseCase storeAcceptedEulaVersionUseCase,
            SetLoginStateUseCase setLoginStateUseCase,
            EulaAcknowledger acknowledgementsServiceWrapper
    ) {
        return new ReEulaViewModel(
                navigator,
                updateEulaUseCase,
                isUserAgreedToLatestEulaUseCase,
                getEulaPageContentUseCase,
                storeAcceptedEulaVersionUseCase,
                setLoginStateUseCase,
                acknowledgementsServiceWrapper
        );
    }

    /**
     * Static form of the constructor with identical parameters; a null provider is stored as is
     * and only fails when get() calls it.
     */
    public static ReEulaViewModelFactory create(
            Provider<ReEulaNavigator> navigatorProvider,
            Provider<DownloadEulaContentUseCase> updateEulaUseCaseProvider,
            Provider<IsUserAgreedToLatestEulaUseCase> isUserAgreedToLatestEulaUseCaseProvider,
            Provider<GetEulaPageContentUseCase> getEulaPageContentUseCaseProvider,
            Provider<AcceptEulaUseCase> storeAcceptedEulaVersionUseCaseProvider,
            Provider<SetLoginStateUseCase> setLoginStateUseCaseProvider,
            Provider<EulaAcknowledger> acknowledgementsServiceWrapperProvider
    ) {
        return new ReEulaViewModelFactory(
                navigatorProvider,
                updateEulaUseCaseProvider,
                isUserAgreedToLatestEulaUseCaseProvider,
                getEulaPageContentUseCaseProvider,
                storeAcceptedEulaVersionUseCaseProvider,
                setLoginStateUseCaseProvider,
                acknowledgementsServiceWrapperProvider
        );
    }

    /**
     * Calls the seven providers from left to right on every invocation. One call therefore means
     * seven lookups, and an exception from any provider stops construction of the view model.
     */
    public ReEulaViewModel get() {
        return newInstance(
                navigatorProvider.get(),
                updateEulaUseCaseProvider.get(),
                isUserAgreedToLatestEulaUseCaseProvider.get(),
                getEulaPageContentUseCaseProvider.get(),
                storeAcceptedEulaVersionUseCaseProvider.get(),
                setLoginStateUseCaseProvider.get(),
                acknowledgementsServiceWrapperProvider.get()
        );
    }

}
