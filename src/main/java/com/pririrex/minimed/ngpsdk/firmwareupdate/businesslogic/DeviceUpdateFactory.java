/*
 * Obtains RequestPumpFirmwareUpdateConfirmationUseCase objects by calling a UseCaseFactory module
 * method rather than a constructor. The module object is held directly, while the procedure and
 * transformer dependencies stay behind providers. Each get() resolves the providers and passes
 * them, together with the module, to newInstance.
 */
package com.pririrex.minimed.ngpsdk.firmwareupdate.businesslogic;

import com.pririrex.minimed.ngpsdk.firmwareupdate.api.FirmwareUpdateTransformers;
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.api.ConfirmUpdateProcedure;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DeviceUpdateFactory implements Factory<RequestPumpFirmwareUpdateConfirmationUseCase> {
	/**
	 * Held as a plain reference, so every get() calls createConfirmUpdateUseCase on this same
	 * object.
	 */
	private final UseCaseFactory useCaseFactory;
	private final Provider<ConfirmUpdateProcedure> confirmUpdateProcedure;
	private final Provider<FirmwareUpdateTransformers> firmwareUpdateTransformers;

	public DeviceUpdateFactory(UseCaseFactory useCaseFactory, Provider<ConfirmUpdateProcedure> confirmUpdateProcedure, Provider<FirmwareUpdateTransformers> firmwareUpdateTransformers) {
		this.useCaseFactory = useCaseFactory;
		this.confirmUpdateProcedure = confirmUpdateProcedure;
		this.firmwareUpdateTransformers = firmwareUpdateTransformers;
	}

	public static RequestPumpFirmwareUpdateConfirmationUseCase newInstance(UseCaseFactory useCaseFactory, ConfirmUpdateProcedure confirmUpdateProcedure, FirmwareUpdateTransformers firmwareUpdateTransformers) {
		// Dagger's checkNotNullFromProvides throws a NullPointerException if the module method
		// returns null, so this path never hands a null use case to a caller.
		return dagger.internal.Preconditions.checkNotNullFromProvides(useCaseFactory.createConfirmUpdateUseCase(confirmUpdateProcedure, firmwareUpdateTransformers));
	}

	public static DeviceUpdateFactory create(UseCaseFactory useCaseFactory, Provider<ConfirmUpdateProcedure> confirmUpdateProcedure, Provider<FirmwareUpdateTransformers> firmwareUpdateTransformers) {
		return new DeviceUpdateFactory(useCaseFactory, confirmUpdateProcedure, firmwareUpdateTransformers);
	}

	@Override
	public RequestPumpFirmwareUpdateConfirmationUseCase get() {
		return newInstance(useCaseFactory, confirmUpdateProcedure.get(), firmwareUpdateTransformers.get());
	}
}
