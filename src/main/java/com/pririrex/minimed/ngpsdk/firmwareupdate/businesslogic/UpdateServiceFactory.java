/*
 * Exposes a FirmwareUpdateEngineImpl as a FirmwareUpdateControl by calling asUpdateEngine on a
 * UseCaseFactory module object held directly. get() resolves the engine provider and passes the
 * engine, with the module, to newInstance. There, Dagger's checkNotNullFromProvides throws if the
 * module method returns null rather than passing the null on.
 */
package com.pririrex.minimed.ngpsdk.firmwareupdate.businesslogic;

import com.pririrex.minimed.ngpsdk.firmwareupdate.api.FirmwareUpdateControl;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UpdateServiceFactory implements Factory<FirmwareUpdateControl> {
	private final UseCaseFactory useCaseFactory;
	private final Provider<FirmwareUpdateEngineImpl> firmwareUpdateEngine;

	public UpdateServiceFactory(UseCaseFactory useCaseFactory, Provider<FirmwareUpdateEngineImpl> firmwareUpdateEngine) {
		this.useCaseFactory = useCaseFactory;
		this.firmwareUpdateEngine = firmwareUpdateEngine;
	}

	public static FirmwareUpdateControl newInstance(UseCaseFactory useCaseFactory, FirmwareUpdateEngineImpl firmwareUpdateEngine) {
		return dagger.internal.Preconditions.checkNotNullFromProvides(useCaseFactory.asUpdateEngine(firmwareUpdateEngine));
	}

	public static UpdateServiceFactory create(UseCaseFactory useCaseFactory, Provider<FirmwareUpdateEngineImpl> firmwareUpdateEngine) {
		return new UpdateServiceFactory(useCaseFactory, firmwareUpdateEngine);
	}

	@Override
	public FirmwareUpdateControl get() {
		// The module reference is reused as-is on each call; only the engine goes through its
		// provider.
		return newInstance(useCaseFactory, firmwareUpdateEngine.get());
	}
}
