/*
 * Supplies CheckInstalledPackageUseCase objects from an ObtainCommandAndHandleCancelUseCase and an
 * ElapsedClock. Both providers are held until get(), which resolves the command use case first and
 * the clock second and passes them to newInstance. The static create differs from the public
 * constructor only in being static.
 */
package com.pririrex.minimed.ngpsdk.firmwareupdate.businesslogic;

import com.pririrex.minimed.common.clock.ElapsedClock;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ResultHandlerFactory implements Factory<CheckInstalledPackageUseCase> {
	private final Provider<ObtainCommandAndHandleCancelUseCase> obtainCommandAndHandleCancelUseCase;
	private final Provider<ElapsedClock> elapsedClock;

	public ResultHandlerFactory(Provider<ObtainCommandAndHandleCancelUseCase> obtainCommandAndHandleCancelUseCase, Provider<ElapsedClock> elapsedClock) {
		this.obtainCommandAndHandleCancelUseCase = obtainCommandAndHandleCancelUseCase;
		this.elapsedClock = elapsedClock;
	}

	public static CheckInstalledPackageUseCase newInstance(ObtainCommandAndHandleCancelUseCase obtainCommandAndHandleCancelUseCase, ElapsedClock elapsedClock) {
		return new CheckInstalledPackageUseCase(obtainCommandAndHandleCancelUseCase, elapsedClock);
	}

	public static ResultHandlerFactory create(Provider<ObtainCommandAndHandleCancelUseCase> obtainCommandAndHandleCancelUseCase, Provider<ElapsedClock> elapsedClock) {
		return new ResultHandlerFactory(obtainCommandAndHandleCancelUseCase, elapsedClock);
	}

	@Override
	public CheckInstalledPackageUseCase get() {
		// Resolution happens on each call, so whether separate use cases share a clock or a
		// command instance depends only on what the providers return.
		return newInstance(obtainCommandAndHandleCancelUseCase.get(), elapsedClock.get());
	}
}
