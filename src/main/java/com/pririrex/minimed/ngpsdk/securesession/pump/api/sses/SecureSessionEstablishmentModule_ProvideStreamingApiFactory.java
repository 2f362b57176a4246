/*
 * Dagger factory for SecureSessionEstablishmentStreamingApi. It gathers eight dependencies and
 * hands them to the module's createSecureSessionTransaction: the exchange, a stream reader and
 * writer, the MTU size source, streaming status, an elapsed clock, the SSE response transformer
 * and a real-time scheduler. get() resolves every provider on each call and then delegates to the
 * static provideStreamingApi. The StreamReader and StreamWriter it needs are the types that the
 * ProvideStreamingHandler and ProvideStreamingEvent factories in this package produce.
 */
package com.pririrex.minimed.ngpsdk.securesession.pump.api.sses;

import com.pririrex.minimed.common.clock.ElapsedClock;
import com.pririrex.minimed.common.scheduler.RealTimeScheduler;
import com.pririrex.minimed.connect.ble.api.gatt.client.exchange.streaming.MtuSizeProvider;
import com.pririrex.minimed.connect.ble.api.gatt.client.exchange.streaming.StreamReader;
import com.pririrex.minimed.connect.ble.api.gatt.client.exchange.streaming.StreamWriter;
import com.pririrex.minimed.connect.ble.api.gatt.client.exchange.streaming.StreamingStatus;
import com.pririrex.minimed.ngpsdk.securesession.pump.profile.client.sses.SecureSessionEstablishmentExchange;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SecureSessionEstablishmentModule_ProvideStreamingApiFactory implements Factory<SecureSessionEstablishmentStreamingApi> {
  /**
   * Module instance fixed at construction; unlike the other fields it is not looked up through a
   * provider.
   */
  private final SecureSessionFactory module;

  private final Provider<SecureSessionEstablishmentExchange> exchangeProvider;

  private final Provider<StreamReader> streamReaderProvider;

  private final Provider<StreamWriter> streamWriterProvider;

  private final Provider<MtuSizeProvider> mtuSizeProvider;

  private final Provider<StreamingStatus> streamingStatusProvider;

  private final Provider<ElapsedClock> elapsedClockProvider;

  private final Provider<SseResponseTransformer> responseTransformerProvider;

  private final Provider<RealTimeScheduler> realTimeSchedulerProvider;

  public SecureSessionEstablishmentModule_ProvideStreamingApiFactory(
      SecureSessionFactory module,
      Provider<SecureSessionEstablishmentExchange> exchangeProvider,
      Provider<StreamReader> streamReaderProvider,
      Provider<StreamWriter> streamWriterProvider,
      Provider<MtuSizeProvider> mtuSizeProvider,
      Provider<StreamingStatus> streamingStatusProvider,
      Provider<ElapsedClock> elapsedClockProvider,
      Provider<SseResponseTransformer> responseTransformerProvider,
      Provider<RealTimeScheduler> realTimeSchedulerProvider) {
    this.module = module;
    this.exchangeProvider = exchangeProvider;
    this.streamReaderProvider = streamReaderProvider;
    this.streamWriterProvider = streamWriterProvider;
    this.mtuSizeProvider = mtuSizeProvider;
    this.streamingStatusProvider = streamingStatusProvider;
    this.elapsedClockProvider = elapsedClockProvider;
    this.responseTransformerProvider = responseTransformerProvider;
    this.realTimeSchedulerProvider = realTimeSchedulerProvider;
  }

  @Override
  public SecureSessionEstablishmentStreamingApi get() {
    // Java evaluates arguments left to right, so the providers are resolved in this order. Each
    // argument position must match the order of provideStreamingApi's parameters, because several
    // of them could not be told apart if swapped.
    return provideStreamingApi(
        module,
        exchangeProvider.get(),
        streamReaderProvider.get(),
        streamWriterProvider.get(),
        mtuSizeProvider.get(),
        streamingStatusProvider.get(),
        elapsedClockProvider.get(),
        responseTransformerProvider.get(),
        realTimeSchedulerProvider.get());
  }

  /**
   * Only captures the module and providers; no dependency is created until get() is called.
   */
  public static SecureSessionEstablishmentModule_ProvideStreamingApiFactory create(
      SecureSessionFactory module,
      Provider<SecureSessionEstablishmentExchange> exchangeProvider,
      Provider<StreamReader> streamReaderProvider,
      Provider<StreamWriter> streamWriterProvider,
      Provider<MtuSizeProvider> mtuSizeProvider,
      Provider<StreamingStatus> streamingStatusProvider,
      Provider<ElapsedClock> elapsedClockProvider,
      Provider<SseResponseTransformer> responseTransformerProvider,
      Provider<RealTimeScheduler> realTimeSchedulerProvider) {
    return new SecureSessionEstablishmentModule_ProvideStreamingApiFactory(
        module,
        exchangeProvider,
        streamReaderProvider,
        streamWriterProvider,
        mtuSizeProvider,
        streamingStatusProvider,
        elapsedClockProvider,
        responseTransformerProvider,
        realTimeSchedulerProvider);
  }

  public static SecureSessionEstablishmentStreamingApi provideStreamingApi(
      SecureSessionFactory instance,
      SecureSessionEstablishmentExchange exchange,
      StreamReader streamReader,
      StreamWriter streamWriter,
      MtuSizeProvider mutSizeProvider,
      StreamingStatus streamingStatus,
      ElapsedClock elapsedClock,
      SseResponseTransformer responseTransformer,
      RealTimeScheduler realTimeScheduler) {
    // Fails with NullPointerException if createSecureSessionTransaction returns null, so callers
    // of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.createSecureSessionTransaction(exchange, streamReader, streamWriter, mutSizeProvider, streamingStatus, elapsedClock, responseTransformer, realTimeScheduler));
  }
}
