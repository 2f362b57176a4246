/*
 * Creates PumpUpdateErrorViewModel objects that depend only on a PumpUpdateErrorNavigator. The
 * navigator comes from the provider stored at construction, and newInstance() passes it straight
 * to the view model constructor.
 */
package com.pririrex.minimed.fota.ui.installonpump.pumpupdateerror;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PumpUpdateErrorViewModelFactory implements Factory<PumpUpdateErrorViewModel> {
	private final Provider<PumpUpdateErrorNavigator> presenterProvider;

	public PumpUpdateErrorViewModelFactory(Provider<PumpUpdateErrorNavigator> presenterProvider) {
		this.presenterProvider = presenterProvider;
	}

	@Override
	public PumpUpdateErrorViewModel get() {
		// Resolves the provider anew each time, so every call returns a separate view model.
		return newInstance(this.presenterProvider.get());
	}

	public static PumpUpdateErrorViewModelFactory create(Provider<PumpUpdateErrorNavigator> presenterProvider) {
		return new PumpUpdateErrorViewModelFactory(presenterProvider);
	}

	public static PumpUpdateErrorViewModel newInstance(PumpUpdateErrorNavigator pumpUpdateErrorNavigator) {
		return new PumpUpdateErrorViewModel(pumpUpdateErrorNavigator);
	}
}
