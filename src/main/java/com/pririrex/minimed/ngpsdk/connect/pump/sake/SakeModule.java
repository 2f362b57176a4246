/*
 * Holds the provisioning steps that the SAKE factories call: casts that return their argument
 * under an interface type, constructors for the encryptor and the reordering cipher, a Handler
 * backed by its own thread, and the choice of key source driven by the single instance flag.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.sake;

import com.pririrex.minimed.connect.ble.api.gatt.encryption.DefaultGattEncryptor;
import com.pririrex.minimed.connect.ble.api.gatt.encryption.GattEncryptor;
import com.pririrex.minimed.ngpsdk.connect.pump.sake.config.EmptySakeKeysProvider;
import com.pririrex.minimed.ngpsdk.connect.pump.sake.config.SakeKeysManager;
import com.pririrex.minimed.ngpsdk.connect.pump.sake.config.SakeKeysProvider;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * Provides an injectable implementation of SakeHandshakeManager with encryption support.
 *
 */
public final class SakeModule {

  private final boolean reorderingEnabled;

  public SakeModule(boolean reorderingEnabled) {
    this.reorderingEnabled = reorderingEnabled;
  }

  SakeKeysProvider select(SakeKeysManager sakeKeysManager, EmptySakeKeysProvider emptySakeKeysProvider) {
    // With reordering enabled, the EmptySakeKeysProvider is chosen; otherwise the SakeKeysManager
    // supplies the keys.
    if (reorderingEnabled) {
      return emptySakeKeysProvider;
    } else {
      return sakeKeysManager;
    }
  }

  static SakeAuthenticationStatusSource asSakeCipher(SakeHandshakeManagerImpl cipher) {
    return cipher;
  }

  static GattEncryptor createEncryption() {
    return new DefaultGattEncryptor();
  }

  static SakeServer asSakeServer(SakeServerImpl sakeServer) {
    return sakeServer;
  }

  static SakeHandshakeApi asSakeMessageSender(SakeHandshakeManagerImpl manager) {
    return manager;
  }

  static ReorderingSakeCipher createReorderingCipher(SakeServer sakeServer, Handler handler) {
    return new ReorderingSakeCipher(sakeServer, handler);
  }

  static Handler createHandler() {
    HandlerThread handlerThread = new HandlerThread("ReorderingSakeCipherThread");
    // The thread must be started before getLooper(), which returns null for a thread that has not
    // started. Every call starts a separate thread with the same name.
    handlerThread.start();
    return new Handler(handlerThread.getLooper());
  }
}
