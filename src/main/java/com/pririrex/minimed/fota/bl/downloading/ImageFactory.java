/*
 * Builds GetCheckTransferredPackageSummaryUseCase objects on top of
 * GetCheckTransferredPackageResultUseCase. It forms one link of a chain in which ValidatorFactory
 * takes this summary use case as its input.
 */
package com.pririrex.minimed.fota.bl.downloading;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ImageFactory implements Factory<GetCheckTransferredPackageSummaryUseCase> {
  private final Provider<GetCheckTransferredPackageResultUseCase> provider;

  public ImageFactory(Provider<GetCheckTransferredPackageResultUseCase> provider) {
    this.provider = provider;
  }

  @Override
  public GetCheckTransferredPackageSummaryUseCase get() {
    // The provider is resolved here, not in the constructor, so the dependency is created only
    // when a summary use case is actually needed.
    return newInstance(provider.get());
  }

  public static ImageFactory create(Provider<GetCheckTransferredPackageResultUseCase> provider) {
    return new ImageFactory(provider);
  }

  public static GetCheckTransferredPackageSummaryUseCase newInstance(
      GetCheckTransferredPackageResultUseCase getCheckTransferredResultUseCase) {
    return new GetCheckTransferredPackageSummaryUseCase(getCheckTransferredResultUseCase);
  }
}
