/*
 * Builds InitialInstructionsViewModel from three providers: the navigator, an
 * UninstallMiniMedMobileUseCase and an EnableMiniMedMobileCheckUseCase. Construction only stores
 * the providers. provide takes one value from each and passes them to newInstance, and get returns
 * that result as Object through the raw Factory type.
 */
package com.pririrex.minimed.fota.ui.pairdevice.initialinstructions;

import com.pririrex.minimed.fota.bl.uninstallminimed.EnableMiniMedMobileCheckUseCase;
import com.pririrex.minimed.fota.bl.uninstallminimed.UninstallMiniMedMobileUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class InitialInstructionsPresenterFactory
    implements Factory {
  private final Provider<InitialInstructionsNavigator> modelProvider;

  private final Provider<UninstallMiniMedMobileUseCase> uninstallFlowProvider;

  private final Provider<EnableMiniMedMobileCheckUseCase> uninstallRepoProvider;

  public InitialInstructionsPresenterFactory(
      Provider<InitialInstructionsNavigator> modelProvider,
      Provider<UninstallMiniMedMobileUseCase> uninstallFlowProvider,
      Provider<EnableMiniMedMobileCheckUseCase> uninstallRepoProvider) {
    this.modelProvider = modelProvider;
    this.uninstallFlowProvider = uninstallFlowProvider;
    this.uninstallRepoProvider = uninstallRepoProvider;
  }

  /**
   * Builds the view model from dependencies already in hand, with no provider involved. The
   * arguments keep the order navigator, uninstall use case, check use case.
   */
  public static InitialInstructionsViewModel newInstance(InitialInstructionsNavigator navigator,
      UninstallMiniMedMobileUseCase uninstallFlow, EnableMiniMedMobileCheckUseCase uninstallRepo) {
    return new InitialInstructionsViewModel(navigator, uninstallFlow, uninstallRepo);
  }

  public static InitialInstructionsPresenterFactory create(
      Provider<InitialInstructionsNavigator> modelProvider,
      Provider<UninstallMiniMedMobileUseCase> uninstallFlowProvider,
      Provider<EnableMiniMedMobileCheckUseCase> uninstallRepoProvider) {
    return new InitialInstructionsPresenterFactory(modelProvider, uninstallFlowProvider,
        uninstallRepoProvider);
  }

  /**
   * Each call asks all three providers again, left to right, and returns a new view model; nothing
   * is cached here.
   */
  public InitialInstructionsViewModel provide() {
    return newInstance(modelProvider.get(), uninstallFlowProvider.get(), uninstallRepoProvider.get());
  }

  @Override
  public Object get() {
    return provide();
  }
}
