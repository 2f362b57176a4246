/*
 * Assembles a DeleteConfirmUpdateDataUseCase from a DeleteUpdateConfirmationStatusUseCase and a
 * DeleteUpdateStageUseCase. Each is held as a provider and resolved only when get() runs. Dagger's
 * Factory extends Provider, so InstallStepFactory and InstallStateFactory fit these two slots.
 */
package com.pririrex.minimed.fota.bl.installupdate;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class InstallCoordinatorFactory implements Factory<DeleteConfirmUpdateDataUseCase> {
  private final Provider<DeleteUpdateConfirmationStatusUseCase> stepProvider;

  private final Provider<DeleteUpdateStageUseCase> stateProvider;

  public InstallCoordinatorFactory(
      Provider<DeleteUpdateConfirmationStatusUseCase> stepProvider,
      Provider<DeleteUpdateStageUseCase> stateProvider) {
    this.stepProvider = stepProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public DeleteConfirmUpdateDataUseCase get() {
    return proxyDeleteConfirmUpdateDataUseCase(stepProvider.get(), stateProvider.get());
  }

  public static InstallCoordinatorFactory create(
      Provider<DeleteUpdateConfirmationStatusUseCase> stepProvider,
      Provider<DeleteUpdateStageUseCase> stateProvider) {
    return new InstallCoordinatorFactory(stepProvider, stateProvider);
  }

  public static DeleteConfirmUpdateDataUseCase proxyDeleteConfirmUpdateDataUseCase(
      DeleteUpdateConfirmationStatusUseCase step, DeleteUpdateStageUseCase state) {
    return new DeleteConfirmUpdateDataUseCase(step, state);
  }
}
