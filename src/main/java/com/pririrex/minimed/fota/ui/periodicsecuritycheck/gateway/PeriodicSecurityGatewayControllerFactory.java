/*
 * Builds a SecurityMessageGatewayViewModel as a Dagger Factory from two injected providers, one
 * for the SecurityMessageGatewayNavigator and one for the CheckSecurityForPeriodicCheckingUseCase.
 * get() draws a fresh value from each provider on every call and passes them to newInstance, which
 * forwards them to the view model constructor with the navigator first and the use case second.
 */
package com.pririrex.minimed.fota.ui.periodicsecuritycheck.gateway;

import com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.CheckSecurityForPeriodicCheckingUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PeriodicSecurityGatewayControllerFactory implements Factory<SecurityMessageGatewayViewModel> {
  private final Provider<SecurityMessageGatewayNavigator> presenterProvider;

  private final Provider<CheckSecurityForPeriodicCheckingUseCase> securityProvider;

  /**
   * Only keeps the providers; nothing is requested from them until get().
   */
  public PeriodicSecurityGatewayControllerFactory(
      Provider<SecurityMessageGatewayNavigator> presenterProvider,
      Provider<CheckSecurityForPeriodicCheckingUseCase> securityProvider) {
    this.presenterProvider = presenterProvider;
    this.securityProvider = securityProvider;
  }

  @Override
  public SecurityMessageGatewayViewModel get() {
    // Arguments are evaluated left to right, so the navigator provider is queried before the use
    // case provider.
    return newInstance(presenterProvider.get(), securityProvider.get());
  }

  public static PeriodicSecurityGatewayControllerFactory create(
      Provider<SecurityMessageGatewayNavigator> presenterProvider,
      Provider<CheckSecurityForPeriodicCheckingUseCase> securityProvider) {
    return new PeriodicSecurityGatewayControllerFactory(presenterProvider, securityProvider);
  }

  public static SecurityMessageGatewayViewModel newInstance(SecurityMessageGatewayNavigator presenter,
      CheckSecurityForPeriodicCheckingUseCase checkSecurityForPeriodicChecking) {
    return new SecurityMessageGatewayViewModel(presenter, checkSecurityForPeriodicChecking);
  }
}
