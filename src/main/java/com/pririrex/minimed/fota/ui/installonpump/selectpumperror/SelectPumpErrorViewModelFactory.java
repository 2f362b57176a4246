/*
 * Builds SelectPumpErrorViewModel objects from a single SelectPumpErrorNavigator provider stored
 * at construction. The static newInstance() forwards a ready navigator to the view model
 * constructor.
 */
package com.pririrex.minimed.fota.ui.installonpump.selectpumperror;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SelectPumpErrorViewModelFactory implements Factory<SelectPumpErrorViewModel> {
	private final Provider<SelectPumpErrorNavigator> presenterProvider;

	public SelectPumpErrorViewModelFactory(Provider<SelectPumpErrorNavigator> presenterProvider) {
		this.presenterProvider = presenterProvider;
	}

	@Override
	public SelectPumpErrorViewModel get() {
		// Queries the provider again on every call and returns a new view model each time.
		return newInstance(this.presenterProvider.get());
	}

	public static SelectPumpErrorViewModelFactory create(Provider<SelectPumpErrorNavigator> presenterProvider) {
		return new SelectPumpErrorViewModelFactory(presenterProvider);
	}

	public static SelectPumpErrorViewModel newInstance(SelectPumpErrorNavigator selectPumpErrorNavigator) {
		return new SelectPumpErrorViewModel(selectPumpErrorNavigator);
	}
}
