/*
 * Supplies StoreLastFirmwareUpdateCommandUseCase instances that wrap a ReactiveStore. Only the
 * store's provider is kept. Each get() resolves it and constructs a new use case through
 * newInstance, and create is a static shorthand for the constructor.
 */
package com.pririrex.minimed.ngpsdk.firmwareupdate.businesslogic;

import com.pririrex.minimed.common.repository.ReactiveStore;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProgressRepositoryFactory implements Factory<StoreLastFirmwareUpdateCommandUseCase> {
	private final Provider<ReactiveStore> reactiveStore;

	public ProgressRepositoryFactory(Provider<ReactiveStore> reactiveStore) {
		this.reactiveStore = reactiveStore;
	}

	public static StoreLastFirmwareUpdateCommandUseCase newInstance(ReactiveStore reactiveStore) {
		return new StoreLastFirmwareUpdateCommandUseCase(reactiveStore);
	}

	public static ProgressRepositoryFactory create(Provider<ReactiveStore> reactiveStore) {
		return new ProgressRepositoryFactory(reactiveStore);
	}

	@Override
	public StoreLastFirmwareUpdateCommandUseCase get() {
		return newInstance(reactiveStore.get());
	}
}
