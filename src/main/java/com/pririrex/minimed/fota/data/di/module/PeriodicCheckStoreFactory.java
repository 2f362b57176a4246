/*
 * Supplies PeriodicCheckStore by resolving an IdentityPeriodicCheckStore and passing it to
 * ManagerModule.providePeriodicCheckStore, which returns the value supplied as a
 * PeriodicCheckStore. get() forwards to provide(), which resolves the store on each call. The
 * static helper throws if the module returns null.
 */
package com.pririrex.minimed.fota.data.di.module;

import com.pririrex.minimed.fota.data.minimedmobile.IdentityPeriodicCheckStore;
import com.pririrex.minimed.fota.data.minimedmobile.PeriodicCheckStore;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PeriodicCheckStoreFactory implements Factory {
  private final ManagerModule module;

  private final Provider<IdentityPeriodicCheckStore> identityPeriodicCheckStoreProvider;

  public PeriodicCheckStoreFactory(ManagerModule module,
      Provider<IdentityPeriodicCheckStore> identityPeriodicCheckStoreProvider) {
    this.module = module;
    this.identityPeriodicCheckStoreProvider = identityPeriodicCheckStoreProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public PeriodicCheckStore provide() {
    // Each call asks the provider again, so repeated calls return the same store only if that
    // provider or the module hands back a shared instance.
    return providePeriodicCheckStore(module, identityPeriodicCheckStoreProvider.get());
  }

  public static PeriodicCheckStoreFactory create(ManagerModule module,
      Provider<IdentityPeriodicCheckStore> identityPeriodicCheckStoreProvider) {
    return new PeriodicCheckStoreFactory(module, identityPeriodicCheckStoreProvider);
  }

  public static PeriodicCheckStore providePeriodicCheckStore(ManagerModule instance,
      IdentityPeriodicCheckStore identityPeriodicCheckStore) {
    return Preconditions.checkNotNullFromProvides(instance.providePeriodicCheckStore(identityPeriodicCheckStore));
  }
}
