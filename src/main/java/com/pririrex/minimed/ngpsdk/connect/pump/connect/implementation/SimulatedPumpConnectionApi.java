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

import io.reactivex.a_2;
import io.reactivex.h;
import io.reactivex.processors.PublishProcessor;

import java.util.concurrent.TimeUnit;

import kotlin.Pair;

/**
 * Simulation that replays a fixed event sequence for a made-up device and then fails with an
 * authentication error after a disconnect signal.
 */
public class SimulatedPumpConnectionApi implements PumpConnectionApi {
  private static final org.slf4j.c log = LoggerFactory.getLogger("PumpConnectionApiSimulationImpl");
  private static final DeviceInfo defaultDeviceInfo = new DeviceInfo(
      "Acme", "MMT-1234", "SN1234567", "1.0A", "1.0A",
      "1.0A", new SystemId(new byte[2]), PnpId.EMPTY);
  /**
   * Fixed settings kept alongside the default device info; the four numbers are passed as they
   * stand.
   */
  private static final ModeSettings defaultConnectionConfig = new ModeSettings(40, 40, 0, 3000);
  private final com.a.a.b<Pair<ConnectionMode, ModeSettings>> stateSubject = com.a.a.b.a();
  private final PublishProcessor<Boolean> disconnectSignal = PublishProcessor.t();

  SimulatedPumpConnectionApi() {
  }

  // Fails with an authentication error five seconds after the signal.
  private static org.a.b retryAfterDelay(Boolean aBoolean) {
    // Waits five seconds, then switches to the failing stream, so every signal ends in an error
    // after that delay.
    return h.b(5L, TimeUnit.SECONDS).e(SimulatedPumpConnectionApi::failAuthentication);
  }

  private static org.a.b failAuthentication(Long aLong) {
    // Always errors with an authentication failure that wraps disconnection status 128.
    return h.b(new PumpDisconnectedException(DisconnectReason.AUTHENTICATION_FAILURE, new BleGattClientDisconnectionError(128)));
  }

  private static void logDisconnectStart(io.reactivex.disposables.b disposable) {
    log.info("Started disconnecting from pump...");
  }

  private static void logConnectKnownPump(String serial, org.a.d subscription) {
    log.info("Started connecting to known pump {}...", serial);
  }

  private static void logDisconnectError(Throwable throwable) {
    log.warn("Error while disconnecting from pump: {}.", throwable.getMessage());
  }

  private static void logConnectNewPump(org.a.d subscription) {
    log.info("Started connecting to new pump...");
  }

  private static void logKnownPumpError(Throwable throwable) {
    log.warn("Error connecting to known pump: {}", throwable.getMessage());
  }

  private h<PumpConnectionEvent> newPumpEvents() {
    // Emits nothing until disconnectSignal publishes; each published value then leads to the
    // delayed authentication failure.
    return disconnectSignal.e(SimulatedPumpConnectionApi::retryAfterDelay);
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
  public a_2 cancelConnection() {
    // Completes at once with no side effects.
    return a_2.a();
  }

  @Override
  public a_2 pairPump(String address, byte[] pairingPin) {
    // Completes at once; the address and PIN are ignored.
    return a_2.a();
  }

  @Override
  public h<PumpConnectionEvent> connectToNewPump(String address) {
    // Emits advertising, joined and connected events in order, each after its own delay (1, 5 and
    // 7 seconds), all for the same fixed address and ignoring the argument; then it waits on the
    // disconnect stream.
    return h
        .a(new PumpConnectionEvent(PumpConnectionEvent.Type.ADV_STARTED, "11:22:33:44:55:66", null, null)).c(1L, TimeUnit.SECONDS)
        .c(h.a(new PumpConnectionEvent(PumpConnectionEvent.Type.DEVICE_JOINED, "11:22:33:44:55:66", null, null)).c(5L, TimeUnit.SECONDS))
        .c(h.a(new PumpConnectionEvent(PumpConnectionEvent.Type.PUMP_CONNECTED, "11:22:33:44:55:66", defaultDeviceInfo, null)).c(7L, TimeUnit.SECONDS))
        .c(newPumpEvents())
        .c((io.reactivex.c.f<org.a.d>) SimulatedPumpConnectionApi::logConnectNewPump)
        .a((io.reactivex.c.f<Throwable>) SimulatedPumpConnectionApi::logNewPumpError)
        .c(SimulatedPumpConnectionApi::logNewPumpConnected);
  }

  @Override
  public h<PumpConnectionEvent> connectToKnownPump(String address, String serialNumber, Long timeoutMsec) {
    // Same sequence as a new pump, but the connected step takes 3 seconds instead of 7, and the
    // timeout and address are ignored; only the serial is logged.
    return h
        .a(new PumpConnectionEvent(PumpConnectionEvent.Type.ADV_STARTED, "11:22:33:44:55:66", null, null)).c(1L, TimeUnit.SECONDS)
        .c(h.a(new PumpConnectionEvent(PumpConnectionEvent.Type.DEVICE_JOINED, "11:22:33:44:55:66", null, null)).c(5L, TimeUnit.SECONDS))
        .c(h.a(new PumpConnectionEvent(PumpConnectionEvent.Type.PUMP_CONNECTED, "11:22:33:44:55:66", defaultDeviceInfo, null)).c(3L, TimeUnit.SECONDS))
        .c(newPumpEvents())
        .c((io.reactivex.c.f<org.a.d>) subscription -> logConnectKnownPump(serialNumber, subscription))
        .a((io.reactivex.c.f<Throwable>) SimulatedPumpConnectionApi::logKnownPumpError)
        .c(SimulatedPumpConnectionApi::logKnownPumpConnected);
  }

  @Override
  public a_2 disconnect() {
    // Completes after a two-second delay, logging at start, on completion and on error.
    return a_2
        .a()
        .c(2L, TimeUnit.SECONDS)
        .b((io.reactivex.c.f<io.reactivex.disposables.b>) SimulatedPumpConnectionApi::logDisconnectStart)
        .b(SimulatedPumpConnectionApi::logDisconnected)
        .a((io.reactivex.c.f<Throwable>) SimulatedPumpConnectionApi::logDisconnectError);
  }
}
