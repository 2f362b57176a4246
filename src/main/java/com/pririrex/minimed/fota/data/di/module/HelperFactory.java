package com.pririrex.minimed.fota.data.di.module;

import com.pririrex.minimed.fota.data.utilities.Utilities;
import com.pririrex.minimed.fota.data.utilities.database.SqlCipherFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the SqlCipherFactory through DatabaseModule.provideSupportFactory from Utilities.
 */
public final class HelperFactory implements Factory {
  private final DatabaseModule module;
  private final Provider<Utilities> utilitiesProvider;

  public HelperFactory(DatabaseModule databaseModule, Provider<Utilities> utilitiesProvider) {
    this.module = databaseModule;
    this.utilitiesProvider = utilitiesProvider;
  }

  public static HelperFactory create(DatabaseModule databaseModule, Provider<Utilities> utilitiesProvider) {
    return new HelperFactory(databaseModule, utilitiesProvider);
  }

  /**
   * A null from provideSupportFactory throws here rather than when the database is opened.
   */
  public static SqlCipherFactory provideHelper(DatabaseModule databaseModule, Utilities utilities) {
    return Preconditions.checkNotNullFromProvides(databaseModule.provideSupportFactory(utilities));
  }

  /**
   * Pulls Utilities on each call, so whether the key setup is shared depends on that Provider's
   * scope.
   */
  public SqlCipherFactory provide() {
    return provideHelper(this.module, this.utilitiesProvider.get());
  }

  @Override
  public Object get() {
    return provide();
  }
}
