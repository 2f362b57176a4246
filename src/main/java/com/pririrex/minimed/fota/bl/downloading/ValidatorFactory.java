/*
 * Builds IsFirmwareUpdateReadyToInstallUseCase on top of GetCheckTransferredPackageSummaryUseCase.
 * Creating it therefore depends, through that summary use case's constructor, on
 * GetCheckTransferredPackageResultUseCase and RxDataAccess.
 */
package com.pririrex.minimed.fota.bl.downloading;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ValidatorFactory implements Factory<IsFirmwareUpdateReadyToInstallUseCase> {
  private final Provider<GetCheckTransferredPackageSummaryUseCase> provider;

  public ValidatorFactory(Provider<GetCheckTransferredPackageSummaryUseCase> provider) {
    this.provider = provider;
  }

  @Override
  public IsFirmwareUpdateReadyToInstallUseCase get() {
    // The summary use case is requested from the provider on each call.
    return newInstance(provider.get());
  }

  public static ValidatorFactory create(
      Provider<GetCheckTransferredPackageSummaryUseCase> provider) {
    return new ValidatorFactory(provider);
  }

  public static IsFirmwareUpdateReadyToInstallUseCase newInstance(
      GetCheckTransferredPackageSummaryUseCase getTransferredPackageSummaryUseCase) {
    return new IsFirmwareUpdateReadyToInstallUseCase(getTransferredPackageSummaryUseCase);
  }
}
