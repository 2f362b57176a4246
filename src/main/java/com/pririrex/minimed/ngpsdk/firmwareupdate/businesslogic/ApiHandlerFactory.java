/*
 * Builds InvalidTokenRetryTransformers from a FirmwareUpdateVersionSource. The provider is stored
 * at construction and resolved only when get() runs, so each call passes to newInstance whatever
 * instance the provider yields at that moment.
 */
package com.pririrex.minimed.ngpsdk.firmwareupdate.businesslogic;

import com.pririrex.minimed.ngpsdk.firmwareupdate.api.FirmwareUpdateVersionSource;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ApiHandlerFactory implements Factory<InvalidTokenRetryTransformers> {
	private final Provider<FirmwareUpdateVersionSource> versionSource;

	public ApiHandlerFactory(Provider<FirmwareUpdateVersionSource> versionSource) {
		this.versionSource = versionSource;
	}

	public static ApiHandlerFactory create(Provider<FirmwareUpdateVersionSource> versionSource) {
		return new ApiHandlerFactory(versionSource);
	}

	/**
	 * Direct construction path that takes an already resolved version source, with no provider
	 * step.
	 */
	public static InvalidTokenRetryTransformers newInstance(FirmwareUpdateVersionSource versionSource) {
		return new InvalidTokenRetryTransformers(versionSource);
	}

	@Override
	public InvalidTokenRetryTransformers get() {
		return newInstance(versionSource.get());
	}
}
