package com.pririrex.minimed.fota.ui.about.myaccount;

import com.pririrex.minimed.fota.bl.login.GetUserUseCase;
import com.pririrex.minimed.fota.bl.login.LogOutUseCase;

import dagger.a.c;
import javax.a.a;

/**
 * Builds MyAccountViewModel from navigator, current-user lookup and logout providers.
 */
public final class MyAccountViewModelFactory implements c {
    private final a<MyAccountNavigator> navigatorProvider;
    private final a<GetUserUseCase> getUserUseCaseProvider;
    private final a<LogOutUseCase> logOutUseCaseProvider;

    public MyAccountViewModelFactory(
            a<MyAccountNavigator> navigatorProvider,
            a<GetUserUseCase> getUserUseCaseProvider,
            a<LogOutUseCase> logOutUseCaseProvider
    ) {
        this.navigatorProvider = navigatorProvider;
        this.getUserUseCaseProvider = getUserUseCaseProvider;
        this.logOutUseCaseProvider = logOutUseCaseProvider;
    }

    /**
     * Order must match the MyAccountViewModel constructor.
     */
    public static MyAccountViewModel newInstance(
            MyAccountNavigator navigator,
            GetUserUseCase getUserUseCase,
            LogOutUseCase logOutUseCase
    ) {
        return new MyAccountViewModel(navigator, getUserUseCase, logOutUseCase);
    }

    public static MyAccountViewModelFactory create(
            a<MyAccountNavigator> navigatorProvider,
            a<GetUserUseCase> getUserUseCaseProvider,
            a<LogOutUseCase> logOutUseCaseProvider
    ) {
        return new MyAccountViewModelFactory(
                navigatorProvider, getUserUseCaseProvider, logOutUseCaseProvider
        );
    }

    /**
     * Resolves all three providers per call, so each view model gets whatever instances the
     * providers hand out.
     */
    public MyAccountViewModel get() {
        return newInstance(
                navigatorProvider.d(), getUserUseCaseProvider.d(), logOutUseCaseProvider.d()
        );
    }

    /**
     * Untyped accessor for interface c, forwarding to get().
     */
    @Override
    public Object d() {
        return get();
    }
}
