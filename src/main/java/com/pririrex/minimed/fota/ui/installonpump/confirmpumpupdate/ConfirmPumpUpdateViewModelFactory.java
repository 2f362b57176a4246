/*
 * Builds ConfirmPumpUpdateViewModel objects from two providers: one for the navigator and one for
 * a StoreInstallUpdateStateUseCase. The constructor and create() only store the providers and
 * build nothing. Each get() resolves both providers at that moment and passes the results through
 * newInstance to the view model constructor.
 */
package com.pririrex.minimed.fota.ui.installonpump.confirmpumpupdate;

import com.pririrex.minimed.fota.bl.installupdate.StoreInstallUpdateStateUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConfirmPumpUpdateViewModelFactory implements Factory<ConfirmPumpUpdateViewModel> {
	private final Provider<ConfirmPumpUpdateNavigator> presenterProvider;
	/**
	 * Holds the StoreInstallUpdateStateUseCase provider, which supplies the view model's second
	 * constructor argument.
	 */
	private final Provider<StoreInstallUpdateStateUseCase> updateServiceProvider;

	public ConfirmPumpUpdateViewModelFactory(Provider<ConfirmPumpUpdateNavigator> presenterProvider,
			Provider<StoreInstallUpdateStateUseCase> updateServiceProvider) {
		this.presenterProvider = presenterProvider;
		this.updateServiceProvider = updateServiceProvider;
	}

	@Override
	public ConfirmPumpUpdateViewModel get() {
		// Every call queries both providers again and returns a distinct view model. Whether the
		// navigator or use case are shared depends on the providers passed in.
		return newInstance(this.presenterProvider.get(), this.updateServiceProvider.get());
	}

	public static ConfirmPumpUpdateViewModelFactory create(Provider<ConfirmPumpUpdateNavigator> presenterProvider,
			Provider<StoreInstallUpdateStateUseCase> updateServiceProvider) {
		return new ConfirmPumpUpdateViewModelFactory(presenterProvider, updateServiceProvider);
	}

	public static ConfirmPumpUpdateViewModel newInstance(ConfirmPumpUpdateNavigator confirmPumpUpdateNavigator,
			StoreInstallUpdateStateUseCase storeInstallUpdateStateUseCase) {
		return new ConfirmPumpUpdateViewModel(confirmPumpUpdateNavigator, storeInstallUpdateStateUseCase);
	}
}
