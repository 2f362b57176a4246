/*
 * Dagger factory for InstallOnPumpGatewayViewModel. It keeps providers for the gateway navigator
 * and an IsInstallUpdateInProgressUseCase. On each get() it resolves both and builds a new view
 * model through the static newInstance helper. Callers that already hold both objects can also use
 * that helper directly.
 */
package com.pririrex.minimed.fota.ui.installonpump.gateway;

import com.pririrex.minimed.fota.bl.installupdate.IsInstallUpdateInProgressUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GatewayViewModelFactory implements Factory<InstallOnPumpGatewayViewModel> {
	private final Provider<InstallOnPumpGatewayNavigator> presenterProvider;
	/**
	 * Supplies the IsInstallUpdateInProgressUseCase that the view model receives as its second
	 * argument.
	 */
	private final Provider<IsInstallUpdateInProgressUseCase> updateProvider;

	public GatewayViewModelFactory(Provider<InstallOnPumpGatewayNavigator> presenterProvider,
			Provider<IsInstallUpdateInProgressUseCase> updateProvider) {
		this.presenterProvider = presenterProvider;
		this.updateProvider = updateProvider;
	}

	@Override
	public InstallOnPumpGatewayViewModel get() {
		// Both providers are queried again on every call.
		return newInstance(this.presenterProvider.get(), this.updateProvider.get());
	}

	public static GatewayViewModelFactory create(Provider<InstallOnPumpGatewayNavigator> presenterProvider,
			Provider<IsInstallUpdateInProgressUseCase> updateProvider) {
		return new GatewayViewModelFactory(presenterProvider, updateProvider);
	}

	public static InstallOnPumpGatewayViewModel newInstance(
			InstallOnPumpGatewayNavigator installOnPumpGatewayNavigator,
			IsInstallUpdateInProgressUseCase isInstallUpdateInProgressUseCase) {
		return new InstallOnPumpGatewayViewModel(installOnPumpGatewayNavigator, isInstallUpdateInProgressUseCase);
	}
}
