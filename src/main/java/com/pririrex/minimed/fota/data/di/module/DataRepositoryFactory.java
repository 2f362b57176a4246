/*
 * Dagger factory that exposes a SystemTimerManager, taken from its Provider, as a TimerManager
 * through ManagerModule.provideTimerManager. get() delegates to provide(), which resolves the
 * concrete manager and calls the static provideDataRepository.
 */
package com.pririrex.minimed.fota.data.di.module;

import com.pririrex.minimed.fota.data.timer.SystemTimerManager;
import com.pririrex.minimed.fota.data.timer.TimerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DataRepositoryFactory implements Factory {
  private final ManagerModule module;
  private final Provider<SystemTimerManager> dataProvider;

  public DataRepositoryFactory(ManagerModule managerModule, Provider<SystemTimerManager> dataProvider) {
    this.module = managerModule;
    this.dataProvider = dataProvider;
  }

  public static DataRepositoryFactory create(ManagerModule managerModule, Provider<SystemTimerManager> dataProvider) {
    return new DataRepositoryFactory(managerModule, dataProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module returns null instead of a
   * TimerManager.
   */
  public static TimerManager provideDataRepository(ManagerModule managerModule, SystemTimerManager timerManager) {
    return Preconditions.checkNotNullFromProvides(managerModule.provideTimerManager(timerManager));
  }

  public TimerManager provide() {
    return provideDataRepository(this.module, this.dataProvider.get());
  }

  @Override
  public Object get() {
    return provide();
  }
}
