/*
 * Supplies CheckForUpdateRevisitingUseCase instances to Dagger, wiring each one to an
 * IsInstallUpdateCompletedUseCase and an IsPostUpdateChecklistCompletedUseCase. get() resolves
 * both Providers and passes the results to the static create overload, which constructs a new
 * instance every time.
 */
package com.pririrex.minimed.fota.bl.checkforupdate;

import com.pririrex.minimed.fota.bl.home.IsInstallUpdateCompletedUseCase;
import com.pririrex.minimed.fota.bl.home.IsPostUpdateChecklistCompletedUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UpdateNotifierFactory implements Factory<CheckForUpdateRevisitingUseCase> {
  private final Provider<IsInstallUpdateCompletedUseCase> homeGateway;

  private final Provider<IsPostUpdateChecklistCompletedUseCase> homeState;

  public UpdateNotifierFactory(Provider<IsInstallUpdateCompletedUseCase> homeGateway,
      Provider<IsPostUpdateChecklistCompletedUseCase> homeState) {
    this.homeGateway = homeGateway;
    this.homeState = homeState;
  }

  public static CheckForUpdateRevisitingUseCase create(IsInstallUpdateCompletedUseCase homeGateway,
      IsPostUpdateChecklistCompletedUseCase homeState) {
    return new CheckForUpdateRevisitingUseCase(homeGateway, homeState);
  }

  public static UpdateNotifierFactory create(Provider<IsInstallUpdateCompletedUseCase> homeGateway,
      Provider<IsPostUpdateChecklistCompletedUseCase> homeState) {
    return new UpdateNotifierFactory(homeGateway, homeState);
  }

  @Override
  public CheckForUpdateRevisitingUseCase get() {
    // The resolved use cases are passed in declaration order, homeGateway then homeState. Because
    // the two Providers have different types, swapping the arguments would not compile.
    return create(this.homeGateway.get(), this.homeState.get());
  }
}
