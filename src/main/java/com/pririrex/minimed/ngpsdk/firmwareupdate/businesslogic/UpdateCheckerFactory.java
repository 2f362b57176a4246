/*
 * Supplies DiscardPackageOnPumpIfLastTransferIsNotFinishedUseCase objects. Each one combines three
 * use cases: one that gets the last package transfer status, one that discards a transferred
 * package and one that stores the transfer status. The three providers are stored unresolved, and
 * get() resolves them in declaration order before newInstance passes them by position to the
 * constructor. UpdateControllerFactory and UpdateFlowFactory both take a provider of this type.
 */
package com.pririrex.minimed.ngpsdk.firmwareupdate.businesslogic;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UpdateCheckerFactory implements Factory<DiscardPackageOnPumpIfLastTransferIsNotFinishedUseCase> {
	private final Provider<GetLastPackageTransferStatusUseCase> getLastPackageTransferStatusUseCase;
	private final Provider<DiscardTransferredPackageUseCase> discardTransferredPackageUseCase;
	private final Provider<StoreLastPackageTransferStatusUseCase> storeLastPackageTransferStatusUseCase;

	/**
	 * Keeps the providers, not their values, so building the factory does not need the three use
	 * cases to exist yet. They are first needed when get() runs.
	 */
	public UpdateCheckerFactory(Provider<GetLastPackageTransferStatusUseCase> getLastPackageTransferStatusUseCase, Provider<DiscardTransferredPackageUseCase> discardTransferredPackageUseCase, Provider<StoreLastPackageTransferStatusUseCase> storeLastPackageTransferStatusUseCase) {
		this.getLastPackageTransferStatusUseCase = getLastPackageTransferStatusUseCase;
		this.discardTransferredPackageUseCase = discardTransferredPackageUseCase;
		this.storeLastPackageTransferStatusUseCase = storeLastPackageTransferStatusUseCase;
	}

	public static DiscardPackageOnPumpIfLastTransferIsNotFinishedUseCase newInstance(GetLastPackageTransferStatusUseCase getLastPackageTransferStatusUseCase, DiscardTransferredPackageUseCase discardTransferredPackageUseCase, StoreLastPackageTransferStatusUseCase storeLastPackageTransferStatusUseCase) {
		return new DiscardPackageOnPumpIfLastTransferIsNotFinishedUseCase(getLastPackageTransferStatusUseCase, discardTransferredPackageUseCase, storeLastPackageTransferStatusUseCase);
	}

	public static UpdateCheckerFactory create(Provider<GetLastPackageTransferStatusUseCase> getLastPackageTransferStatusUseCase, Provider<DiscardTransferredPackageUseCase> discardTransferredPackageUseCase, Provider<StoreLastPackageTransferStatusUseCase> storeLastPackageTransferStatusUseCase) {
		return new UpdateCheckerFactory(getLastPackageTransferStatusUseCase, discardTransferredPackageUseCase, storeLastPackageTransferStatusUseCase);
	}

	@Override
	public DiscardPackageOnPumpIfLastTransferIsNotFinishedUseCase get() {
		return newInstance(getLastPackageTransferStatusUseCase.get(), discardTransferredPackageUseCase.get(), storeLastPackageTransferStatusUseCase.get());
	}
}
