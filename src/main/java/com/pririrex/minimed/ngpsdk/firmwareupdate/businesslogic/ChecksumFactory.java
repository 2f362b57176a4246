/*
 * Supplies DiscardTransferredPackageUseCase objects from a DiscardPackageProcedure provider and a
 * FirmwareUpdateTransformers provider. Both providers are kept until get(), which resolves them
 * and forwards them to newInstance. The static create and newInstance methods let callers build
 * either the factory or the use case without holding an instance of their own.
 */
package com.pririrex.minimed.ngpsdk.firmwareupdate.businesslogic;

import com.pririrex.minimed.ngpsdk.firmwareupdate.api.FirmwareUpdateTransformers;
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.api.DiscardPackageProcedure;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChecksumFactory implements Factory<DiscardTransferredPackageUseCase> {
	private final Provider<DiscardPackageProcedure> discardPackageProcedure;
	private final Provider<FirmwareUpdateTransformers> firmwareUpdateTransformers;

	public ChecksumFactory(Provider<DiscardPackageProcedure> discardPackageProcedure, Provider<FirmwareUpdateTransformers> firmwareUpdateTransformers) {
		this.discardPackageProcedure = discardPackageProcedure;
		this.firmwareUpdateTransformers = firmwareUpdateTransformers;
	}

	public static DiscardTransferredPackageUseCase newInstance(DiscardPackageProcedure discardPackageProcedure, FirmwareUpdateTransformers firmwareUpdateTransformers) {
		return new DiscardTransferredPackageUseCase(discardPackageProcedure, firmwareUpdateTransformers);
	}

	public static ChecksumFactory create(Provider<DiscardPackageProcedure> discardPackageProcedure, Provider<FirmwareUpdateTransformers> firmwareUpdateTransformers) {
		return new ChecksumFactory(discardPackageProcedure, firmwareUpdateTransformers);
	}

	@Override
	public DiscardTransferredPackageUseCase get() {
		// Both providers are queried on each call, the discard procedure first, and this class
		// caches no result.
		return newInstance(discardPackageProcedure.get(), firmwareUpdateTransformers.get());
	}
}
