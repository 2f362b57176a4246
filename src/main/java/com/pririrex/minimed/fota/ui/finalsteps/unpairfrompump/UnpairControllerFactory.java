package com.pririrex.minimed.fota.ui.finalsteps.unpairfrompump;

import com.pririrex.minimed.fota.bl.pump.GetDeviceIdUseCase;
import com.pririrex.minimed.fota.bl.pump.selectedpumptype.GetSelectedPumpTypeUseCase;

/**
 * Builds the final unpair view model, resolving all five dependencies on each get().
 */
public final class UnpairControllerFactory implements dagger.a.c {
  private final javax.a.a<FinalUnpairFromPumpNavigator> presenter;

  private final javax.a.a<GetDeviceIdUseCase> pumpUnpairer;

  private final javax.a.a<GetSelectedPumpTypeUseCase> selectedPumpType;

  private final javax.a.a<PreAhclUnpairInstructions> unpairHelper;

  private final javax.a.a<AhclUnpairInstructions> unpairNotifier;

  /**
   * Names are misleading: pumpUnpairer holds GetDeviceIdUseCase, unpairHelper holds
   * PreAhclUnpairInstructions and unpairNotifier holds AhclUnpairInstructions.
   */
  public UnpairControllerFactory(javax.a.a<FinalUnpairFromPumpNavigator> presenter,
      javax.a.a<GetDeviceIdUseCase> pumpUnpairer, javax.a.a<GetSelectedPumpTypeUseCase> selectedPumpType,
      javax.a.a<PreAhclUnpairInstructions> unpairHelper, javax.a.a<AhclUnpairInstructions> unpairNotifier) {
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

  public static UnpairControllerFactory create(javax.a.a<FinalUnpairFromPumpNavigator> presenter,
      javax.a.a<GetDeviceIdUseCase> pumpUnpairer, javax.a.a<GetSelectedPumpTypeUseCase> selectedPumpType,
      javax.a.a<PreAhclUnpairInstructions> unpairHelper, javax.a.a<AhclUnpairInstructions> unpairNotifier) {
    return new UnpairControllerFactory(presenter, pumpUnpairer, selectedPumpType, unpairHelper, unpairNotifier);
  }

  public FinalUnpairFromPumpViewModel get() {
    // The two instruction types are passed in a fixed order, pre-AHCL then AHCL. Swapping them
    // would not compile, but keep the order matched to the constructor.
    return newInstance(presenter.d(), pumpUnpairer.d(), selectedPumpType.d(), unpairHelper.d(), unpairNotifier.d());
  }

  @Override
  public Object d() {
    return get();
  }
}
