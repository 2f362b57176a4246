/*
 * Supplies ObtainCommandUseCase objects from an ObtainCommandProcedure, a
 * StoreLastFirmwareUpdateCommandUseCase and the FirmwareUpdateTransformers and
 * InvalidTokenRetryTransformers. The four providers are held until get(), which resolves them in
 * declaration order. newInstance passes the results by position to the use case constructor.
 * TransferTaskFactory takes a provider of this same type and pairs it with a discard use case.
 */
package com.pririrex.minimed.ngpsdk.firmwareupdate.businesslogic;

import com.pririrex.minimed.ngpsdk.firmwareupdate.api.FirmwareUpdateTransformers;
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.api.ObtainCommandProcedure;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UpdateSessionFactory implements Factory<ObtainCommandUseCase> {
	private final Provider<ObtainCommandProcedure> obtainCommandProcedure;
	/**
	 * ProgressRepositoryFactory in this package builds this type around a ReactiveStore.
	 */
	private final Provider<StoreLastFirmwareUpdateCommandUseCase> storeLastFirmwareUpdateCommandUseCase;
	private final Provider<FirmwareUpdateTransformers> firmwareUpdateTransformers;
	private final Provider<InvalidTokenRetryTransformers> invalidTokenRetryTransformers;

	/**
	 * Takes providers, not values, so the procedure and transformers need not exist when the
	 * factory is created.
	 */
	public UpdateSessionFactory(Provider<ObtainCommandProcedure> obtainCommandProcedure, Provider<StoreLastFirmwareUpdateCommandUseCase> storeLastFirmwareUpdateCommandUseCase,
								Provider<FirmwareUpdateTransformers> firmwareUpdateTransformers, Provider<InvalidTokenRetryTransformers> invalidTokenRetryTransformers) {
		this.obtainCommandProcedure = obtainCommandProcedure;
		this.storeLastFirmwareUpdateCommandUseCase = storeLastFirmwareUpdateCommandUseCase;
		this.firmwareUpdateTransformers = firmwareUpdateTransformers;
		this.invalidTokenRetryTransformers = invalidTokenRetryTransformers;
	}

	public static ObtainCommandUseCase newInstance(ObtainCommandProcedure obtainCommandProcedure, StoreLastFirmwareUpdateCommandUseCase storeLastFirmwareUpdateCommandUseCase,
												   FirmwareUpdateTransformers firmwareUpdateTransformers, InvalidTokenRetryTransformers invalidTokenRetryTransformers) {
		return new ObtainCommandUseCase(obtainCommandProcedure, storeLastFirmwareUpdateCommandUseCase, firmwareUpdateTransformers, invalidTokenRetryTransformers);
	}

	public static UpdateSessionFactory create(Provider<ObtainCommandProcedure> obtainCommandProcedure, Provider<StoreLastFirmwareUpdateCommandUseCase> storeLastFirmwareUpdateCommandUseCase,
											  Provider<FirmwareUpdateTransformers> firmwareUpdateTransformers, Provider<InvalidTokenRetryTransformers> invalidTokenRetryTransformers) {
		return new UpdateSessionFactory(obtainCommandProcedure, storeLastFirmwareUpdateCommandUseCase, firmwareUpdateTransformers, invalidTokenRetryTransformers);
	}

	@Override
	public ObtainCommandUseCase get() {
		// Makes four provider lookups per call, the procedure first and the retry transformers
		// last, then builds one new ObtainCommandUseCase through newInstance.
		return newInstance(obtainCommandProcedure.get(), storeLastFirmwareUpdateCommandUseCase.get(), firmwareUpdateTransformers.get(), invalidTokenRetryTransformers.get());
	}
}
