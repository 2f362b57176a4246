package com.pririrex.securerepositories;

import android.content.Context;

import com.pririrex.securerepositories.internal.NetworkSecurityRepository;
import com.pririrex.securerepositories.internal.storage.KeyStoreSecureStorage;

import okhttp3.OkHttpClient;

/**
 * Creates the secure storage and the secure repository of an application.
 */
public class SecureRepositoryProvider {
    private final Context context;

    public SecureRepositoryProvider(Context context) {
        this.context = context;
    }

    public SecureStorage createStorage() {
        // Every storage instance uses the same preferences file and keystore alias, so separate
        // instances read and write the same values.
        return new KeyStoreSecureStorage(context);
    }

    /**
     * The same storage as {@link #createStorage()}.
     */
    public SecureStorage createStorageSecureRepository() {
        return createStorage();
    }

    public SecureRepository createSecureRepository() {
        // Each call builds a new repository with its own OkHttpClient, so repositories share no
        // connection pool or client settings.
        return new NetworkSecurityRepository(context, new OkHttpClient());
    }
}
