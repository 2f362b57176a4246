/*
 * Exposes a FirmwareUpdateEngineImpl as FirmwareUpdateObservables through the UseCaseFactory
 * module's asTransferEngine method. The module object is held directly, while the engine comes
 * from a provider on each get(). newInstance runs the module's result through Dagger's
 * checkNotNullFromProvides, which throws on null instead of returning it. UpdateServiceFactory
 * takes the same two inputs but calls asUpdateEngine to produce a FirmwareUpdateControl.
 */
package com.pririrex.minimed.ngpsdk.firmwareupdate.businesslogic;

import com.pririrex.minimed.ngpsdk.firmwareupdate.api.FirmwareUpdateObservables;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UpdateStateFactory implements Factory<FirmwareUpdateObservables> {
	private final UseCaseFactory useCaseFactory;
	private final Provider<FirmwareUpdateEngineImpl> firmwareUpdateEngine;

	public UpdateStateFactory(UseCaseFactory useCaseFactory, Provider<FirmwareUpdateEngineImpl> firmwareUpdateEngine) {
		this.useCaseFactory = useCaseFactory;
		this.firmwareUpdateEngine = firmwareUpdateEngine;
	}

	public static FirmwareUpdateObservables newInstance(UseCaseFactory useCaseFactory, FirmwareUpdateEngineImpl firmwareUpdateEngine) {
		return dagger.internal.Preconditions.checkNotNullFromProvides(useCaseFactory.asTransferEngine(firmwareUpdateEngine));
	}

	public static UpdateStateFactory create(UseCaseFactory useCaseFactory, Provider<FirmwareUpdateEngineImpl> firmwareUpdateEngine) {
		return new UpdateStateFactory(useCaseFactory, firmwareUpdateEngine);
	}

	@Override
	public FirmwareUpdateObservables get() {
		return newInstance(useCaseFactory, firmwareUpdateEngine.get());
	}
}
