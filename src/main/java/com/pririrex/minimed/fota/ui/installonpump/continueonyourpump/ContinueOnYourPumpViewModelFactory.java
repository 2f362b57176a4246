/*
 * Creates ContinueOnYourPumpViewModel instances from three providers: the navigator, a
 * ScheduleFinishInstallNotificationUseCase and a ClearNotificationUseCase. The constructor and
 * create() only keep the providers, so no dependency is built until get(). At that point all three
 * are resolved and handed to newInstance, which calls the view model constructor with them in the
 * same order.
 */
package com.pririrex.minimed.fota.ui.installonpump.continueonyourpump;

import com.pririrex.minimed.fota.bl.installupdate.ScheduleFinishInstallNotificationUseCase;
import com.pririrex.minimed.fota.bl.notification.ClearNotificationUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContinueOnYourPumpViewModelFactory implements Factory<ContinueOnYourPumpViewModel> {
	private final Provider<ContinueOnYourPumpNavigator> presenterProvider;
	/**
	 * Holds the ScheduleFinishInstallNotificationUseCase provider, whose result becomes the view
	 * model's second constructor argument.
	 */
	private final Provider<ScheduleFinishInstallNotificationUseCase> updateProvider;
	/**
	 * Holds the ClearNotificationUseCase provider, whose result becomes the third and last
	 * constructor argument.
	 */
	private final Provider<ClearNotificationUseCase> connectionProvider;

	public ContinueOnYourPumpViewModelFactory(Provider<ContinueOnYourPumpNavigator> presenterProvider,
			Provider<ScheduleFinishInstallNotificationUseCase> updateProvider,
			Provider<ClearNotificationUseCase> connectionProvider) {
		this.presenterProvider = presenterProvider;
		this.updateProvider = updateProvider;
		this.connectionProvider = connectionProvider;
	}

	@Override
	public ContinueOnYourPumpViewModel get() {
		// Each call resolves all three providers anew and yields a separate view model, so no two
		// calls share the view model object itself.
		return newInstance(this.presenterProvider.get(), this.updateProvider.get(), this.connectionProvider.get());
	}

	public static ContinueOnYourPumpViewModelFactory create(Provider<ContinueOnYourPumpNavigator> presenterProvider,
			Provider<ScheduleFinishInstallNotificationUseCase> updateProvider,
			Provider<ClearNotificationUseCase> connectionProvider) {
		return new ContinueOnYourPumpViewModelFactory(presenterProvider, updateProvider, connectionProvider);
	}

	public static ContinueOnYourPumpViewModel newInstance(ContinueOnYourPumpNavigator continueOnYourPumpNavigator,
			ScheduleFinishInstallNotificationUseCase finishInstallNotificationUseCase,
			ClearNotificationUseCase clearNotificationUseCase) {
		return new ContinueOnYourPumpViewModel(continueOnYourPumpNavigator, finishInstallNotificationUseCase,
				clearNotificationUseCase);
	}
}
