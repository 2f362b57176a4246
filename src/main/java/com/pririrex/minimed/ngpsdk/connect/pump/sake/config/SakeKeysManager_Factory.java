/*
 * Dagger factory for SakeKeysManager holding five providers, one per constructor argument: the
 * network repository, secure storage, the key-blob decryptor and the Base64 encoder and decoder.
 * get() resolves all five and builds a new manager each time, so two calls yield two managers with
 * separate in-memory key state.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.sake.config;

import com.pririrex.securerepositories.SecureRepository;
import com.pririrex.securerepositories.SecureStorage;

import java.util.Base64;

import javax.inject.Provider;

public final class SakeKeysManager_Factory implements dagger.internal.Factory<SakeKeysManager> {
  private final Provider<SecureRepository> repositoryProvider;

  private final Provider<SecureStorage> secureStoreProvider;

  private final Provider<SakeKeysDecryptor> keysDecryptorProvider;

  private final Provider<Base64.Encoder> base64EncoderProvider;

  private final Provider<Base64.Decoder> base64DecoderProvider;

  public SakeKeysManager_Factory(Provider<SecureRepository> repositoryProvider,
      Provider<SecureStorage> secureStoreProvider, Provider<SakeKeysDecryptor> keysDecryptorProvider,
      Provider<Base64.Encoder> base64EncoderProvider, Provider<Base64.Decoder> base64DecoderProvider) {
    this.repositoryProvider = repositoryProvider;
    this.secureStoreProvider = secureStoreProvider;
    this.keysDecryptorProvider = keysDecryptorProvider;
    this.base64EncoderProvider = base64EncoderProvider;
    this.base64DecoderProvider = base64DecoderProvider;
  }

  /**
   * Lets callers that already hold the dependencies skip the providers entirely.
   */
  public static SakeKeysManager newInstance(SecureRepository repository,
      SecureStorage secureStore, SakeKeysDecryptor keysDecryptor, Base64.Encoder base64Encoder,
      Base64.Decoder base64Decoder) {
    return new SakeKeysManager(repository, secureStore, keysDecryptor, base64Encoder, base64Decoder);
  }

  /**
   * Only stores the providers; none is called until get().
   */
  public static SakeKeysManager_Factory create(Provider<SecureRepository> repositoryProvider,
      Provider<SecureStorage> secureStoreProvider, Provider<SakeKeysDecryptor> keysDecryptorProvider,
      Provider<Base64.Encoder> base64EncoderProvider, Provider<Base64.Decoder> base64DecoderProvider) {
    return new SakeKeysManager_Factory(repositoryProvider, secureStoreProvider, keysDecryptorProvider, base64EncoderProvider, base64DecoderProvider);
  }

  @Override
  public SakeKeysManager get() {
    // Providers are called in constructor order; the Base64 pair must agree with each other, since
    // persisted keys are written with the encoder and read back with the decoder.
    return newInstance(repositoryProvider.get(), secureStoreProvider.get(), keysDecryptorProvider.get(), base64EncoderProvider.get(), base64DecoderProvider.get());
  }
}
