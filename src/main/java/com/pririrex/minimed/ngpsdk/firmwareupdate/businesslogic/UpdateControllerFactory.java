/*
 * Supplies TransferPackageUseCase objects, handing each one seven collaborators: the command
 * getter and transfer-status store use cases, the TransferPackageProcedure, an
 * UploadEventToTransferProgressTransformer, FirmwareUpdateTransformers,
 * InvalidTokenRetryTransformers and the discard-if-unfinished use case. The factory keeps
 * providers rather than values, so nothing is resolved until get(). newInstance then forwards the
 * resolved objects by position to the use case constructor. Several of these types are built by
 * sibling factories here, so one get() can fan out into their provider chains.
 */
package com.pririrex.minimed.ngpsdk.firmwareupdate.businesslogic;

import com.pririrex.minimed.ngpsdk.firmwareupdate.api.FirmwareUpdateTransformers;
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.api.TransferPackageProcedure;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UpdateControllerFactory implements Factory<TransferPackageUseCase> {
	private final Provider<GetFirmwareUpdateCommandUseCase> getFirmwareUpdateCommandUseCase;
	private final Provider<StoreLastPackageTransferStatusUseCase> storeLastPackageTransferStatusUseCase;
	private final Provider<TransferPackageProcedure> transferPackageProcedure;
	/**
	 * TimerFactory in this package produces this transformer type with no arguments.
	 */
	private final Provider<UploadEventToTransferProgressTransformer> uploadEventToTransferProgressTransformer;
	private final Provider<FirmwareUpdateTransformers> firmwareUpdateTransformers;
	/**
	 * UpdateFlowFactory and UpdateSessionFactory request the same type. ApiHandlerFactory is the
	 * factory here that builds it from a version source.
	 */
	private final Provider<InvalidTokenRetryTransformers> invalidTokenRetryTransformers;
	/**
	 * Named discardPackageUseCase but typed
	 * DiscardPackageOnPumpIfLastTransferIsNotFinishedUseCase, the type that UpdateCheckerFactory
	 * builds.
	 */
	private final Provider<DiscardPackageOnPumpIfLastTransferIsNotFinishedUseCase> discardPackageUseCase;

	public UpdateControllerFactory(Provider<GetFirmwareUpdateCommandUseCase> getFirmwareUpdateCommandUseCase, Provider<StoreLastPackageTransferStatusUseCase> storeLastPackageTransferStatusUseCase,
								   Provider<TransferPackageProcedure> transferPackageProcedure, Provider<UploadEventToTransferProgressTransformer> uploadEventToTransferProgressTransformer,
								   Provider<FirmwareUpdateTransformers> firmwareUpdateTransformers, Provider<InvalidTokenRetryTransformers> invalidTokenRetryTransformers, Provider<DiscardPackageOnPumpIfLastTransferIsNotFinishedUseCase> discardPackageUseCase) {
		this.getFirmwareUpdateCommandUseCase = getFirmwareUpdateCommandUseCase;
		this.storeLastPackageTransferStatusUseCase = storeLastPackageTransferStatusUseCase;
		this.transferPackageProcedure = transferPackageProcedure;
		this.uploadEventToTransferProgressTransformer = uploadEventToTransferProgressTransformer;
		this.firmwareUpdateTransformers = firmwareUpdateTransformers;
		this.invalidTokenRetryTransformers = invalidTokenRetryTransformers;
		this.discardPackageUseCase = discardPackageUseCase;
	}

	public static TransferPackageUseCase newInstance(GetFirmwareUpdateCommandUseCase getFirmwareUpdateCommandUseCase, StoreLastPackageTransferStatusUseCase storeLastPackageTransferStatusUseCase,
													 TransferPackageProcedure transferPackageProcedure, UploadEventToTransferProgressTransformer uploadEventToTransferProgressTransformer,
													 FirmwareUpdateTransformers firmwareUpdateTransformers, InvalidTokenRetryTransformers invalidTokenRetryTransformers, DiscardPackageOnPumpIfLastTransferIsNotFinishedUseCase discardPackageUseCase) {
		// Argument order mirrors the use case constructor. A new dependency must go in the same
		// position in the constructor, create, newInstance and get().
		return new TransferPackageUseCase(getFirmwareUpdateCommandUseCase, storeLastPackageTransferStatusUseCase, transferPackageProcedure, uploadEventToTransferProgressTransformer,
				firmwareUpdateTransformers, invalidTokenRetryTransformers, discardPackageUseCase);
	}

	public static UpdateControllerFactory create(Provider<GetFirmwareUpdateCommandUseCase> getFirmwareUpdateCommandUseCase, Provider<StoreLastPackageTransferStatusUseCase> storeLastPackageTransferStatusUseCase,
												 Provider<TransferPackageProcedure> transferPackageProcedure, Provider<UploadEventToTransferProgressTransformer> uploadEventToTransferProgressTransformer,
												 Provider<FirmwareUpdateTransformers> firmwareUpdateTransformers, Provider<InvalidTokenRetryTransformers> invalidTokenRetryTransformers, Provider<DiscardPackageOnPumpIfLastTransferIsNotFinishedUseCase> discardPackageUseCase) {
		return new UpdateControllerFactory(getFirmwareUpdateCommandUseCase, storeLastPackageTransferStatusUseCase, transferPackageProcedure, uploadEventToTransferProgressTransformer,
				firmwareUpdateTransformers, invalidTokenRetryTransformers, discardPackageUseCase);
	}

	@Override
	public TransferPackageUseCase get() {
		// All seven providers are queried on every call, left to right as Java evaluates
		// arguments. The command getter is resolved before the transfer procedure, and the discard
		// use case last.
		return newInstance(getFirmwareUpdateCommandUseCase.get(), storeLastPackageTransferStatusUseCase.get(), transferPackageProcedure.get(), uploadEventToTransferProgressTransformer.get(),
				firmwareUpdateTransformers.get(), invalidTokenRetryTransformers.get(), discardPackageUseCase.get());
	}
}
