/*
 * Dagger factory that produces a DatabaseIntegrityChecker through
 * DatabaseModule.provideDbRepository from an AppDatabase and AppParameters, each held as a
 * Provider. get() calls provide(), which resolves both and routes through the static provideDao.
 */
package com.pririrex.minimed.fota.data.di.module;

import com.pririrex.minimed.fota.data.repository.db.AppDatabase;
import com.pririrex.minimed.fota.data.repository.db.DatabaseIntegrityChecker;
import com.pririrex.minimed.fota.data.utilities.AppParameters;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaoProviderFactory implements Factory {
  private final DatabaseModule module;
  private final Provider<AppDatabase> databaseProvider;
  private final Provider<AppParameters> parametersProvider;

  public DaoProviderFactory(DatabaseModule databaseModule, Provider<AppDatabase> databaseProvider, Provider<AppParameters> parametersProvider) {
    this.module = databaseModule;
    this.databaseProvider = databaseProvider;
    this.parametersProvider = parametersProvider;
  }

  public static DaoProviderFactory create(DatabaseModule databaseModule, Provider<AppDatabase> databaseProvider, Provider<AppParameters> parametersProvider) {
    return new DaoProviderFactory(databaseModule, databaseProvider, parametersProvider);
  }

  /**
   * The module result passes through checkNotNullFromProvides, which throws a NullPointerException
   * if it is null.
   */
  public static DatabaseIntegrityChecker provideDao(DatabaseModule databaseModule, AppDatabase appDatabase, AppParameters appParameters) {
    return Preconditions.checkNotNullFromProvides(databaseModule.provideDbRepository(appDatabase, appParameters));
  }

  /**
   * The database is fetched before the parameters. Since each call pulls the AppDatabase Provider,
   * the checker receives whatever database instance that Provider hands out at the time.
   */
  public DatabaseIntegrityChecker provide() {
    return provideDao(this.module, this.databaseProvider.get(), this.parametersProvider.get());
  }

  @Override
  public Object get() {
    return provide();
  }
}
