/*
 * Supplies ObtainCommandAndHandleCancelUseCase objects built from an ObtainCommandUseCase and a
 * DiscardTransferredPackageUseCase. Both providers are captured by create or the constructor, and
 * get() resolves them, the command use case first, before passing them to newInstance.
 * StatusReporterFactory, ResultHandlerFactory and UpdateFlowFactory each take a provider of the
 * type built here.
 */
package com.pririrex.minimed.ngpsdk.firmwareupdate.businesslogic;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TransferTaskFactory implements Factory<ObtainCommandAndHandleCancelUseCase> {
	private final Provider<ObtainCommandUseCase> obtainCommandUseCase;
	private final Provider<DiscardTransferredPackageUseCase> discardTransferredPackageUseCase;

	public TransferTaskFactory(Provider<ObtainCommandUseCase> obtainCommandUseCase, Provider<DiscardTransferredPackageUseCase> discardTransferredPackageUseCase) {
		this.obtainCommandUseCase = obtainCommandUseCase;
		this.discardTransferredPackageUseCase = discardTransferredPackageUseCase;
	}

	/**
	 * Direct construction path that takes dependencies which are already resolved.
	 */
	public static ObtainCommandAndHandleCancelUseCase newInstance(ObtainCommandUseCase obtainCommandUseCase, DiscardTransferredPackageUseCase discardTransferredPackageUseCase) {
		return new ObtainCommandAndHandleCancelUseCase(obtainCommandUseCase, discardTransferredPackageUseCase);
	}

	public static TransferTaskFactory create(Provider<ObtainCommandUseCase> obtainCommandUseCase, Provider<DiscardTransferredPackageUseCase> discardTransferredPackageUseCase) {
		return new TransferTaskFactory(obtainCommandUseCase, discardTransferredPackageUseCase);
	}

	@Override
	public ObtainCommandAndHandleCancelUseCase get() {
		// Both providers are consulted again on every call.
		return newInstance(obtainCommandUseCase.get(), discardTransferredPackageUseCase.get());
	}
}
