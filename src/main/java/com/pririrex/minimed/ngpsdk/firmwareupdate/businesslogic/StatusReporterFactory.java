/*
 * Supplies CheckTransferredPackageUseCase objects that depend on an
 * ObtainCommandAndHandleCancelUseCase, a StoreLastPackageTransferStatusUseCase and an
 * ElapsedClock. The three providers are stored at construction and resolved only inside get(), in
 * declaration order. newInstance then forwards them by position to the use case constructor.
 */
package com.pririrex.minimed.ngpsdk.firmwareupdate.businesslogic;

import com.pririrex.minimed.common.clock.ElapsedClock;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class StatusReporterFactory implements Factory<CheckTransferredPackageUseCase> {
	private final Provider<ObtainCommandAndHandleCancelUseCase> obtainCommandAndHandleCancelUseCase;
	/**
	 * UpdateCheckerFactory and UpdateControllerFactory in this package also request this type.
	 * Whether they share one instance depends on the provider wired in, not on this class.
	 */
	private final Provider<StoreLastPackageTransferStatusUseCase> storeLastPackageTransferStatusUseCase;
	private final Provider<ElapsedClock> elapsedClock;

	public StatusReporterFactory(Provider<ObtainCommandAndHandleCancelUseCase> obtainCommandAndHandleCancelUseCase, Provider<StoreLastPackageTransferStatusUseCase> storeLastPackageTransferStatusUseCase, Provider<ElapsedClock> elapsedClock) {
		this.obtainCommandAndHandleCancelUseCase = obtainCommandAndHandleCancelUseCase;
		this.storeLastPackageTransferStatusUseCase = storeLastPackageTransferStatusUseCase;
		this.elapsedClock = elapsedClock;
	}

	/**
	 * Lets callers build the use case without a factory object when all three dependencies are
	 * already built.
	 */
	public static CheckTransferredPackageUseCase newInstance(ObtainCommandAndHandleCancelUseCase obtainCommandAndHandleCancelUseCase, StoreLastPackageTransferStatusUseCase storeLastPackageTransferStatusUseCase, ElapsedClock elapsedClock) {
		return new CheckTransferredPackageUseCase(obtainCommandAndHandleCancelUseCase, storeLastPackageTransferStatusUseCase, elapsedClock);
	}

	public static StatusReporterFactory create(Provider<ObtainCommandAndHandleCancelUseCase> obtainCommandAndHandleCancelUseCase, Provider<StoreLastPackageTransferStatusUseCase> storeLastPackageTransferStatusUseCase, Provider<ElapsedClock> elapsedClock) {
		return new StatusReporterFactory(obtainCommandAndHandleCancelUseCase, storeLastPackageTransferStatusUseCase, elapsedClock);
	}

	@Override
	public CheckTransferredPackageUseCase get() {
		return newInstance(obtainCommandAndHandleCancelUseCase.get(), storeLastPackageTransferStatusUseCase.get(), elapsedClock.get());
	}
}
