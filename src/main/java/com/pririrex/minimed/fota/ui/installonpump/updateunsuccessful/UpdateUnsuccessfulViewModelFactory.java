/*
 * Builds UpdateUnsuccessfulViewModel objects from two providers: one for the navigator and one for
 * a StoreInstallUpdateStateUseCase. The constructor and create() only store the providers. Each
 * get() resolves both and passes them through newInstance to the view model constructor, in the
 * constructor's parameter order.
 */
package com.pririrex.minimed.fota.ui.installonpump.updateunsuccessful;

import com.pririrex.minimed.fota.bl.installupdate.StoreInstallUpdateStateUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UpdateUnsuccessfulViewModelFactory implements Factory<UpdateUnsuccessfulViewModel> {
	private final Provider<UpdateUnsuccessfulNavigator> presenterProvider;
	/**
	 * Holds the StoreInstallUpdateStateUseCase provider, whose result is the view model's second
	 * argument.
	 */
	private final Provider<StoreInstallUpdateStateUseCase> updateServiceProvider;

	public UpdateUnsuccessfulViewModelFactory(Provider<UpdateUnsuccessfulNavigator> presenterProvider,
			Provider<StoreInstallUpdateStateUseCase> updateServiceProvider) {
		this.presenterProvider = presenterProvider;
		this.updateServiceProvider = updateServiceProvider;
	}

	@Override
	public UpdateUnsuccessfulViewModel get() {
		// Both providers are resolved again on every call, so each call returns a distinct view
		// model.
		return newInstance(this.presenterProvider.get(), this.updateServiceProvider.get());
	}

	public static UpdateUnsuccessfulViewModelFactory create(Provider<UpdateUnsuccessfulNavigator> presenterProvider,
			Provider<StoreInstallUpdateStateUseCase> updateServiceProvider) {
		return new UpdateUnsuccessfulViewModelFactory(presenterProvider, updateServiceProvider);
	}

	public static UpdateUnsuccessfulViewModel newInstance(UpdateUnsuccessfulNavigator updateUnsuccessfulNavigator,
			StoreInstallUpdateStateUseCase storeInstallUpdateStateUseCase) {
		return new UpdateUnsuccessfulViewModel(updateUnsuccessfulNavigator, storeInstallUpdateStateUseCase);
	}
}
