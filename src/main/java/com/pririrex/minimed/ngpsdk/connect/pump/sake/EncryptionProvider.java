/*
 * Dagger factory that returns a new DefaultGattEncryptor from SakeModule on each get() and throws
 * if the module yields null. The factory itself is a single, lazily created instance.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.sake;

import com.pririrex.minimed.connect.ble.api.gatt.encryption.GattEncryptor;

import dagger.internal.Factory;

/**
 * See {@link SakeModule}.
 *
 */
public final class EncryptionProvider implements Factory<GattEncryptor> {
  @Override
  public GattEncryptor get() {
    return provideEncryption();
  }

  public static GattEncryptor provideEncryption() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(SakeModule.createEncryption());
  }

  /**
   * The holder class is loaded only on the first instance() call, so the singleton is created
   * lazily without locking.
   */
  private static final class Holder {
    private static final EncryptionProvider INSTANCE = new EncryptionProvider();
  }

  public static EncryptionProvider instance() {
    return EncryptionProvider.Holder.INSTANCE;
  }
}
