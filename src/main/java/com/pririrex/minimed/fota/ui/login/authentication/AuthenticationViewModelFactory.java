/*
 * Assembles AuthenticationViewModel objects from six providers. These supply the navigator, an
 * IfuServiceLauncher, an AuthenticateUseCase, a ProceedOpenIdRedirectUseCase, a
 * CheckUserCountrySupportedUseCase and a ClearWebViewCacheUseCase. The constructor and create()
 * only store the providers, so nothing is built until get(). Each get() then resolves all six and
 * passes them through newInstance to the view model constructor, which takes them in that same
 * order.
 */
package com.pririrex.minimed.fota.ui.login.authentication;

import com.pririrex.minimed.fota.bl.login.AuthenticateUseCase;
import com.pririrex.minimed.fota.bl.login.CheckUserCountrySupportedUseCase;
import com.pririrex.minimed.fota.bl.login.ClearWebViewCacheUseCase;
import com.pririrex.minimed.fota.bl.login.ProceedOpenIdRedirectUseCase;
import com.pririrex.minimed.fota.service.IfuServiceLauncher;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AuthenticationViewModelFactory implements Factory<AuthenticationViewModel> {
	private final Provider<AuthenticationNavigator> presenterProvider;
	/**
	 * Holds the IfuServiceLauncher provider, the view model's second argument.
	 */
	private final Provider<IfuServiceLauncher> serviceProvider;
	/**
	 * Holds the AuthenticateUseCase provider, the third argument.
	 */
	private final Provider<AuthenticateUseCase> loginProvider;
	/**
	 * Holds the ProceedOpenIdRedirectUseCase provider, the fourth argument.
	 */
	private final Provider<ProceedOpenIdRedirectUseCase> credentialsProvider;
	/**
	 * Holds the CheckUserCountrySupportedUseCase provider, the fifth argument.
	 */
	private final Provider<CheckUserCountrySupportedUseCase> sessionProvider;
	/**
	 * Holds the ClearWebViewCacheUseCase provider, the sixth and last argument.
	 */
	private final Provider<ClearWebViewCacheUseCase> tokenProvider;

	public AuthenticationViewModelFactory(Provider<AuthenticationNavigator> presenterProvider,
			Provider<IfuServiceLauncher> serviceProvider, Provider<AuthenticateUseCase> loginProvider,
			Provider<ProceedOpenIdRedirectUseCase> credentialsProvider,
			Provider<CheckUserCountrySupportedUseCase> sessionProvider,
			Provider<ClearWebViewCacheUseCase> tokenProvider) {
		this.presenterProvider = presenterProvider;
		this.serviceProvider = serviceProvider;
		this.loginProvider = loginProvider;
		this.credentialsProvider = credentialsProvider;
		this.sessionProvider = sessionProvider;
		this.tokenProvider = tokenProvider;
	}

	@Override
	public AuthenticationViewModel get() {
		// Java evaluates these arguments left to right, so the providers are queried in
		// constructor-parameter order. Every call resolves all six again and returns a new view
		// model.
		return newInstance(this.presenterProvider.get(), this.serviceProvider.get(), this.loginProvider.get(),
				this.credentialsProvider.get(), this.sessionProvider.get(), this.tokenProvider.get());
	}

	public static AuthenticationViewModelFactory create(Provider<AuthenticationNavigator> presenterProvider,
			Provider<IfuServiceLauncher> serviceProvider, Provider<AuthenticateUseCase> loginProvider,
			Provider<ProceedOpenIdRedirectUseCase> credentialsProvider,
			Provider<CheckUserCountrySupportedUseCase> sessionProvider,
			Provider<ClearWebViewCacheUseCase> tokenProvider) {
		return new AuthenticationViewModelFactory(presenterProvider, serviceProvider, loginProvider,
				credentialsProvider, sessionProvider, tokenProvider);
	}

	public static AuthenticationViewModel newInstance(AuthenticationNavigator authenticationNavigator,
			IfuServiceLauncher ifuServiceLauncher, AuthenticateUseCase authenticateUseCase,
			ProceedOpenIdRedirectUseCase proceedOpenIdRedirectUseCase,
			CheckUserCountrySupportedUseCase checkUserCountrySupportedUseCase,
			ClearWebViewCacheUseCase clearWebViewCacheUseCase) {
		return new AuthenticationViewModel(authenticationNavigator, ifuServiceLauncher, authenticateUseCase,
				proceedOpenIdRedirectUseCase, checkUserCountrySupportedUseCase, clearWebViewCacheUseCase);
	}
}
