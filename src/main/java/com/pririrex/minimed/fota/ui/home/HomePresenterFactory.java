/*
 * Wires the HomeViewModel from a navigator and nine use-case objects. The factory stores one
 * javax.inject provider per dependency; get() resolves all ten and hands them to newComponent(),
 * which calls the HomeViewModel constructor. create() is the static entry point that builds a
 * factory from the providers, and newComponent() lets code that already holds the instances skip
 * the providers entirely. Arguments move strictly by position, so the ten dependencies must appear
 * in the same order in the fields, both signatures and the constructor call.
 */
package com.pririrex.minimed.fota.ui.home;

import com.pririrex.minimed.fota.bl.checkforupdate.CheckForUpdateRevisitingUseCase;
import com.pririrex.minimed.fota.bl.checkforupdate.checkforupdateflowtype.SetCheckForUpdateFlowTypeUseCase;
import com.pririrex.minimed.fota.bl.home.GetCompletedStepUseCase;
import com.pririrex.minimed.fota.bl.home.IsCheckForUpdateCompletedUseCase;
import com.pririrex.minimed.fota.bl.home.IsDownloadUpdateCompletedUseCase;
import com.pririrex.minimed.fota.bl.home.IsInstallUpdateCompletedUseCase;
import com.pririrex.minimed.fota.bl.login.ObserveLoginStateUseCase;
import com.pririrex.minimed.fota.bl.login.UncompletedLoginCleanUpUseCase;
import com.pririrex.minimed.fota.bl.pump.pumpassociationflow.SetPumpAssociationFlowTypeUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class HomePresenterFactory implements Factory<HomeViewModel> {

  /**
   * Source of the navigator. Like every provider field here, it is read only inside get() and
   * never at construction.
   */
  private final Provider<HomeNavigator> navigatorProvider;

  private final Provider<GetCompletedStepUseCase> getCompletedStepUseCaseProvider;

  private final Provider<SetPumpAssociationFlowTypeUseCase> setPumpAssociationFlowTypeUseCaseProvider;

  private final Provider<SetCheckForUpdateFlowTypeUseCase> setCheckForUpdateFlowTypeUseCaseProvider;

  private final Provider<UncompletedLoginCleanUpUseCase> uncompletedLoginCleanUpUseCaseProvider;

  private final Provider<IsCheckForUpdateCompletedUseCase> isCheckForUpdateCompletedUseCaseProvider;

  private final Provider<IsDownloadUpdateCompletedUseCase> isDownloadUpdateCompletedUseCaseProvider;

  private final Provider<ObserveLoginStateUseCase> observeLoginStateUseCaseProvider;

  private final Provider<IsInstallUpdateCompletedUseCase> isInstallUpdateCompletedUseCaseProvider;

  private final Provider<CheckForUpdateRevisitingUseCase> checkForUpdateRevisitingUseCaseProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory creates no use case;
   * all of that work waits for get().
   */
  public HomePresenterFactory(Provider<HomeNavigator> navigatorProvider,
      Provider<GetCompletedStepUseCase> getCompletedStepUseCaseProvider,
      Provider<SetPumpAssociationFlowTypeUseCase> setPumpAssociationFlowTypeUseCaseProvider,
      Provider<SetCheckForUpdateFlowTypeUseCase> setCheckForUpdateFlowTypeUseCaseProvider,
      Provider<UncompletedLoginCleanUpUseCase> uncompletedLoginCleanUpUseCaseProvider,
      Provider<IsCheckForUpdateCompletedUseCase> isCheckForUpdateCompletedUseCaseProvider,
      Provider<IsDownloadUpdateCompletedUseCase> isDownloadUpdateCompletedUseCaseProvider,
      Provider<ObserveLoginStateUseCase> observeLoginStateUseCaseProvider,
      Provider<IsInstallUpdateCompletedUseCase> isInstallUpdateCompletedUseCaseProvider,
      Provider<CheckForUpdateRevisitingUseCase> checkForUpdateRevisitingUseCaseProvider) {
    this.navigatorProvider = navigatorProvider;
    this.getCompletedStepUseCaseProvider = getCompletedStepUseCaseProvider;
    this.setPumpAssociationFlowTypeUseCaseProvider = setPumpAssociationFlowTypeUseCaseProvider;
    this.setCheckForUpdateFlowTypeUseCaseProvider = setCheckForUpdateFlowTypeUseCaseProvider;
    this.uncompletedLoginCleanUpUseCaseProvider = uncompletedLoginCleanUpUseCaseProvider;
    this.isCheckForUpdateCompletedUseCaseProvider = isCheckForUpdateCompletedUseCaseProvider;
    this.isDownloadUpdateCompletedUseCaseProvider = isDownloadUpdateCompletedUseCaseProvider;
    this.observeLoginStateUseCaseProvider = observeLoginStateUseCaseProvider;
    this.isInstallUpdateCompletedUseCaseProvider = isInstallUpdateCompletedUseCaseProvider;
    this.checkForUpdateRevisitingUseCaseProvider = checkForUpdateRevisitingUseCaseProvider;
  }

  @Override
  public HomeViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in declaration order,
    // navigator first. Each call resolves them anew, and an exception from any provider stops the
    // call before a HomeViewModel exists.
    return newComponent(navigatorProvider.get(), getCompletedStepUseCaseProvider.get(), setPumpAssociationFlowTypeUseCaseProvider.get(), setCheckForUpdateFlowTypeUseCaseProvider.get(), uncompletedLoginCleanUpUseCaseProvider.get(), isCheckForUpdateCompletedUseCaseProvider.get(), isDownloadUpdateCompletedUseCaseProvider.get(), observeLoginStateUseCaseProvider.get(), isInstallUpdateCompletedUseCaseProvider.get(), checkForUpdateRevisitingUseCaseProvider.get());
  }

  /**
   * Static twin of the constructor. It adds no checks and returns a new factory each time, so two
   * calls with the same providers give two distinct factories.
   */
  public static HomePresenterFactory create(Provider<HomeNavigator> navigatorProvider,
      Provider<GetCompletedStepUseCase> getCompletedStepUseCaseProvider,
      Provider<SetPumpAssociationFlowTypeUseCase> setPumpAssociationFlowTypeUseCaseProvider,
      Provider<SetCheckForUpdateFlowTypeUseCase> setCheckForUpdateFlowTypeUseCaseProvider,
      Provider<UncompletedLoginCleanUpUseCase> uncompletedLoginCleanUpUseCaseProvider,
      Provider<IsCheckForUpdateCompletedUseCase> isCheckForUpdateCompletedUseCaseProvider,
      Provider<IsDownloadUpdateCompletedUseCase> isDownloadUpdateCompletedUseCaseProvider,
      Provider<ObserveLoginStateUseCase> observeLoginStateUseCaseProvider,
      Provider<IsInstallUpdateCompletedUseCase> isInstallUpdateCompletedUseCaseProvider,
      Provider<CheckForUpdateRevisitingUseCase> checkForUpdateRevisitingUseCaseProvider) {
    return new HomePresenterFactory(navigatorProvider, getCompletedStepUseCaseProvider, setPumpAssociationFlowTypeUseCaseProvider, setCheckForUpdateFlowTypeUseCaseProvider, uncompletedLoginCleanUpUseCaseProvider, isCheckForUpdateCompletedUseCaseProvider, isDownloadUpdateCompletedUseCaseProvider, observeLoginStateUseCaseProvider, isInstallUpdateCompletedUseCaseProvider, checkForUpdateRevisitingUseCaseProvider);
  }

  /**
   * Direct construction path with no providers involved. No argument is checked for null here;
   * each goes to HomeViewModel as given.
   */
  public static HomeViewModel newComponent(HomeNavigator navigator,
      GetCompletedStepUseCase getCompletedStepUseCase,
      SetPumpAssociationFlowTypeUseCase setPumpAssociationFlowTypeUseCase,
      SetCheckForUpdateFlowTypeUseCase setCheckForUpdateFlowTypeUseCase,
      UncompletedLoginCleanUpUseCase uncompletedLoginCleanUpUseCase,
      IsCheckForUpdateCompletedUseCase isCheckForUpdateCompletedUseCase,
      IsDownloadUpdateCompletedUseCase isDownloadUpdateCompletedUseCase,
      ObserveLoginStateUseCase observeLoginStateUseCase,
      IsInstallUpdateCompletedUseCase isInstallUpdateCompletedUseCase,
      CheckForUpdateRevisitingUseCase checkForUpdateRevisitingUseCase) {
    // The order must match the HomeViewModel constructor. Adding a dependency means updating the
    // fields, the constructor, get(), create() and this call together, or the positions drift out
    // of step.
    return new HomeViewModel(navigator, getCompletedStepUseCase, setPumpAssociationFlowTypeUseCase, setCheckForUpdateFlowTypeUseCase, uncompletedLoginCleanUpUseCase, isCheckForUpdateCompletedUseCase, isDownloadUpdateCompletedUseCase, observeLoginStateUseCase, isInstallUpdateCompletedUseCase, checkForUpdateRevisitingUseCase);
  }
}
