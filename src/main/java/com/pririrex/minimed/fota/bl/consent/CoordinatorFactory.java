/*
 * Builds a CheckCurrentConsentsResultsUseCase from the consents configuration use case, the
 * current consents results use case and a ThrowableMapper. The first two are the types that
 * ScheduleFactory and ControllerFactory in this package produce. get() resolves all three
 * providers and passes them to the constructor in that order.
 */
package com.pririrex.minimed.fota.bl.consent;

import com.pririrex.minimed.fota.data.utilities.error.ThrowableMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CoordinatorFactory implements Factory<CheckCurrentConsentsResultsUseCase> {
  /**
   * Despite its name, this supplies the RetrieveConsentsConfigurationUseCase, the first
   * constructor argument.
   */
  private final Provider<RetrieveConsentsConfigurationUseCase> sessionProvider;

  /**
   * Despite its name, this supplies the RetrieveCurrentConsentsResultsUseCase, the second
   * constructor argument.
   */
  private final Provider<RetrieveCurrentConsentsResultsUseCase> schedulerProvider;

  /**
   * Despite its name, this supplies the ThrowableMapper, the last constructor argument.
   */
  private final Provider<ThrowableMapper> settingsProvider;

  public CoordinatorFactory(Provider<RetrieveConsentsConfigurationUseCase> sessionProvider,
      Provider<RetrieveCurrentConsentsResultsUseCase> schedulerProvider,
      Provider<ThrowableMapper> settingsProvider) {
    this.sessionProvider = sessionProvider;
    this.schedulerProvider = schedulerProvider;
    this.settingsProvider = settingsProvider;
  }

  public static CheckCurrentConsentsResultsUseCase create(
      RetrieveConsentsConfigurationUseCase retrieveConsentsConfigurationUseCase,
      RetrieveCurrentConsentsResultsUseCase retrieveCurrentConsentsResultsUseCase,
      ThrowableMapper throwableMapper) {
    return new CheckCurrentConsentsResultsUseCase(retrieveConsentsConfigurationUseCase,
        retrieveCurrentConsentsResultsUseCase, throwableMapper);
  }

  public static CoordinatorFactory create(Provider<RetrieveConsentsConfigurationUseCase> sessionProvider,
      Provider<RetrieveCurrentConsentsResultsUseCase> schedulerProvider,
      Provider<ThrowableMapper> settingsProvider) {
    return new CoordinatorFactory(sessionProvider, schedulerProvider, settingsProvider);
  }

  @Override
  public CheckCurrentConsentsResultsUseCase get() {
    // Arguments are evaluated left to right, so the configuration use case is resolved first, and
    // every call builds a new CheckCurrentConsentsResultsUseCase.
    return create(sessionProvider.get(), schedulerProvider.get(), settingsProvider.get());
  }
}
