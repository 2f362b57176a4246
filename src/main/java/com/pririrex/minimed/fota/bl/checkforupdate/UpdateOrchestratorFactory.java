/*
 * Supplies HandleCheckForUpdateUseCase instances to Dagger, combining four collaborators:
 * StoreCheckForUpdateSummaryUseCase, ClearUpdateStepsUseCase,
 * IsPostUpdateChecklistCompletedUseCase and ErrorMapper. The constructor stores their Providers.
 * get() resolves all four in that order and forwards them to the static create overload, which
 * calls the use case constructor.
 */
package com.pririrex.minimed.fota.bl.checkforupdate;

import com.pririrex.minimed.fota.bl.home.IsPostUpdateChecklistCompletedUseCase;
import com.pririrex.minimed.fota.bl.home.state.ClearUpdateStepsUseCase;
import com.pririrex.minimed.fota.bl.storage.ErrorMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UpdateOrchestratorFactory implements Factory<HandleCheckForUpdateUseCase> {
  private final Provider<StoreCheckForUpdateSummaryUseCase> source;

  private final Provider<ClearUpdateStepsUseCase> homeDataSource;

  private final Provider<IsPostUpdateChecklistCompletedUseCase> homePresenter;

  private final Provider<ErrorMapper> appConfig;

  public UpdateOrchestratorFactory(Provider<StoreCheckForUpdateSummaryUseCase> source,
      Provider<ClearUpdateStepsUseCase> homeDataSource,
      Provider<IsPostUpdateChecklistCompletedUseCase> homePresenter, Provider<ErrorMapper> appConfig) {
    this.source = source;
    this.homeDataSource = homeDataSource;
    this.homePresenter = homePresenter;
    this.appConfig = appConfig;
  }

  /**
   * Lets callers build the use case directly from values that are already resolved; the parameter
   * order mirrors the HandleCheckForUpdateUseCase constructor.
   */
  public static HandleCheckForUpdateUseCase create(StoreCheckForUpdateSummaryUseCase source,
      ClearUpdateStepsUseCase homeDataSource, IsPostUpdateChecklistCompletedUseCase homePresenter,
      ErrorMapper appConfig) {
    return new HandleCheckForUpdateUseCase(source, homeDataSource, homePresenter, appConfig);
  }

  public static UpdateOrchestratorFactory create(
      Provider<StoreCheckForUpdateSummaryUseCase> source, Provider<ClearUpdateStepsUseCase> homeDataSource,
      Provider<IsPostUpdateChecklistCompletedUseCase> homePresenter, Provider<ErrorMapper> appConfig) {
    return new UpdateOrchestratorFactory(source, homeDataSource, homePresenter, appConfig);
  }

  @Override
  public HandleCheckForUpdateUseCase get() {
    // Each call resolves every Provider again, so if a Provider hands out new objects, each
    // resulting use case gets fresh collaborators too.
    return create(this.source.get(), this.homeDataSource.get(), this.homePresenter.get(), this.appConfig.get());
  }
}
