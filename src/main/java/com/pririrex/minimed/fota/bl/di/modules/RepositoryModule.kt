package com.pririrex.minimed.fota.bl.di.modules

import com.pririrex.minimed.common.repository.core.DatabaseRepository
import com.pririrex.minimed.common.repository.core.RepositoryManager
import com.pririrex.minimed.common.repository.core.RepositoryManagerApi
import com.pririrex.minimed.common.repository.core.RepositoryProvider
import com.pririrex.minimed.common.repository.core.RepositoryProviderApi
import com.pririrex.minimed.common.repository.core.RepositoryType
import com.pririrex.minimed.fota.bl.database.DatabaseVersionProvider
import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess
import dagger.Module
import dagger.Provides
import dagger.multibindings.ElementsIntoSet

@Module
class RepositoryModule {

    @Provides
    fun provideRepositoryManager(manager: RepositoryManager): RepositoryManagerApi = manager

    @Provides
    fun provideRepositoryProvider(provider: RepositoryProvider): RepositoryProviderApi = provider

    /**
     * Database version queries are answered through the identity data access, wrapped as
     * DatabaseVersionProvider.
     */
    @Provides
    fun provideDatabaseRepository(repository: RxDataAccess): DatabaseRepository =
        DatabaseVersionProvider(repository)

    /**
     * Adds no entries to the multibound RepositoryType set, which still lets Dagger resolve the
     * set when this module contributes nothing.
     */
    @Provides
    @ElementsIntoSet
    fun provideRepositoryTypes(): Set<RepositoryType> = emptySet()
}
