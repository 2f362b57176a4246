/*
 * Supplies GetLastPackageTransferStatusUseCase instances around a ReactiveStore. The store
 * provider is stored unresolved and queried on each get(), and newInstance wraps the result in a
 * new use case.
 */
package com.pririrex.minimed.ngpsdk.firmwareupdate.businesslogic;

import com.pririrex.minimed.common.repository.ReactiveStore;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ResumeFactory implements Factory<GetLastPackageTransferStatusUseCase> {
	private final Provider<ReactiveStore> reactiveStore;

	public ResumeFactory(Provider<ReactiveStore> reactiveStore) {
		this.reactiveStore = reactiveStore;
	}

	public static GetLastPackageTransferStatusUseCase newInstance(ReactiveStore reactiveStore) {
		return new GetLastPackageTransferStatusUseCase(reactiveStore);
	}

	public static ResumeFactory create(Provider<ReactiveStore> reactiveStore) {
		return new ResumeFactory(reactiveStore);
	}

	@Override
	public GetLastPackageTransferStatusUseCase get() {
		return newInstance(reactiveStore.get());
	}
}
