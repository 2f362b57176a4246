/*
 * Builds InstallOnPumpViewModel objects whose only dependency is an InstallOnPumpNavigator, drawn
 * from the stored provider each time get() runs. The static create() wraps a provider in a
 * factory, and newInstance() builds a view model directly from a ready navigator.
 */
package com.pririrex.minimed.fota.ui.installonpump.install;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class InstallViewModelFactory implements Factory<InstallOnPumpViewModel> {
	private final Provider<InstallOnPumpNavigator> presenterProvider;

	public InstallViewModelFactory(Provider<InstallOnPumpNavigator> presenterProvider) {
		this.presenterProvider = presenterProvider;
	}

	@Override
	public InstallOnPumpViewModel get() {
		return newInstance(this.presenterProvider.get());
	}

	public static InstallViewModelFactory create(Provider<InstallOnPumpNavigator> presenterProvider) {
		return new InstallViewModelFactory(presenterProvider);
	}

	public static InstallOnPumpViewModel newInstance(InstallOnPumpNavigator installOnPumpNavigator) {
		return new InstallOnPumpViewModel(installOnPumpNavigator);
	}
}
