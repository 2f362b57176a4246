/*
 * Dagger factory for EmptySakeKeysProvider: one factory instance is shared through a lazily loaded
 * holder class, while get() and newInstance() build a fresh provider on every call.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.sake.config;

public final class EmptySakeKeysProvider_Factory implements dagger.internal.Factory<EmptySakeKeysProvider> {
  public static EmptySakeKeysProvider_Factory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static EmptySakeKeysProvider newInstance() {
    return new EmptySakeKeysProvider();
  }

  @Override
  public EmptySakeKeysProvider get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final EmptySakeKeysProvider_Factory INSTANCE = new EmptySakeKeysProvider_Factory();
  }
}
