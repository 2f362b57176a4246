/*
 * Supplies StoreLastPackageTransferStatusUseCase instances built around a ReactiveStore. The store
 * provider is captured by create or by the constructor and resolved on each get(), whose result
 * goes straight to newInstance. Calling newInstance directly skips the provider step when a store
 * is already at hand.
 */
package com.pririrex.minimed.ngpsdk.firmwareupdate.businesslogic;

import com.pririrex.minimed.common.repository.ReactiveStore;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DownloadRepositoryFactory implements Factory<StoreLastPackageTransferStatusUseCase> {
	private final Provider<ReactiveStore> reactiveStore;

	public DownloadRepositoryFactory(Provider<ReactiveStore> reactiveStore) {
		this.reactiveStore = reactiveStore;
	}

	public static StoreLastPackageTransferStatusUseCase newInstance(ReactiveStore reactiveStore) {
		return new StoreLastPackageTransferStatusUseCase(reactiveStore);
	}

	public static DownloadRepositoryFactory create(Provider<ReactiveStore> reactiveStore) {
		return new DownloadRepositoryFactory(reactiveStore);
	}

	@Override
	public StoreLastPackageTransferStatusUseCase get() {
		return newInstance(reactiveStore.get());
	}
}
