/*
 * Builds MyAccountViewModel objects from providers of the navigator, the use case that gets the
 * user and the log out use case. The constructor and create store the three providers. get()
 * resolves each one once and passes the results, in that order, to newInstance, which calls the
 * view model constructor.
 */
package com.pririrex.minimed.fota.ui.about.myaccount;

import com.pririrex.minimed.fota.bl.login.GetUserUseCase;
import com.pririrex.minimed.fota.bl.login.LogOutUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MyAccountViewModelFactory implements Factory<MyAccountViewModel> {
    private final Provider<MyAccountNavigator> navigatorProvider;
    private final Provider<GetUserUseCase> getUserUseCaseProvider;
    private final Provider<LogOutUseCase> logOutUseCaseProvider;

    public MyAccountViewModelFactory(
            Provider<MyAccountNavigator> navigatorProvider,
            Provider<GetUserUseCase> getUserUseCaseProvider,
            Provider<LogOutUseCase> logOutUseCaseProvider
    ) {
        this.navigatorProvider = navigatorProvider;
        this.getUserUseCaseProvider = getUserUseCaseProvider;
        this.logOutUseCaseProvider = logOutUseCaseProvider;
    }

    /**
     * Works from dependencies already in hand and performs no provider lookups of its own.
     */
    public static MyAccountViewModel newInstance(
            MyAccountNavigator navigator,
            GetUserUseCase getUserUseCase,
            LogOutUseCase logOutUseCase
    ) {
        return new MyAccountViewModel(navigator, getUserUseCase, logOutUseCase);
    }

    public static MyAccountViewModelFactory create(
            Provider<MyAccountNavigator> navigatorProvider,
            Provider<GetUserUseCase> getUserUseCaseProvider,
            Provider<LogOutUseCase> logOutUseCaseProvider
    ) {
        return new MyAccountViewModelFactory(
                navigatorProvider, getUserUseCaseProvider, logOutUseCaseProvider
        );
    }

    /**
     * Provider calls happen here rather than at construction, so a factory can exist before any
     * user or log out dependency is created.
     */
    public MyAccountViewModel get() {
        return newInstance(
                navigatorProvider.get(), getUserUseCaseProvider.get(), logOutUseCaseProvider.get()
        );
    }

}
