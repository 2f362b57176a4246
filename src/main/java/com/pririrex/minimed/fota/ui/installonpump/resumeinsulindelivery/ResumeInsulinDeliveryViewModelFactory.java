/*
 * Supplies ResumeInsulinDeliveryViewModel objects whose sole dependency is a
 * ResumeInsulinDeliveryNavigator. The navigator is taken from the provider kept since
 * construction, and newInstance() hands it to the view model constructor.
 */
package com.pririrex.minimed.fota.ui.installonpump.resumeinsulindelivery;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ResumeInsulinDeliveryViewModelFactory implements Factory<ResumeInsulinDeliveryViewModel> {
	private final Provider<ResumeInsulinDeliveryNavigator> presenterProvider;

	public ResumeInsulinDeliveryViewModelFactory(Provider<ResumeInsulinDeliveryNavigator> presenterProvider) {
		this.presenterProvider = presenterProvider;
	}

	@Override
	public ResumeInsulinDeliveryViewModel get() {
		// The provider is queried on every call, so each call creates a new view model, whatever
		// the provider's own scoping.
		return newInstance(this.presenterProvider.get());
	}

	public static ResumeInsulinDeliveryViewModelFactory create(
			Provider<ResumeInsulinDeliveryNavigator> presenterProvider) {
		return new ResumeInsulinDeliveryViewModelFactory(presenterProvider);
	}

	public static ResumeInsulinDeliveryViewModel newInstance(
			ResumeInsulinDeliveryNavigator resumeInsulinDeliveryNavigator) {
		return new ResumeInsulinDeliveryViewModel(resumeInsulinDeliveryNavigator);
	}
}
