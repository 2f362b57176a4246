/*
 * Supplies DiscardStoredDataUseCase objects that combine a ReactiveStore with a
 * FirmwareUpdateVersionSource. Both providers are stored at construction. get() resolves them, the
 * store first, and hands them to newInstance in the order the use case constructor takes them.
 */
package com.pririrex.minimed.ngpsdk.firmwareupdate.businesslogic;

import com.pririrex.minimed.common.repository.ReactiveStore;
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.FirmwareUpdateVersionSource;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReleaseNotesFactory implements Factory<DiscardStoredDataUseCase> {
	private final Provider<ReactiveStore> reactiveStore;
	private final Provider<FirmwareUpdateVersionSource> versionSource;

	public ReleaseNotesFactory(Provider<ReactiveStore> reactiveStore, Provider<FirmwareUpdateVersionSource> versionSource) {
		this.reactiveStore = reactiveStore;
		this.versionSource = versionSource;
	}

	public static DiscardStoredDataUseCase newInstance(ReactiveStore reactiveStore, FirmwareUpdateVersionSource versionSource) {
		return new DiscardStoredDataUseCase(reactiveStore, versionSource);
	}

	public static ReleaseNotesFactory create(Provider<ReactiveStore> reactiveStore, Provider<FirmwareUpdateVersionSource> versionSource) {
		return new ReleaseNotesFactory(reactiveStore, versionSource);
	}

	@Override
	public DiscardStoredDataUseCase get() {
		// No instance is kept, so each call returns a newly constructed use case.
		return newInstance(reactiveStore.get(), versionSource.get());
	}
}
