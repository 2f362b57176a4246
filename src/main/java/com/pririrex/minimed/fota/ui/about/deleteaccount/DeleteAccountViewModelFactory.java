/*
 * Creates DeleteAccountViewModel objects from four injected providers: the navigator, the use case
 * that gets the delete account page address, the log out use case and the web view cache clearing
 * use case. The constructor and create keep the providers untouched. get() draws one value from
 * each provider and hands the four to newInstance, which calls the view model constructor with
 * them in the same order. No instance is cached, so each get() yields a new view model.
 */
package com.pririrex.minimed.fota.ui.about.deleteaccount;

import com.pririrex.minimed.fota.bl.account.GetDeleteAccountPageAddressUseCase;
import com.pririrex.minimed.fota.bl.login.ClearWebViewCacheUseCase;
import com.pririrex.minimed.fota.bl.login.LogOutUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DeleteAccountViewModelFactory implements Factory<DeleteAccountViewModel> {
    private final Provider<DeleteAccountNavigator> navigatorProvider;
    private final Provider<GetDeleteAccountPageAddressUseCase> getDeleteAccountPageAddressUseCaseProvider;
    private final Provider<LogOutUseCase> logOutUseCaseProvider;
    private final Provider<ClearWebViewCacheUseCase> clearWebViewCacheUseCaseProvider;

    public DeleteAccountViewModelFactory(
            Provider<DeleteAccountNavigator> navigatorProvider,
            Provider<GetDeleteAccountPageAddressUseCase> getDeleteAccountPageAddressUseCaseProvider,
            Provider<LogOutUseCase> logOutUseCaseProvider,
            Provider<ClearWebViewCacheUseCase> clearWebViewCacheUseCaseProvider
    ) {
        this.navigatorProvider = navigatorProvider;
        this.getDeleteAccountPageAddressUseCaseProvider = getDeleteAccountPageAddressUseCaseProvider;
        this.logOutUseCaseProvider = logOutUseCaseProvider;
        this.clearWebViewCacheUseCaseProvider = clearWebViewCacheUseCaseProvider;
    }

    /**
     * Takes ready dependencies rather than providers, so it builds a view model without any
     * provider lookup; get() is only a thin layer over it.
     */
    public static DeleteAccountViewModel newInstance(
            DeleteAccountNavigator navigator,
            GetDeleteAccountPageAddressUseCase getDeleteAccountPageAddressUseCase,
            LogOutUseCase logOutUseCase,
            ClearWebViewCacheUseCase clearWebViewCacheUseCase
    ) {
        return new DeleteAccountViewModel(
                navigator,
                getDeleteAccountPageAddressUseCase,
                logOutUseCase,
                clearWebViewCacheUseCase
        );
    }

    public static DeleteAccountViewModelFactory create(
            Provider<DeleteAccountNavigator> navigatorProvider,
            Provider<GetDeleteAccountPageAddressUseCase> getDeleteAccountPageAddressUseCaseProvider,
            Provider<LogOutUseCase> logOutUseCaseProvider,
            Provider<ClearWebViewCacheUseCase> clearWebViewCacheUseCaseProvider
    ) {
        return new DeleteAccountViewModelFactory(
                navigatorProvider,
                getDeleteAccountPageAddressUseCaseProvider,
                logOutUseCaseProvider,
                clearWebViewCacheUseCaseProvider
        );
    }

    /**
     * Calls every provider once per invocation. Two view models built in a row therefore mean
     * eight provider lookups, and whether they share a LogOutUseCase depends only on that
     * provider's binding.
     */
    public DeleteAccountViewModel get() {
        return newInstance(
                navigatorProvider.get(),
                getDeleteAccountPageAddressUseCaseProvider.get(),
                logOutUseCaseProvider.get(),
                clearWebViewCacheUseCaseProvider.get()
        );
    }

}
