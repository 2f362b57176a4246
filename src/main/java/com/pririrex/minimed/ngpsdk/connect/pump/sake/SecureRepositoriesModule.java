/*
 * Static construction steps for the secure repository types: a SecureRepositoryProvider is built
 * from an Android Context, then used to create either a SecureStorage or a SecureRepository.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.sake;

import android.content.Context;

import com.pririrex.securerepositories.SecureRepository;
import com.pririrex.securerepositories.SecureRepositoryProvider;
import com.pririrex.securerepositories.SecureStorage;

public class SecureRepositoriesModule {

  static SecureRepositoryProvider provideSecureRepositories(Context context) {
    return new SecureRepositoryProvider(context);
  }

  static SecureStorage provideStore(SecureRepositoryProvider provider) {
    return provider.createStorage();
  }

  static SecureRepository provideRepository(SecureRepositoryProvider provider) {
    return provider.createSecureRepository();
  }
}
