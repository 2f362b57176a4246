/*
 * Binds the migration manager and provider interfaces to their Impl classes and exposes
 * RxDataAccess as a VersionStore. It also contributes an empty Migration set.
 */
package com.pririrex.minimed.fota.bl.di.modules

import com.pririrex.minimed.common.repository.migration.VersionStore
import com.pririrex.minimed.common.repository.migration.MigrationManagerImpl
import com.pririrex.minimed.common.repository.migration.MigrationManager
import com.pririrex.minimed.common.repository.migration.MigrationProviderImpl
import com.pririrex.minimed.common.repository.migration.MigrationProvider
import com.pririrex.minimed.common.repository.migration.Migration
import com.pririrex.minimed.fota.bl.database.DatabaseVersionProvider
import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess
import dagger.Module
import dagger.Provides
import dagger.multibindings.ElementsIntoSet

@Module
class RepositoryModule {

    /**
     * Both of these methods return the injected Impl instance unchanged, so requesting the
     * interface or the Impl yields the same kind of object.
     */
    @Provides
    fun provideRepositoryManager(manager: MigrationManagerImpl): MigrationManager = manager

    @Provides
    fun provideRepositoryProvider(provider: MigrationProviderImpl): MigrationProvider = provider

    /**
     * This method is unscoped, so each VersionStore request gets a new DatabaseVersionProvider
     * around the injected repository.
     */
    @Provides
    fun provideDatabaseRepository(repository: RxDataAccess): VersionStore =
        DatabaseVersionProvider(repository)

    /**
     * Adds no entries to the multibound Migration set, which still lets Dagger resolve the
     * set when this module contributes nothing.
     */
    @Provides
    @ElementsIntoSet
    fun provideRepositoryTypes(): Set<Migration> = emptySet()
}
