/*
 * Dagger factory that produces the StreamWriter for secure session establishment by passing a
 * low-level Writer and the SecureSessionEstablishmentStream to the module's
 * createSecureSessionStreamWriter. Each get() resolves both providers again and rejects a null
 * result from the module.
 */
package com.pririrex.minimed.ngpsdk.securesession.pump.api.sses;

import com.pririrex.minimed.connect.ble.api.gatt.client.exchange.streaming.StreamWriter;
import com.pririrex.minimed.connect.ble.api.gatt.streaming.Writer;
import com.pririrex.minimed.ngpsdk.securesession.pump.profile.client.sses.SecureSessionEstablishmentStream;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SecureSessionEstablishmentModule_ProvideStreamingEventFactory implements Factory<StreamWriter> {
  private final SecureSessionFactory module;

  private final Provider<Writer> writerProvider;

  private final Provider<SecureSessionEstablishmentStream> streamProvider;

  public SecureSessionEstablishmentModule_ProvideStreamingEventFactory(
      SecureSessionFactory module,
      Provider<Writer> writerProvider,
      Provider<SecureSessionEstablishmentStream> streamProvider) {
    this.module = module;
    this.writerProvider = writerProvider;
    this.streamProvider = streamProvider;
  }

  @Override
  public StreamWriter get() {
    // Resolves the writer before the stream, then delegates to the static provideStreamingEvent.
    return provideStreamingEvent(module, writerProvider.get(), streamProvider.get());
  }

  public static SecureSessionEstablishmentModule_ProvideStreamingEventFactory create(
      SecureSessionFactory module,
      Provider<Writer> writerProvider,
      Provider<SecureSessionEstablishmentStream> streamProvider) {
    // Stores the providers without resolving them; resolution waits until get().
    return new SecureSessionEstablishmentModule_ProvideStreamingEventFactory(module, writerProvider, streamProvider);
  }

  public static StreamWriter provideStreamingEvent(
      SecureSessionFactory instance, Writer writer, SecureSessionEstablishmentStream stream) {
    // Throws NullPointerException if createSecureSessionStreamWriter returns null, so a missing
    // writer shows up at injection time.
    return Preconditions.checkNotNullFromProvides(instance.createSecureSessionStreamWriter(writer, stream));
  }
}
