/*
 * Builds FinalUnpairFromPumpViewModel instances for Dagger from five providers: a navigator, a
 * GetDeviceIdUseCase, a GetSelectedPumpTypeUseCase, a PreAhclUnpairInstructions and an
 * AhclUnpairInstructions. The last two are the types that UnpairHelperFactory and
 * UnpairNotifierFactory build from a Context. The providers stay unresolved until get(), which
 * takes one value from each in field order and passes them through newInstance() to the view model
 * constructor.
 */
package com.pririrex.minimed.fota.ui.finalsteps.unpairfrompump;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.pririrex.minimed.fota.bl.pump.GetDeviceIdUseCase;
import com.pririrex.minimed.fota.bl.pump.selectedpumptype.GetSelectedPumpTypeUseCase;

public final class UnpairControllerFactory implements Factory<FinalUnpairFromPumpViewModel> {
  private final Provider<FinalUnpairFromPumpNavigator> presenter;

  /**
   * Supplies the GetDeviceIdUseCase, which is passed second to the view model.
   */
  private final Provider<GetDeviceIdUseCase> pumpUnpairer;

  private final Provider<GetSelectedPumpTypeUseCase> selectedPumpType;

  /**
   * Supplies the PreAhclUnpairInstructions, which is passed fourth.
   */
  private final Provider<PreAhclUnpairInstructions> unpairHelper;

  /**
   * Supplies the AhclUnpairInstructions, which is passed fifth and last.
   */
  private final Provider<AhclUnpairInstructions> unpairNotifier;

  public UnpairControllerFactory(Provider<FinalUnpairFromPumpNavigator> presenter,
      Provider<GetDeviceIdUseCase> pumpUnpairer, Provider<GetSelectedPumpTypeUseCase> selectedPumpType,
      Provider<PreAhclUnpairInstructions> unpairHelper, Provider<AhclUnpairInstructions> unpairNotifier) {
    this.presenter = presenter;

    this.pumpUnpairer = pumpUnpairer;

    this.selectedPumpType = selectedPumpType;

    this.unpairHelper = unpairHelper;

    this.unpairNotifier = unpairNotifier;
  }

  public static FinalUnpairFromPumpViewModel newInstance(FinalUnpairFromPumpNavigator presenter,
      GetDeviceIdUseCase pumpUnpairer, GetSelectedPumpTypeUseCase selectedPumpType,
      PreAhclUnpairInstructions unpairHelper, AhclUnpairInstructions unpairNotifier) {
    return new FinalUnpairFromPumpViewModel(presenter, pumpUnpairer, selectedPumpType, unpairHelper, unpairNotifier);
  }

  public static UnpairControllerFactory create(Provider<FinalUnpairFromPumpNavigator> presenter,
      Provider<GetDeviceIdUseCase> pumpUnpairer, Provider<GetSelectedPumpTypeUseCase> selectedPumpType,
      Provider<PreAhclUnpairInstructions> unpairHelper, Provider<AhclUnpairInstructions> unpairNotifier) {
    return new UnpairControllerFactory(presenter, pumpUnpairer, selectedPumpType, unpairHelper, unpairNotifier);
  }

  /**
   * All five providers are resolved on every call, so each new view model receives both
   * instruction objects.
   */
  public FinalUnpairFromPumpViewModel get() {
    return newInstance(presenter.get(), pumpUnpairer.get(), selectedPumpType.get(), unpairHelper.get(), unpairNotifier.get());
  }
}
