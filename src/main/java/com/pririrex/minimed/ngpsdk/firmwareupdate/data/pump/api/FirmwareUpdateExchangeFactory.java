/*
 * Supplies a FirmwareUpdateExchange to Dagger by resolving eight providers on each get() call and
 * handing the results, with the module, to the static provide method. provide calls the module's
 * createTransactionExchange, which does the actual construction; this class only gathers
 * arguments. The create method is a static alias for the constructor, used by generated component
 * code. Nothing is cached here, so each get() calls the module again, and whether instances are
 * shared depends on the module and the providers.
 */
package com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.api;

import com.pririrex.minimed.common.clock.ElapsedClock;
import com.pririrex.minimed.common.scheduler.RealTimeScheduler;
import com.pririrex.minimed.connect.ble.api.gatt.client.exchange.streaming.MtuSizeProvider;
import com.pririrex.minimed.connect.ble.api.gatt.client.exchange.streaming.StreamReader;
import com.pririrex.minimed.connect.ble.api.gatt.client.exchange.streaming.StreamWriter;
import com.pririrex.minimed.connect.ble.api.gatt.client.exchange.streaming.StreamingStatus;
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.profile.client.fus.FirmwareUpdateControlPointCharacteristic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FirmwareUpdateExchangeFactory implements Factory<FirmwareUpdateExchange> {
  /**
   * Module whose createTransactionExchange builds the exchange; it is passed as the receiver to
   * provide on every get().
   */
  private final PumpFirmwareUpdateFactory module;

  private final Provider<FirmwareUpdateControlPointCharacteristic> fusClientProvider;

  private final Provider<StreamReader> streamReaderProvider;

  private final Provider<StreamWriter> streamWriterProvider;

  private final Provider<MtuSizeProvider> mtuSizeProviderProvider;

  private final Provider<StreamingStatus> streamingStatusProvider;

  /**
   * Supplies the ElapsedClock that reaches createTransactionExchange as its common argument.
   */
  private final Provider<ElapsedClock> commonProvider;

  private final Provider<FirmwareUpdateResponseHandler> responseHandlerProvider;

  private final Provider<RealTimeScheduler> schedulerProvider;

  public FirmwareUpdateExchangeFactory(PumpFirmwareUpdateFactory module,
      Provider<FirmwareUpdateControlPointCharacteristic> fusClientProvider, Provider<StreamReader> streamReaderProvider,
      Provider<StreamWriter> streamWriterProvider, Provider<MtuSizeProvider> mtuSizeProviderProvider,
      Provider<StreamingStatus> streamingStatusProvider, Provider<ElapsedClock> commonProvider,
      Provider<FirmwareUpdateResponseHandler> responseHandlerProvider,
      Provider<RealTimeScheduler> schedulerProvider) {
    this.module = module;
    this.fusClientProvider = fusClientProvider;
    this.streamReaderProvider = streamReaderProvider;
    this.streamWriterProvider = streamWriterProvider;
    this.mtuSizeProviderProvider = mtuSizeProviderProvider;
    this.streamingStatusProvider = streamingStatusProvider;
    this.commonProvider = commonProvider;
    this.responseHandlerProvider = responseHandlerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static FirmwareUpdateExchangeFactory create(PumpFirmwareUpdateFactory module,
      Provider<FirmwareUpdateControlPointCharacteristic> fusClientProvider, Provider<StreamReader> streamReaderProvider,
      Provider<StreamWriter> streamWriterProvider, Provider<MtuSizeProvider> mtuSizeProviderProvider,
      Provider<StreamingStatus> streamingStatusProvider, Provider<ElapsedClock> commonProvider,
      Provider<FirmwareUpdateResponseHandler> responseHandlerProvider,
      Provider<RealTimeScheduler> schedulerProvider) {
    return new FirmwareUpdateExchangeFactory(module, fusClientProvider, streamReaderProvider, streamWriterProvider, mtuSizeProviderProvider, streamingStatusProvider, commonProvider, responseHandlerProvider, schedulerProvider);
  }

  /**
   * Usable without providers when the caller already holds resolved dependencies, for example from
   * generated component code.
   */
  public static FirmwareUpdateExchange provide(PumpFirmwareUpdateFactory instance,
      FirmwareUpdateControlPointCharacteristic fusClient, StreamReader streamReader, StreamWriter streamWriter,
      MtuSizeProvider mtuSizeProvider, StreamingStatus streamingStatus, ElapsedClock common,
      FirmwareUpdateResponseHandler responseHandler, RealTimeScheduler scheduler) {
    // checkNotNullFromProvides throws when createTransactionExchange returns null, so injected
    // consumers never receive a null exchange.
    return Preconditions.checkNotNullFromProvides(instance.createTransactionExchange(fusClient, streamReader, streamWriter, mtuSizeProvider, streamingStatus, common, responseHandler, scheduler));
  }

  @Override
  public FirmwareUpdateExchange get() {
    // Each provider is queried on every call, in parameter order, so the providers' own scoping
    // decides whether dependencies are fresh or reused.
    return provide(module, fusClientProvider.get(), streamReaderProvider.get(), streamWriterProvider.get(), mtuSizeProviderProvider.get(), streamingStatusProvider.get(), commonProvider.get(), responseHandlerProvider.get(), schedulerProvider.get());
  }
}
