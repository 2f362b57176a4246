package com.pririrex.minimed.fota.ui.about.deleteaccount;

import com.pririrex.minimed.fota.bl.account.GetDeleteAccountPageAddressUseCase;
import com.pririrex.minimed.fota.bl.login.ClearWebViewCacheUseCase;
import com.pririrex.minimed.fota.bl.login.LogOutUseCase;

import dagger.a.c;
import javax.a.a;

/**
 * Assembles a DeleteAccountViewModel from navigator, page-address, logout and web-view-cache
 * providers.
 */
public final class DeleteAccountViewModelFactory implements c {
    private final a<DeleteAccountNavigator> navigatorProvider;
    private final a<GetDeleteAccountPageAddressUseCase> getDeleteAccountPageAddressUseCaseProvider;
    private final a<LogOutUseCase> logOutUseCaseProvider;
    private final a<ClearWebViewCacheUseCase> clearWebViewCacheUseCaseProvider;

    public DeleteAccountViewModelFactory(
            a<DeleteAccountNavigator> navigatorProvider,
            a<GetDeleteAccountPageAddressUseCase> getDeleteAccountPageAddressUseCaseProvider,
            a<LogOutUseCase> logOutUseCaseProvider,
            a<ClearWebViewCacheUseCase> clearWebViewCacheUseCaseProvider
    ) {
        this.navigatorProvider = navigatorProvider;
        this.getDeleteAccountPageAddressUseCaseProvider = getDeleteAccountPageAddressUseCaseProvider;
        this.logOutUseCaseProvider = logOutUseCaseProvider;
        this.clearWebViewCacheUseCaseProvider = clearWebViewCacheUseCaseProvider;
    }

    /**
     * Parameter order mirrors the DeleteAccountViewModel constructor. LogOutUseCase and
     * ClearWebViewCacheUseCase are different types, so a mix-up is a compile error.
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
            a<DeleteAccountNavigator> navigatorProvider,
            a<GetDeleteAccountPageAddressUseCase> getDeleteAccountPageAddressUseCaseProvider,
            a<LogOutUseCase> logOutUseCaseProvider,
            a<ClearWebViewCacheUseCase> clearWebViewCacheUseCaseProvider
    ) {
        return new DeleteAccountViewModelFactory(
                navigatorProvider,
                getDeleteAccountPageAddressUseCaseProvider,
                logOutUseCaseProvider,
                clearWebViewCacheUseCaseProvider
        );
    }

    /**
     * Resolves all four providers on every call. A new view model therefore never shares state
     * with an earlier one unless the providers are scoped.
     */
    public DeleteAccountViewModel get() {
        return newInstance(
                navigatorProvider.d(),
                getDeleteAccountPageAddressUseCaseProvider.d(),
                logOutUseCaseProvider.d(),
                clearWebViewCacheUseCaseProvider.d()
        );
    }

    /**
     * Untyped accessor demanded by interface c, forwarding to get().
     */
    @Override
    public Object d() {
        return get();
    }
}
