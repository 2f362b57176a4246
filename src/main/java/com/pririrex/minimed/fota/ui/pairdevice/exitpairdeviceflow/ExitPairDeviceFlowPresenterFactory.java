/*
 * Builds ExitPairDeviceFlowViewModel from three injected providers: the navigator, a
 * GetPumpAssociationFlowTypeUseCase and a SetNestedPumpAssociationFlowResultTypeUseCase. The
 * constructor or create only stores the providers. provide pulls one value from each provider and
 * hands them to newInstance, and get exposes that result through the untyped Factory interface.
 */
package com.pririrex.minimed.fota.ui.pairdevice.exitpairdeviceflow;

import com.pririrex.minimed.fota.bl.pump.pumpassociationflow.GetPumpAssociationFlowTypeUseCase;
import com.pririrex.minimed.fota.bl.pump.pumpassociationflow.nestedresult.SetNestedPumpAssociationFlowResultTypeUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ExitPairDeviceFlowPresenterFactory
    implements Factory {
  /**
   * Supplies the ExitPairDeviceFlowNavigator, not a presenter, and fills the view model's first
   * argument.
   */
  private final Provider<ExitPairDeviceFlowNavigator> presenterProvider;

  private final Provider<GetPumpAssociationFlowTypeUseCase> pumpAssociationFlowProvider;

  private final Provider<SetNestedPumpAssociationFlowResultTypeUseCase> nestedResultProvider;

  public ExitPairDeviceFlowPresenterFactory(
      Provider<ExitPairDeviceFlowNavigator> presenterProvider,
      Provider<GetPumpAssociationFlowTypeUseCase> pumpAssociationFlowProvider,
      Provider<SetNestedPumpAssociationFlowResultTypeUseCase> nestedResultProvider) {
    this.presenterProvider = presenterProvider;
    this.pumpAssociationFlowProvider = pumpAssociationFlowProvider;
    this.nestedResultProvider = nestedResultProvider;
  }

  /**
   * Builds the view model from dependencies already in hand without asking any provider, and
   * forwards them in the same order as its parameters.
   */
  public static ExitPairDeviceFlowViewModel newInstance(ExitPairDeviceFlowNavigator navigator,
      GetPumpAssociationFlowTypeUseCase pumpAssociationFlowType,
      SetNestedPumpAssociationFlowResultTypeUseCase nestedResult) {
    return new ExitPairDeviceFlowViewModel(navigator,
        pumpAssociationFlowType, nestedResult);
  }

  public static ExitPairDeviceFlowPresenterFactory create(
      Provider<ExitPairDeviceFlowNavigator> presenterProvider,
      Provider<GetPumpAssociationFlowTypeUseCase> pumpAssociationFlowProvider,
      Provider<SetNestedPumpAssociationFlowResultTypeUseCase> nestedResultProvider) {
    return new ExitPairDeviceFlowPresenterFactory(presenterProvider, pumpAssociationFlowProvider,
        nestedResultProvider);
  }

  /**
   * Calls each provider's get once, left to right, so every call yields a new view model. If one
   * provider throws, the later providers are not asked and nothing is built.
   */
  public ExitPairDeviceFlowViewModel provide() {
    return newInstance(presenterProvider.get(), pumpAssociationFlowProvider.get(),
        nestedResultProvider.get());
  }

  @Override
  public Object get() {
    return provide();
  }
}
