/*
 * Simulates the pump side of a firmware update without BLE, keeping a state value plus installed
 * and downloaded versions. download sets DOWNLOADING, emits timed progress events and then sets
 * DOWNLOADED; confirm commits the downloaded version as installed when settings report CONFIRMED;
 * cancel restores the installed version. When SimulationSettings.isDownloadEnabled returns true,
 * download, getStatus, confirm and cancel fail with ExchangeException rather than changing state.
 * getStatus, confirm and cancel each wait five seconds before acting.
 */
package com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.api;

import com.pririrex.minimed.common.clock.ElapsedClock;
import com.pririrex.minimed.connect.ble.api.gatt.client.exchange.ExchangeException;
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.api.UpdateConfirmationStatus;
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.profile.client.fus.FirmwareUpdateErrorCode;
import com.pririrex.minimed.ngpsdk.firmwareupdate.simulation.PumpFirmwareState;
import com.pririrex.minimed.ngpsdk.firmwareupdate.simulation.PumpFirmwareStatus;
import com.pririrex.minimed.ngpsdk.firmwareupdate.simulation.PumpFirmwareVersion;
import com.pririrex.minimed.ngpsdk.firmwareupdate.simulation.SimulationSettings;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import org.reactivestreams.Publisher;

import java.util.concurrent.TimeUnit;

/**
 * Simulated firmware update process.
 */
public class SimulatedFirmwareUpdatePump implements FirmwareUpdatePumpApi {
  private final ElapsedClock timeSource;
  private final SimulationSettings simulationSettings;

  /**
   * Both versions start equal and the state is INSTALLED, so getStatus before any download reports
   * the installed version.
   */
  private PumpFirmwareState firmwareState = PumpFirmwareState.INSTALLED;

  private PumpFirmwareVersion installedFirmware = new PumpFirmwareVersion("3.11.1001");

  private PumpFirmwareVersion downloadedFirmware = new PumpFirmwareVersion("3.11.1001");

  SimulatedFirmwareUpdatePump(ElapsedClock timeSource, SimulationSettings simulationSettings) {
    this.timeSource = timeSource;
    this.simulationSettings = simulationSettings;
  }

  /**
   * Begins the firmware download.
   */
  private void beginDownload(byte[] firmwareVersion) {
    firmwareState = PumpFirmwareState.DOWNLOADING;
    downloadedFirmware = PumpFirmwareVersion.fromBytes(firmwareVersion);
  }

  /**
   * Completes the firmware download.
   */
  private void finishDownload(byte[] firmwareVersion) {
    firmwareState = PumpFirmwareState.DOWNLOADED;
    downloadedFirmware = PumpFirmwareVersion.fromBytes(firmwareVersion);
  }

  private byte[] readFirmware() {
    // The downloaded version is reported only in DOWNLOADED state; DOWNLOADING and INSTALLED
    // report the installed version.
    var firmwareStatus = new PumpFirmwareStatus(firmwareState,
        firmwareState == PumpFirmwareState.DOWNLOADED ? downloadedFirmware : installedFirmware);

    return firmwareStatus.toBytes();
  }

  private void commitInstall() {
    firmwareState = PumpFirmwareState.INSTALLED;
    installedFirmware = downloadedFirmware;
  }

  private void rollbackInstall() {
    firmwareState = PumpFirmwareState.INSTALLED;
    downloadedFirmware = installedFirmware;
  }

  @Override
  public Completable reset() {
    return Completable.complete();
  }

  @Override
  public Flowable<PumpFirmwareEvent> download(byte[] firmwareData) {
    // intervalRange emits 1 to 1000 every 100 ms after a 100 ms initial delay, about 100 s total;
    // times 200 this gives 200 up to 200000, matching the 200_000 total in createPumpTimer, so the
    // first event reads 200 of 200000.
    Flowable<PumpFirmwareEvent> timerEvents = Flowable.intervalRange(1L, 1000L, 100L, 100L, TimeUnit.MILLISECONDS).map(x -> multiplyBy200(x))
        .concatMap((Function) ((Function<Long, Publisher>) this::checkPumpResponse))
        .map((Function<Long, PumpFirmwareEvent>) this::createPumpTimer);

    // beginDownload runs at subscription, before the first tick; finishDownload runs only after
    // all 1000 events, so a simulated error leaves the state DOWNLOADING.
    return startDownload(firmwareData).andThen(timerEvents).concatWith(completeDownload(firmwareData));
  }

  @Override
  public Single<byte[]> getStatus() {
    // The setting is captured at subscription, but the firmware status is read only when the
    // five-second delay ends.
    var pumpStatus = Single.just(simulationSettings.isDownloadEnabled())
        .delay(5, TimeUnit.SECONDS)
        .flatMap(this::fetchFirmware);

    return pumpStatus;
  }

  @Override
  public Flowable<ConfirmUpdateStage> confirm() {
    // REQUESTED is emitted at once; CONFIRMED follows after five seconds only if confirmUpdate
    // succeeds, and its commit runs before emission.
    return Flowable.just(ConfirmUpdateStage.REQUESTED)
        .concatWith(Flowable.just(ConfirmUpdateStage.CONFIRMED).delay(5, TimeUnit.SECONDS).concatMap(this::confirmUpdate));
  }

  @Override
  public Completable cancel() {
    return Single.just(simulationSettings.isDownloadEnabled())
        .delay(5, TimeUnit.SECONDS)
        .flatMapCompletable(this::simulateCancel);
  }

  private static Long multiplyBy200(Long x) {
    return x * 200;
  }

  private PumpFirmwareEvent createPumpTimer(Long time) {
    // Each event pairs the current elapsed real time with the fixed total of 200_000 and the
    // scaled progress value.
    return new PumpFirmwareEvent(timeSource.elapsedRealtime(), 200_000L, time);
  }

  private Publisher checkPumpResponse(Long time) {
    // Checked on every tick, so a true setting fails on the first tick and no progress event is
    // emitted.
    if (simulationSettings.isDownloadEnabled()) {
      return Flowable.error(new ExchangeException("Simulated pump error"));
    } else {
      return Flowable.just(time);
    }
  }

  private Publisher confirmUpdate(ConfirmUpdateStage stage) {
    if (simulationSettings.isDownloadEnabled()) {
      return Flowable.error(new ExchangeException("Simulated pump error"));
    }

    UpdateConfirmationStatus status = simulationSettings.getConfirmationStatus();
    if (status == UpdateConfirmationStatus.CONFIRMED) {
      return scheduleCommit().andThen(Flowable.just(stage));
    } else {
      // Each non-CONFIRMED status maps to a pump error code; a status outside the switch throws
      // IllegalArgumentException instead.
      FirmwareUpdateErrorCode errorCode = toErrorCode(status);
      return Flowable.error(new FirmwareUpdateNotConfirmedException(errorCode));
    }
  }

  private CompletableSource simulateCancel(Boolean simulateError) {
    if (simulateError) {
      return Completable.error(new ExchangeException("Simulated pump error"));
    }
    // Rollback discards the downloaded version by copying the installed version back over it.
    return scheduleRollback();
  }

  private FirmwareUpdateErrorCode toErrorCode(UpdateConfirmationStatus status) {
    switch (status) {
      case BACKUP_BATTERY_LEVEL_INSUFFICIENT:
        return FirmwareUpdateErrorCode.BACKUP_BATTERY_LEVEL_INSUFFICIENT;
      case BATTERY_LEVEL_INSUFFICIENT:
        return FirmwareUpdateErrorCode.BATTERY_LEVEL_INSUFFICIENT;
      case BLOCK_MODE_ENABLED:
        return FirmwareUpdateErrorCode.BLOCK_MODE_ENABLED;
      case BOLUS_IN_PROGRESS:
        return FirmwareUpdateErrorCode.BOLUS_IN_PROGRESS;
      case FOTA_NOT_POSSIBLE:
        return FirmwareUpdateErrorCode.FOTA_NOT_POSSIBLE;
      case PLGM_SUSPENDED:
        return FirmwareUpdateErrorCode.PLGM_SUSPENDED;
      case UNACKNOWLEDGED_ALARM:
        return FirmwareUpdateErrorCode.UNACKNOWLEDGED_ALARM;
      case USER_CANCELLED:
        return FirmwareUpdateErrorCode.USER_CANCELLED;
      case UNDEFINED_ERROR:
        return FirmwareUpdateErrorCode.UNDEFINED_ERROR;
      default:
        throw new IllegalArgumentException("Confirmation status is not supported: " + status);
    }
  }

  private Completable scheduleRollback() {
    return Completable.fromAction(this::rollbackInstall);
  }

  private Completable scheduleCommit() {
    return Completable.fromAction(this::commitInstall);
  }

  private SingleSource<byte[]> fetchFirmware(Boolean simulateError) {
    if (simulateError) {
      return Single.error(new ExchangeException("Simulated pump error."));
    } else {
      return Single.just(readFirmware());
    }
  }

  private Completable startDownload(byte[] firmwareData) {
    return Completable.fromAction(() -> beginDownload(firmwareData));
  }

  private Completable completeDownload(byte[] firmwareData) {
    return Completable.fromAction(() -> finishDownload(firmwareData));
  }
}
