/*
 * Creates the secure storage in two steps: a provider is built from the context, and the storage
 * repository is created from that provider.
 */
package com.pririrex.minimed.fota.data.di.module

import android.content.Context
import com.pririrex.securerepositories.SecureRepositoryProvider
import com.pririrex.securerepositories.SecureStorage
import dagger.Module
import dagger.Provides

/**
 * The secure (key-store backed) storage the database key is kept in.
 */
@Module
internal class SecureRepositoryModule {

    @Provides
    fun provideSecureRepositoryFactory(context: Context): SecureRepositoryProvider = SecureRepositoryProvider(context)

    /**
     * Unscoped, so every injection creates a new storage repository from the provider.
     */
    @Provides
    fun provideStorageSecureRepository(provider: SecureRepositoryProvider): SecureStorage =
        provider.createStorageSecureRepository()
}
