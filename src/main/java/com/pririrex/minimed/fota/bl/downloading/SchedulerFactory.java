/*
 * Assembles IsFirmwareUpdateDownloadedValidUseCase from three providers: the transferred-package
 * result use case, an ElapsedClock and AppParameters. get() resolves all three in that order and
 * hands them to newInstance(), whose parameter order must match the use case constructor. None of
 * the providers is touched until get() runs.
 */
package com.pririrex.minimed.fota.bl.downloading;

import com.pririrex.minimed.common.clock.ElapsedClock;
import com.pririrex.minimed.fota.data.utilities.AppParameters;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SchedulerFactory implements Factory<IsFirmwareUpdateDownloadedValidUseCase> {
  private final Provider<GetCheckTransferredPackageResultUseCase> sourceProvider;

  private final Provider<ElapsedClock> clockProvider;

  private final Provider<AppParameters> paramsProvider;

  public SchedulerFactory(Provider<GetCheckTransferredPackageResultUseCase> sourceProvider,
      Provider<ElapsedClock> clockProvider, Provider<AppParameters> paramsProvider) {
    this.sourceProvider = sourceProvider;
    this.clockProvider = clockProvider;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public IsFirmwareUpdateDownloadedValidUseCase get() {
    // Provider order here matches the constructor: the result source, then the clock, then the
    // parameters.
    return newInstance(sourceProvider.get(), clockProvider.get(), paramsProvider.get());
  }

  public static SchedulerFactory create(Provider<GetCheckTransferredPackageResultUseCase> sourceProvider,
      Provider<ElapsedClock> clockProvider, Provider<AppParameters> paramsProvider) {
    return new SchedulerFactory(sourceProvider, clockProvider, paramsProvider);
  }

  public static IsFirmwareUpdateDownloadedValidUseCase newInstance(
      GetCheckTransferredPackageResultUseCase getCheckTransferredResultUseCase, ElapsedClock elapsedClock,
      AppParameters appParameters) {
    // Passes the arguments straight through to the constructor without inspecting them.
    return new IsFirmwareUpdateDownloadedValidUseCase(getCheckTransferredResultUseCase,
        elapsedClock, appParameters);
  }
}
