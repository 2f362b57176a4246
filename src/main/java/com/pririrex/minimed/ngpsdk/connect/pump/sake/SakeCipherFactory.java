/*
 * Dagger factory that builds a new SakeHandshakeManagerImpl on each get() from a ServerOperation,
 * a SakeServer, a GattEncryptor, a ReorderingSakeCipher and two Schedulers. All dependencies
 * except the reordering cipher are resolved eagerly. The reordering cipher is wrapped in a Lazy,
 * so it is built only if the manager asks for it.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.sake;

import com.pririrex.minimed.connect.ble.api.gatt.encryption.GattEncryptor;
import com.pririrex.minimed.ngpsdk.connect.pump.sake2.ServerOperation;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SakeCipherFactory implements Factory<SakeHandshakeManagerImpl> {
  private final Provider<ServerOperation> cipherFactory;

  private final Provider<SakeServer> sakeServerProvider;

  private final Provider<GattEncryptor> encryptionProvider;

  private final Provider<ReorderingSakeCipher> reorderingCipherProvider;

  /**
   * The two Scheduler providers cannot be told apart by type, only by position. Swapping them at a
   * call site silently swaps their roles in the manager.
   */
  private final Provider<Scheduler> handlerProvider;

  private final Provider<Scheduler> cipherHandlerProvider;

  public SakeCipherFactory(
      Provider<ServerOperation> cipherFactory, Provider<SakeServer> sakeServerProvider,
      Provider<GattEncryptor> encryptionProvider,
      Provider<ReorderingSakeCipher> reorderingCipherProvider,
      Provider<Scheduler> handlerProvider, Provider<Scheduler> cipherHandlerProvider) {
    this.cipherFactory = cipherFactory;
    this.sakeServerProvider = sakeServerProvider;
    this.encryptionProvider = encryptionProvider;
    this.reorderingCipherProvider = reorderingCipherProvider;
    this.handlerProvider = handlerProvider;
    this.cipherHandlerProvider = cipherHandlerProvider;
  }

  @Override
  public SakeHandshakeManagerImpl get() {
    // DoubleCheck.lazy caches the first value it obtains, so one manager sees a single
    // ReorderingSakeCipher across repeated Lazy.get() calls. A manager from a later get() receives
    // its own Lazy and may get a different cipher.
    return SakeCipherFactory
        .newInstance(cipherFactory.get(), sakeServerProvider.get(), encryptionProvider.get(),
            DoubleCheck.lazy(reorderingCipherProvider), handlerProvider.get(), cipherHandlerProvider.get());
  }

  /**
   * Takes resolved values even though the parameter names end in Provider; the arguments are
   * passed to the constructor in the same order.
   */
  public static SakeHandshakeManagerImpl newInstance(
      ServerOperation cipherFactory, SakeServer sakeServerProvider,
      GattEncryptor encryptionProvider,
      Lazy<ReorderingSakeCipher> reorderingCipherProvider,
      Scheduler handler, Scheduler cipherHandler) {
    return new SakeHandshakeManagerImpl(cipherFactory, sakeServerProvider, encryptionProvider,
        reorderingCipherProvider, handler, cipherHandler);
  }

  public static SakeCipherFactory create(
      Provider<ServerOperation> cipherFactory, Provider<SakeServer> sakeServerProvider,
      Provider<GattEncryptor> encryptionProvider,
      Provider<ReorderingSakeCipher> reorderingCipherProvider,
      Provider<Scheduler> handler, Provider<Scheduler> cipherHandler) {
    return new SakeCipherFactory(cipherFactory, sakeServerProvider, encryptionProvider,
        reorderingCipherProvider,
        handler, cipherHandler);
  }
}
