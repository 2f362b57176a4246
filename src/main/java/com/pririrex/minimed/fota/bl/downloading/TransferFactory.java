/*
 * Produces HandleTransferPackageProgressUseCase by combining an ErrorMapper with a
 * TransferPackageProgressMapper. The mapper is the type ProcessorFactory creates, and
 * CoordinatorFactory takes it too. Both dependencies are fetched through providers at get() time.
 */
package com.pririrex.minimed.fota.bl.downloading;

import com.pririrex.minimed.fota.bl.storage.ErrorMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TransferFactory implements Factory<HandleTransferPackageProgressUseCase> {
  private final Provider<ErrorMapper> sessionProvider;

  /**
   * Supplies the progress mapper passed as the second constructor argument.
   */
  private final Provider<TransferPackageProgressMapper> processorProvider;

  public TransferFactory(Provider<ErrorMapper> sessionProvider,
      Provider<TransferPackageProgressMapper> processorProvider) {
    this.sessionProvider = sessionProvider;
    this.processorProvider = processorProvider;
  }

  @Override
  public HandleTransferPackageProgressUseCase get() {
    // The ErrorMapper comes first and the progress mapper second, which is the order the use case
    // constructor expects.
    return newInstance(sessionProvider.get(), processorProvider.get());
  }

  public static TransferFactory create(Provider<ErrorMapper> sessionProvider,
      Provider<TransferPackageProgressMapper> processorProvider) {
    return new TransferFactory(sessionProvider, processorProvider);
  }

  public static HandleTransferPackageProgressUseCase newInstance(ErrorMapper sessionCodeMapper,
      TransferPackageProgressMapper transferPackageProgressMapper) {
    return new HandleTransferPackageProgressUseCase(sessionCodeMapper, transferPackageProgressMapper);
  }
}
