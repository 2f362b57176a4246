/*
 * Supplies CheckForUpdateUseCase objects, giving each one eight collaborators: a
 * CheckEligibilityProcedure, an ObtainCommandAndHandleCancelUseCase, a
 * CheckForUpdateSummaryMapper, a FirmwareUpdateStarter, the FirmwareUpdateTransformers and
 * InvalidTokenRetryTransformers, an ElapsedClock and the discard-if-unfinished use case. Only
 * providers are kept; get() resolves them and passes the results through newInstance to the
 * constructor by position. Within this package, TransferTaskFactory, FirmwareUpdateLoggerFactory,
 * ApiHandlerFactory and UpdateCheckerFactory build the command, mapper, retry and discard types
 * respectively.
 */
package com.pririrex.minimed.ngpsdk.firmwareupdate.businesslogic;

import com.pririrex.minimed.common.clock.ElapsedClock;
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.FirmwareUpdateStarter;
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.FirmwareUpdateTransformers;
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.api.CheckEligibilityProcedure;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UpdateFlowFactory implements Factory<CheckForUpdateUseCase> {
	private final Provider<CheckEligibilityProcedure> checkEligibilityProcedure;
	private final Provider<ObtainCommandAndHandleCancelUseCase> obtainCommandAndHandleCancelUseCase;
	private final Provider<CheckForUpdateSummaryMapper> checkForUpdateSummaryMapper;
	private final Provider<FirmwareUpdateStarter> firmwareUpdateStarter;
	private final Provider<FirmwareUpdateTransformers> firmwareUpdateTransformers;
	private final Provider<InvalidTokenRetryTransformers> invalidTokenRetryTransformers;
	/**
	 * ResultHandlerFactory and StatusReporterFactory also pass this ElapsedClock type, to
	 * CheckInstalledPackageUseCase and CheckTransferredPackageUseCase.
	 */
	private final Provider<ElapsedClock> elapsedClock;
	private final Provider<DiscardPackageOnPumpIfLastTransferIsNotFinishedUseCase> discardPackageUseCase;

	/**
	 * Stores the eight providers unresolved, so creating the factory does not need an eligibility
	 * procedure, starter or clock to be available yet.
	 */
	public UpdateFlowFactory(Provider<CheckEligibilityProcedure> checkEligibilityProcedure, Provider<ObtainCommandAndHandleCancelUseCase> obtainCommandAndHandleCancelUseCase, Provider<CheckForUpdateSummaryMapper> checkForUpdateSummaryMapper,
						   Provider<FirmwareUpdateStarter> firmwareUpdateStarter, Provider<FirmwareUpdateTransformers> firmwareUpdateTransformers, Provider<InvalidTokenRetryTransformers> invalidTokenRetryTransformers, Provider<ElapsedClock> elapsedClock, Provider<DiscardPackageOnPumpIfLastTransferIsNotFinishedUseCase> discardPackageUseCase) {
		this.checkEligibilityProcedure = checkEligibilityProcedure;
		this.obtainCommandAndHandleCancelUseCase = obtainCommandAndHandleCancelUseCase;
		this.checkForUpdateSummaryMapper = checkForUpdateSummaryMapper;
		this.firmwareUpdateStarter = firmwareUpdateStarter;
		this.firmwareUpdateTransformers = firmwareUpdateTransformers;
		this.invalidTokenRetryTransformers = invalidTokenRetryTransformers;
		this.elapsedClock = elapsedClock;
		this.discardPackageUseCase = discardPackageUseCase;
	}

	public static CheckForUpdateUseCase newInstance(CheckEligibilityProcedure checkEligibilityProcedure, ObtainCommandAndHandleCancelUseCase obtainCommandAndHandleCancelUseCase, CheckForUpdateSummaryMapper checkForUpdateSummaryMapper,
													FirmwareUpdateStarter firmwareUpdateStarter, FirmwareUpdateTransformers firmwareUpdateTransformers, InvalidTokenRetryTransformers invalidTokenRetryTransformers, ElapsedClock elapsedClock, DiscardPackageOnPumpIfLastTransferIsNotFinishedUseCase discardPackageUseCase) {
		// Eight positional arguments that must stay in the order the CheckForUpdateUseCase
		// constructor declares, since this method adds no mapping of its own.
		return new CheckForUpdateUseCase(checkEligibilityProcedure, obtainCommandAndHandleCancelUseCase, checkForUpdateSummaryMapper, firmwareUpdateStarter, firmwareUpdateTransformers, invalidTokenRetryTransformers, elapsedClock, discardPackageUseCase);
	}

	public static UpdateFlowFactory create(Provider<CheckEligibilityProcedure> checkEligibilityProcedure, Provider<ObtainCommandAndHandleCancelUseCase> obtainCommandAndHandleCancelUseCase, Provider<CheckForUpdateSummaryMapper> checkForUpdateSummaryMapper,
										   Provider<FirmwareUpdateStarter> firmwareUpdateStarter, Provider<FirmwareUpdateTransformers> firmwareUpdateTransformers, Provider<InvalidTokenRetryTransformers> invalidTokenRetryTransformers, Provider<ElapsedClock> elapsedClock, Provider<DiscardPackageOnPumpIfLastTransferIsNotFinishedUseCase> discardPackageUseCase) {
		return new UpdateFlowFactory(checkEligibilityProcedure, obtainCommandAndHandleCancelUseCase, checkForUpdateSummaryMapper, firmwareUpdateStarter, firmwareUpdateTransformers, invalidTokenRetryTransformers, elapsedClock, discardPackageUseCase);
	}

	@Override
	public CheckForUpdateUseCase get() {
		// Each call resolves all eight providers, the eligibility procedure first and the discard
		// use case last. It always constructs a new CheckForUpdateUseCase, though its dependencies
		// are shared whenever their providers return the same objects.
		return newInstance(checkEligibilityProcedure.get(), obtainCommandAndHandleCancelUseCase.get(), checkForUpdateSummaryMapper.get(), firmwareUpdateStarter.get(), firmwareUpdateTransformers.get(), invalidTokenRetryTransformers.get(), elapsedClock.get(), discardPackageUseCase.get());
	}
}
