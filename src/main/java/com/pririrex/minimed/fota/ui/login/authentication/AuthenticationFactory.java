/*
 * Provides a new AuthenticationNavigator per get() call, from one factory instance that
 * getInstance() creates lazily.
 */
package com.pririrex.minimed.fota.ui.login.authentication;

import dagger.internal.Factory;

public final class AuthenticationFactory implements Factory<AuthenticationNavigator> {
	@Override
	public AuthenticationNavigator get() {
		return newInstance();
	}

	public static AuthenticationFactory getInstance() {
		return InstanceHolder.INSTANCE;
	}

	/**
	 * First use of this holder triggers its one-time initialization, so the factory is a
	 * singleton.
	 */
	private static final class InstanceHolder {
		private static final AuthenticationFactory INSTANCE = new AuthenticationFactory();
	}

	public static AuthenticationNavigator newInstance() {
		return new AuthenticationNavigator();
	}
}
