/*
 * Builds AssignPackageToPumpUseCase objects for Dagger by pairing a PumpConnectionManager with an
 * RxDataAccess. create stores the two providers once, and each later get() pulls one value from
 * each provider and hands both to newInstance, which runs the use case constructor.
 */
package com.pririrex.minimed.fota.bl.assignpackage;

import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess;
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.PumpConnectionManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PumpSessionFactory implements Factory<AssignPackageToPumpUseCase> {
  private final Provider<PumpConnectionManager> connectionManagerProvider;

  private final Provider<RxDataAccess> repositoryProvider;

  public PumpSessionFactory(Provider<PumpConnectionManager> connectionManagerProvider,
      Provider<RxDataAccess> repositoryProvider) {
    this.connectionManagerProvider = connectionManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Arguments follow the use case constructor, connection manager first and repository second, so
   * code without providers can build the use case the same way get() does.
   */
  public static AssignPackageToPumpUseCase newInstance(PumpConnectionManager connectionManager,
      RxDataAccess repository) {
    return new AssignPackageToPumpUseCase(connectionManager, repository);
  }

  public static PumpSessionFactory create(Provider<PumpConnectionManager> connectionManagerProvider,
      Provider<RxDataAccess> repositoryProvider) {
    return new PumpSessionFactory(connectionManagerProvider, repositoryProvider);
  }

  public AssignPackageToPumpUseCase get() {
    return newInstance(connectionManagerProvider.get(), repositoryProvider.get());
  }
}
