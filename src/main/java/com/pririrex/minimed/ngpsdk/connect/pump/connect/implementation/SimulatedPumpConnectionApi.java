/*
 * Stands in for a pump link with timer-driven RxJava streams. Both connect methods emit three
 * fixed events (ADV_STARTED, DEVICE_JOINED, PUMP_CONNECTED) and then switch to newPumpEvents.
 * newPumpEvents waits on disconnectSignal and turns its first value into an authentication-failure
 * error five seconds later. Pairing and cancelling complete at once, and disconnect completes
 * after two seconds. The static helpers only write log lines for the subscribe, error and
 * completion hooks attached to those streams.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.connect.implementation;

import com.pririrex.minimed.common.logger.LoggerFactory;
import com.pririrex.minimed.connect.ble.api.gatt.client.BleGattClientDisconnectionError;
import com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.model.DeviceInfo;
import com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.model.PnpId;
import com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.model.SystemId;
import com.pririrex.minimed.ngpsdk.connect.pump.client.nos.model.ConnectionMode;
import com.pririrex.minimed.ngpsdk.connect.pump.client.nos.model.ModeSettings;
import com.pririrex.minimed.ngpsdk.connect.pump.connect.PumpConnectionApi;
import com.pririrex.minimed.ngpsdk.connect.pump.connect.implementation.exception.PumpDisconnectedException;
import com.pririrex.minimed.ngpsdk.connect.pump.connect.implementation.model.DisconnectReason;
import com.pririrex.minimed.ngpsdk.connect.pump.connect.model.PumpConnectionEvent;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.processors.PublishProcessor;

import java.util.concurrent.TimeUnit;

import kotlin.Pair;

public class SimulatedPumpConnectionApi implements PumpConnectionApi {
  /**
   * Log output appears under this fixed logger name, not the class name.
   */
  private static final org.slf4j.Logger log = LoggerFactory.getLogger("PumpConnectionApiSimulationImpl");
  /**
   * Fixed device info attached only to the PUMP_CONNECTED event of both connect flows. The earlier
   * events carry null in that slot.
   */
  private static final DeviceInfo defaultDeviceInfo = new DeviceInfo(
      "Acme", "MMT-1234", "SN1234567", "1.0A", "1.0A",
      "1.0A", new SystemId(new byte[2]), PnpId.EMPTY);
  private static final ModeSettings defaultConnectionConfig = new ModeSettings(40, 40, 0, 3000);
  /**
   * BehaviorRelay keeps the latest pair and replays it to each new subscriber. As a relay, it
   * never signals error or completion.
   */
  private final com.jakewharton.rxrelay2.BehaviorRelay<Pair<ConnectionMode, ModeSettings>> stateSubject = com.jakewharton.rxrelay2.BehaviorRelay.create();
  /**
   * PublishProcessor does not buffer. A value emitted while no connect stream has reached its
   * newPumpEvents stage is dropped.
   */
  private final PublishProcessor<Boolean> disconnectSignal = PublishProcessor.create();

  SimulatedPumpConnectionApi() {
  }

  // Fails with an authentication error five seconds after the signal.
  private static org.reactivestreams.Publisher retryAfterDelay(Boolean aBoolean) {
    // The timer emits a single 0L after five seconds, and concatMap replaces that tick with the
    // error stream.
    return Flowable.timer(5L, TimeUnit.SECONDS).concatMap(SimulatedPumpConnectionApi::failAuthentication);
  }

  /**
   * The Long tick is ignored. The result errors immediately with PumpDisconnectedException, reason
   * AUTHENTICATION_FAILURE, wrapping a BleGattClientDisconnectionError.
   */
  private static org.reactivestreams.Publisher failAuthentication(Long aLong) {
    return Flowable.error(new PumpDisconnectedException(DisconnectReason.AUTHENTICATION_FAILURE, new BleGattClientDisconnectionError(128)));
  }

  /**
   * The Disposable argument is not read. It is there so the method fits Consumer<Disposable> as a
   * method reference in disconnect().
   */
  private static void logDisconnectStart(io.reactivex.disposables.Disposable disposable) {
    log.info("Started disconnecting from pump...");
  }

  /**
   * Takes the Subscription so the lambda in connectToKnownPump can forward it; only serial reaches
   * the log line.
   */
  private static void logConnectKnownPump(String serial, org.reactivestreams.Subscription subscription) {
    log.info("Started connecting to known pump {}...", serial);
  }

  /**
   * Only the throwable's message is logged, not its stack trace.
   */
  private static void logDisconnectError(Throwable throwable) {
    log.warn("Error while disconnecting from pump: {}.", throwable.getMessage());
  }

  private static void logConnectNewPump(org.reactivestreams.Subscription subscription) {
    log.info("Started connecting to new pump...");
  }

  private static void logKnownPumpError(Throwable throwable) {
    log.warn("Error connecting to known pump: {}", throwable.getMessage());
  }

  private Flowable<PumpConnectionEvent> newPumpEvents() {
    // Each inner stream ends in an error, so the first signal value terminates the whole
    // connection stream about five seconds later, and concatMap never starts a second inner
    // stream. Until a value arrives, this stage emits nothing and stays open.
    return disconnectSignal.concatMap(SimulatedPumpConnectionApi::retryAfterDelay);
  }

  private static void logNewPumpError(Throwable throwable) {
    log.warn("Error connecting to new pump: {}", throwable.getMessage());
  }

  private static void logDisconnected() {
    log.info("Disconnected from pump.");
  }

  private static void logKnownPumpConnected() {
    log.info("Connected to known pump.");
  }

  private static void logNewPumpConnected() {
    log.info("Connected to new pump.");
  }

  @Override
  public Completable cancelConnection() {
    // Completes immediately and has no side effects.
    return Completable.complete();
  }

  @Override
  public Completable pairPump(String address, byte[] pairingPin) {
    // Both arguments are ignored, and the Completable completes immediately.
    return Completable.complete();
  }

  @Override
  public Flowable<PumpConnectionEvent> connectToNewPump(String address) {
    // Each just(...).delay postpones both the item and its completion, and concatWith subscribes
    // the next stage only after the previous one completes. The events therefore arrive about 1 s,
    // 6 s (1+5) and 13 s (6+7) after subscribing. The address argument is not used. doOnComplete
    // runs only if disconnectSignal completes, because the stream continues into newPumpEvents
    // after PUMP_CONNECTED.
    return Flowable
        .just(new PumpConnectionEvent(PumpConnectionEvent.Type.ADV_STARTED, "11:22:33:44:55:66", null, null)).delay(1L, TimeUnit.SECONDS)
        .concatWith(Flowable.just(new PumpConnectionEvent(PumpConnectionEvent.Type.DEVICE_JOINED, "11:22:33:44:55:66", null, null)).delay(5L, TimeUnit.SECONDS))
        .concatWith(Flowable.just(new PumpConnectionEvent(PumpConnectionEvent.Type.PUMP_CONNECTED, "11:22:33:44:55:66", defaultDeviceInfo, null)).delay(7L, TimeUnit.SECONDS))
        .concatWith(newPumpEvents())
        .doOnSubscribe((io.reactivex.functions.Consumer<org.reactivestreams.Subscription>) SimulatedPumpConnectionApi::logConnectNewPump)
        .doOnError((io.reactivex.functions.Consumer<Throwable>) SimulatedPumpConnectionApi::logNewPumpError)
        .doOnComplete(SimulatedPumpConnectionApi::logNewPumpConnected);
  }

  @Override
  public Flowable<PumpConnectionEvent> connectToKnownPump(String address, String serialNumber, Long timeoutMsec) {
    // Same chain as connectToNewPump but with a 3 s last step, so events arrive at about 1 s, 6 s
    // and 9 s. address and timeoutMsec are not read, and serialNumber appears only in the
    // subscribe log.
    return Flowable
        .just(new PumpConnectionEvent(PumpConnectionEvent.Type.ADV_STARTED, "11:22:33:44:55:66", null, null)).delay(1L, TimeUnit.SECONDS)
        .concatWith(Flowable.just(new PumpConnectionEvent(PumpConnectionEvent.Type.DEVICE_JOINED, "11:22:33:44:55:66", null, null)).delay(5L, TimeUnit.SECONDS))
        .concatWith(Flowable.just(new PumpConnectionEvent(PumpConnectionEvent.Type.PUMP_CONNECTED, "11:22:33:44:55:66", defaultDeviceInfo, null)).delay(3L, TimeUnit.SECONDS))
        .concatWith(newPumpEvents())
        .doOnSubscribe((io.reactivex.functions.Consumer<org.reactivestreams.Subscription>) subscription -> logConnectKnownPump(serialNumber, subscription))
        .doOnError((io.reactivex.functions.Consumer<Throwable>) SimulatedPumpConnectionApi::logKnownPumpError)
        .doOnComplete(SimulatedPumpConnectionApi::logKnownPumpConnected);
  }

  @Override
  public Completable disconnect() {
    // The subscribe hook logs at once, and delay moves completion two seconds later on RxJava's
    // default computation scheduler. The completion log then follows, and nothing else is done.
    return Completable
        .complete()
        .delay(2L, TimeUnit.SECONDS)
        .doOnSubscribe((io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable>) SimulatedPumpConnectionApi::logDisconnectStart)
        .doOnComplete(SimulatedPumpConnectionApi::logDisconnected)
        .doOnError((io.reactivex.functions.Consumer<Throwable>) SimulatedPumpConnectionApi::logDisconnectError);
  }
}
