/*
 * Builds a RestoringConnectionViewModel as a Dagger Factory from nine injected providers: a
 * PostUpdateNavigator and eight use cases. These cover the pump connection check, whether pump
 * association is expected to be lost after the update, current association state, waiting for the
 * pump connection, setting the association flow type, update completion, and reading and writing
 * the nested association flow result type. Each get() draws one value from every provider and
 * hands them to newInstance, which passes them to the view model constructor in field declaration
 * order. create() only wraps the providers and builds nothing.
 */
package com.pririrex.minimed.fota.ui.postupdate.gateway;

import com.pririrex.minimed.fota.bl.installupdate.IsUpdateCompletedUseCase;
import com.pririrex.minimed.fota.bl.pump.CheckConnectionWithPumpUseCase;
import com.pririrex.minimed.fota.bl.pump.IsPumpAssociatedUseCase;
import com.pririrex.minimed.fota.bl.pump.IsPumpAssociationExpectedToBeLostAfterUpdate;
import com.pririrex.minimed.fota.bl.pump.WaitForPumpConnectionUseCase;
import com.pririrex.minimed.fota.bl.pump.pumpassociationflow.SetPumpAssociationFlowTypeUseCase;
import com.pririrex.minimed.fota.bl.pump.pumpassociationflow.nestedresult.GetNestedPumpAssociationFlowResultTypeUseCase;
import com.pririrex.minimed.fota.bl.pump.pumpassociationflow.nestedresult.SetNestedPumpAssociationFlowResultTypeUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PostUpdateGatewayControllerFactory implements Factory<RestoringConnectionViewModel> {
  /**
   * Supplies the PostUpdateNavigator, the first constructor argument.
   */
  private final Provider<PostUpdateNavigator> presenterProvider;

  /**
   * Supplies the CheckConnectionWithPumpUseCase, the second argument.
   */
  private final Provider<CheckConnectionWithPumpUseCase> pumpProvider;

  /**
   * Supplies the IsPumpAssociationExpectedToBeLostAfterUpdate object, the third argument; its type
   * has no UseCase suffix, but it is passed like the others.
   */
  private final Provider<IsPumpAssociationExpectedToBeLostAfterUpdate> pumpStateProvider;

  /**
   * Supplies the IsPumpAssociatedUseCase, the fourth argument.
   */
  private final Provider<IsPumpAssociatedUseCase> pumpDataProvider;

  /**
   * Supplies the WaitForPumpConnectionUseCase, the fifth argument.
   */
  private final Provider<WaitForPumpConnectionUseCase> pumpStatusProvider;

  /**
   * Supplies the SetPumpAssociationFlowTypeUseCase, the sixth argument.
   */
  private final Provider<SetPumpAssociationFlowTypeUseCase> associationFlowProvider;

  /**
   * Supplies the IsUpdateCompletedUseCase, the seventh argument, which newInstance receives under
   * the parameter name isInstalledUpdateConfirmedUseCase.
   */
  private final Provider<IsUpdateCompletedUseCase> installUpdateProvider;

  /**
   * Supplies the getter for the nested association flow result type, the eighth argument; the view
   * model is given this getter together with the matching setter below.
   */
  private final Provider<GetNestedPumpAssociationFlowResultTypeUseCase> getNestedResultProvider;

  /**
   * Supplies the setter for the nested association flow result type, the ninth and last argument.
   */
  private final Provider<SetNestedPumpAssociationFlowResultTypeUseCase> setNestedResultProvider;

  /**
   * Only stores the nine providers; no use case is created or called until get().
   */
  public PostUpdateGatewayControllerFactory(
      Provider<PostUpdateNavigator> presenterProvider,
      Provider<CheckConnectionWithPumpUseCase> pumpProvider,
      Provider<IsPumpAssociationExpectedToBeLostAfterUpdate> pumpStateProvider,
      Provider<IsPumpAssociatedUseCase> pumpDataProvider,
      Provider<WaitForPumpConnectionUseCase> pumpStatusProvider,
      Provider<SetPumpAssociationFlowTypeUseCase> associationFlowProvider,
      Provider<IsUpdateCompletedUseCase> installUpdateProvider,
      Provider<GetNestedPumpAssociationFlowResultTypeUseCase> getNestedResultProvider,
      Provider<SetNestedPumpAssociationFlowResultTypeUseCase> setNestedResultProvider) {
    this.presenterProvider = presenterProvider;
    this.pumpProvider = pumpProvider;
    this.pumpStateProvider = pumpStateProvider;
    this.pumpDataProvider = pumpDataProvider;
    this.pumpStatusProvider = pumpStatusProvider;
    this.associationFlowProvider = associationFlowProvider;
    this.installUpdateProvider = installUpdateProvider;
    this.getNestedResultProvider = getNestedResultProvider;
    this.setNestedResultProvider = setNestedResultProvider;
  }

  @Override
  public RestoringConnectionViewModel get() {
    // Every provider is queried on each call, left to right in constructor order, so the navigator
    // is requested first and the nested result setter last. Whether two view models share a use
    // case depends only on what each provider returns.
    return newInstance(presenterProvider.get(), pumpProvider.get(), pumpStateProvider.get(), pumpDataProvider.get(), pumpStatusProvider.get(), associationFlowProvider.get(), installUpdateProvider.get(), getNestedResultProvider.get(), setNestedResultProvider.get());
  }

  public static PostUpdateGatewayControllerFactory create(Provider<PostUpdateNavigator> presenterProvider,
      Provider<CheckConnectionWithPumpUseCase> pumpProvider,
      Provider<IsPumpAssociationExpectedToBeLostAfterUpdate> pumpStateProvider,
      Provider<IsPumpAssociatedUseCase> pumpDataProvider,
      Provider<WaitForPumpConnectionUseCase> pumpStatusProvider,
      Provider<SetPumpAssociationFlowTypeUseCase> associationFlowProvider,
      Provider<IsUpdateCompletedUseCase> installUpdateProvider,
      Provider<GetNestedPumpAssociationFlowResultTypeUseCase> getNestedResultProvider,
      Provider<SetNestedPumpAssociationFlowResultTypeUseCase> setNestedResultProvider) {
    return new PostUpdateGatewayControllerFactory(presenterProvider, pumpProvider, pumpStateProvider, pumpDataProvider, pumpStatusProvider, associationFlowProvider, installUpdateProvider, getNestedResultProvider, setNestedResultProvider);
  }

  /**
   * Static and uses only its arguments, so a view model can be built from objects already in hand
   * without any provider.
   */
  public static RestoringConnectionViewModel newInstance(PostUpdateNavigator presenter,
      CheckConnectionWithPumpUseCase checkConnectionWithPumpUseCase,
      IsPumpAssociationExpectedToBeLostAfterUpdate isPumpAssociationExpectedToBeLostAfterUpdateUseCase,
      IsPumpAssociatedUseCase isPumpAssociatedUseCase,
      WaitForPumpConnectionUseCase waitForPumpConnectionUseCase,
      SetPumpAssociationFlowTypeUseCase setPumpAssociationFlowTypeUseCase,
      IsUpdateCompletedUseCase isInstalledUpdateConfirmedUseCase,
      GetNestedPumpAssociationFlowResultTypeUseCase getNestedPumpAssociationFlowResultTypeUseCase,
      SetNestedPumpAssociationFlowResultTypeUseCase setNestedPumpAssociationFlowResultTypeUseCase) {
    return new RestoringConnectionViewModel(presenter, checkConnectionWithPumpUseCase, isPumpAssociationExpectedToBeLostAfterUpdateUseCase, isPumpAssociatedUseCase, waitForPumpConnectionUseCase, setPumpAssociationFlowTypeUseCase, isInstalledUpdateConfirmedUseCase, getNestedPumpAssociationFlowResultTypeUseCase, setNestedPumpAssociationFlowResultTypeUseCase);
  }
}
