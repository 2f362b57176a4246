/*
 * Supplies GetFirmwareUpdateCommandUseCase instances built around a ReactiveStore. The store
 * provider captured at construction is resolved on every get() and passed to newInstance, which
 * callers can also use directly when they already have a store.
 */
package com.pririrex.minimed.ngpsdk.firmwareupdate.businesslogic;

import com.pririrex.minimed.common.repository.ReactiveStore;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProgressFactory implements Factory<GetFirmwareUpdateCommandUseCase> {
	private final Provider<ReactiveStore> reactiveStore;

	public ProgressFactory(Provider<ReactiveStore> reactiveStore) {
		this.reactiveStore = reactiveStore;
	}

	public static GetFirmwareUpdateCommandUseCase newInstance(ReactiveStore reactiveStore) {
		return new GetFirmwareUpdateCommandUseCase(reactiveStore);
	}

	public static ProgressFactory create(Provider<ReactiveStore> reactiveStore) {
		return new ProgressFactory(reactiveStore);
	}

	@Override
	public GetFirmwareUpdateCommandUseCase get() {
		return newInstance(reactiveStore.get());
	}
}
