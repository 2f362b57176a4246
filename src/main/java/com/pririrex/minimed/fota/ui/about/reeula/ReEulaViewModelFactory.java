package com.pririrex.minimed.fota.ui.about.reeula;

import com.pririrex.minimed.fota.bl.eula.AcceptEulaUseCase;
import com.pririrex.minimed.fota.bl.eula.DownloadEulaContentUseCase;
import com.pririrex.minimed.fota.bl.eula.GetEulaPageContentUseCase;
import com.pririrex.minimed.fota.bl.eula.IsUserAgreedToLatestEulaUseCase;
import com.pririrex.minimed.fota.bl.login.SetLoginStateUseCase;
import com.pririrex.minimed.fota.service.EulaAcknowledger;

import dagger.a.c;
import javax.a.a;

/**
 * Builds ReEulaViewModel from seven providers. Field names do not always match the types they
 * hold; the types decide what is injected.
 */
public final class ReEulaViewModelFactory implements c {
    private final a<ReEulaNavigator> navigatorProvider;
    /**
     * Holds DownloadEulaContentUseCase despite the field name.
     */
    private final a<DownloadEulaContentUseCase> updateEulaUseCaseProvider;
    private final a<IsUserAgreedToLatestEulaUseCase> isUserAgreedToLatestEulaUseCaseProvider;
    private final a<GetEulaPageContentUseCase> getEulaPageContentUseCaseProvider;
    /**
     * Holds AcceptEulaUseCase despite the field name.
     */
    private final a<AcceptEulaUseCase> storeAcceptedEulaVersionUseCaseProvider;
    private final a<SetLoginStateUseCase> setLoginStateUseCaseProvider;
    /**
     * Holds EulaAcknowledger despite the field name.
     */
    private final a<EulaAcknowledger> acknowledgementsServiceWrapperProvider;

    public ReEulaViewModelFactory(
            a<ReEulaNavigator> navigatorProvider,
            a<DownloadEulaContentUseCase> updateEulaUseCaseProvider,
            a<IsUserAgreedToLatestEulaUseCase> isUserAgreedToLatestEulaUseCaseProvider,
            a<GetEulaPageContentUseCase> getEulaPageContentUseCaseProvider,
            a<AcceptEulaUseCase> storeAcceptedEulaVersionUseCaseProvider,
            a<SetLoginStateUseCase> setLoginStateUseCaseProvider,
            a<EulaAcknowledger> acknowledgementsServiceWrapperProvider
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
     * Argument order must match the ReEulaViewModel constructor. All seven types differ, so a
     * misordered call does not compile.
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

    public static ReEulaViewModelFactory create(
            a<ReEulaNavigator> navigatorProvider,
            a<DownloadEulaContentUseCase> updateEulaUseCaseProvider,
            a<IsUserAgreedToLatestEulaUseCase> isUserAgreedToLatestEulaUseCaseProvider,
            a<GetEulaPageContentUseCase> getEulaPageContentUseCaseProvider,
            a<AcceptEulaUseCase> storeAcceptedEulaVersionUseCaseProvider,
            a<SetLoginStateUseCase> setLoginStateUseCaseProvider,
            a<EulaAcknowledger> acknowledgementsServiceWrapperProvider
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
     * Resolves all seven providers per call. Changing the dependency list means updating the
     * fields, constructor, create, newInstance and this method together.
     */
    public ReEulaViewModel get() {
        return newInstance(
                navigatorProvider.d(),
                updateEulaUseCaseProvider.d(),
                isUserAgreedToLatestEulaUseCaseProvider.d(),
                getEulaPageContentUseCaseProvider.d(),
                storeAcceptedEulaVersionUseCaseProvider.d(),
                setLoginStateUseCaseProvider.d(),
                acknowledgementsServiceWrapperProvider.d()
        );
    }

    /**
     * Untyped accessor for interface c, delegating to get().
     */
    @Override
    public Object d() {
        return get();
    }
}
