/*
 * Dagger factory that obtains an IdentityRecordDao by passing the AppDatabase from its Provider to
 * DatabaseModule.provideDao. get() calls provide(), which resolves the database on each call and
 * routes through the static provideRepositoryDao.
 */
package com.pririrex.minimed.fota.data.di.module;

import com.pririrex.minimed.fota.data.repository.db.AppDatabase;
import com.pririrex.minimed.fota.data.repository.db.identity.IdentityRecordDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RepositoryDaoFactory implements Factory {
  private final DatabaseModule module;
  private final Provider<AppDatabase> databaseProvider;

  public RepositoryDaoFactory(DatabaseModule databaseModule, Provider<AppDatabase> databaseProvider) {
    this.module = databaseModule;
    this.databaseProvider = databaseProvider;
  }

  public static RepositoryDaoFactory create(DatabaseModule databaseModule, Provider<AppDatabase> databaseProvider) {
    return new RepositoryDaoFactory(databaseModule, databaseProvider);
  }

  /**
   * A null DAO from the module is rejected with a NullPointerException by
   * checkNotNullFromProvides.
   */
  public static IdentityRecordDao provideRepositoryDao(DatabaseModule databaseModule, AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(databaseModule.provideDao(appDatabase));
  }

  public IdentityRecordDao provide() {
    return provideRepositoryDao(this.module, this.databaseProvider.get());
  }

  @Override
  public Object get() {
    return provide();
  }
}
