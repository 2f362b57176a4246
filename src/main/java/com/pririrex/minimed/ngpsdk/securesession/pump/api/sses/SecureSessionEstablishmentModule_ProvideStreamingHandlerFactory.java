/*
 * Dagger factory that produces the StreamReader for secure session establishment by passing a
 * Reader2 and the SecureSessionEstablishmentStream to the module's
 * createSecureSessionStreamReader. Each get() resolves both providers again and rejects a null
 * result from the module.
 */
package com.pririrex.minimed.ngpsdk.securesession.pump.api.sses;

import com.pririrex.minimed.connect.ble.api.gatt.client.exchange.streaming.StreamReader;
import com.pririrex.minimed.connect.ble.api.gatt.streaming.Reader2;
import com.pririrex.minimed.ngpsdk.securesession.pump.profile.client.sses.SecureSessionEstablishmentStream;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SecureSessionEstablishmentModule_ProvideStreamingHandlerFactory implements Factory<StreamReader> {
  private final SecureSessionFactory module;

  private final Provider<Reader2> readerProvider;

  private final Provider<SecureSessionEstablishmentStream> streamProvider;

  public SecureSessionEstablishmentModule_ProvideStreamingHandlerFactory(
      SecureSessionFactory module,
      Provider<Reader2> readerProvider,
      Provider<SecureSessionEstablishmentStream> streamProvider) {
    this.module = module;
    this.readerProvider = readerProvider;
    this.streamProvider = streamProvider;
  }

  @Override
  public StreamReader get() {
    // Resolves the reader before the stream, then delegates to the static provideStreamingHandler.
    return provideStreamingHandler(module, readerProvider.get(), streamProvider.get());
  }

  public static SecureSessionEstablishmentModule_ProvideStreamingHandlerFactory create(
      SecureSessionFactory module,
      Provider<Reader2> readerProvider,
      Provider<SecureSessionEstablishmentStream> streamProvider) {
    // Stores the providers without resolving them; resolution waits until get().
    return new SecureSessionEstablishmentModule_ProvideStreamingHandlerFactory(
        module, readerProvider, streamProvider);
  }

  public static StreamReader provideStreamingHandler(
      SecureSessionFactory instance, Reader2 reader, SecureSessionEstablishmentStream stream) {
    // Throws NullPointerException if createSecureSessionStreamReader returns null, so a missing
    // reader shows up at injection time.
    return Preconditions.checkNotNullFromProvides(instance.createSecureSessionStreamReader(reader, stream));
  }
}
