/*
 * Stands in for the package update service, driven by SimulationSettings and one mutable pump
 * firmware status that starts as INSTALLED at a fixed version. Each of the three service calls
 * reads the install-enabled setting at call time, waits one second, and passes that flag on as a
 * failure switch: true yields a TeneoException, false yields a result. getPackageVersion offers
 * the settings version when the stored status differs from it, downloadPackage returns the
 * settings version as bytes, and getPackageCommand replaces the stored status with one decoded
 * from the caller's bytes and maps it to an action. Later version requests therefore see the
 * status stored by the last command request.
 */
package com.pririrex.minimed.ngpsdk.firmwareupdate.data.simulation;

import com.pririrex.minimed.common.StringUtils;
import com.pririrex.minimed.ngpsdk.firmwareupdate.simulation.PumpFirmwareState;
import com.pririrex.minimed.ngpsdk.firmwareupdate.simulation.PumpFirmwareStatus;
import com.pririrex.minimed.ngpsdk.firmwareupdate.simulation.PumpFirmwareVersion;
import com.pririrex.minimed.ngpsdk.firmwareupdate.simulation.SimulationSettings;
import com.pririrex.minimed.teneo.api.TeneoClientConfiguration;
import com.pririrex.minimed.teneo.api.TeneoException;
import com.pririrex.minimed.teneo.api.packageupdate.PackageUpdateService;
import com.pririrex.teneo.models.PackageCommand;
import com.pririrex.teneo.models.PackageVersion;

import io.reactivex.SingleSource;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Simulated {@link PackageUpdateService} driven by {@link SimulationSettings}.
 */
public class SimulatedTeneoApi implements PackageUpdateService {

  // Simulation settings
  private final SimulationSettings simulator;

  // Simulation state
  private PumpFirmwareStatus simulatedState =
      new PumpFirmwareStatus(PumpFirmwareState.INSTALLED, new PumpFirmwareVersion("3.11.1001"));

  /**
   * Package-private; SimulatedTeneoApiFactory in this package calls it.
   */
  SimulatedTeneoApi(SimulationSettings simulator) {
    this.simulator = simulator;
  }

  /**
   * Only the action differs between commands; the other three arguments are always -1, null and
   * the same local URL.
   */
  private PackageCommand buildCommand(PackageCommand.Action action) {
    return new PackageCommand(action, -1, null, "https://localhost/package1");
  }

  /**
   * Stores the given firmware status and returns the {@code PackageCommand} for it.
   *
   * @param bytes the serialized pump firmware status.
   * @return a {@code PackageCommand} object.
   */
  private PackageCommand commandFor(byte[] bytes) {
    // The decoded status replaces the stored one before the switch, so it is kept even when an
    // unsupported state throws below.
    simulatedState = PumpFirmwareStatus.fromBytes(bytes);

    // Use a simple FSM for this
    PumpFirmwareState state = simulatedState.getState();
    PumpFirmwareVersion currentVersion = simulatedState.getVersion();
    String settingsVersion = simulator.getFirmwareVersion();
    // A null or empty settings version becomes null, which the INSTALLED case treats as nothing to
    // do.
    PumpFirmwareVersion settingVersion =
        StringUtils.isNotNullOrEmpty(settingsVersion) ? new PumpFirmwareVersion(settingsVersion) : null;

    PackageCommand.Action action;
    // Example: INSTALLED at 3.11.1001 with settings 3.12.0 gives Download; DOWNLOADED at a version
    // equal to the settings version gives Confirm; DOWNLOADED at any other version, or
    // DOWNLOADING, gives Cancel; any other state throws IllegalStateException.
    switch (state) {
      case INSTALLED:
        action = (currentVersion.equals(settingVersion) || settingVersion == null)
            ? PackageCommand.Action.None
            : PackageCommand.Action.Download;
        break;
      case DOWNLOADED:
        if (currentVersion.equals(settingVersion)) {
          action = PackageCommand.Action.Confirm;
          break;
        }
        // Falls through: a downloaded version other than the one in settings is cancelled
      case DOWNLOADING:
        action = PackageCommand.Action.Cancel;
        break;
      default:
        throw new IllegalStateException("Unsupported pump firmware state: " + state);
    }

    return buildCommand(action);
  }

  private PackageVersion packageVersionFor(PumpFirmwareVersion version) {
    return buildPackageVersion(version.getValue());
  }

  private SingleSource simulateVersionResponse(Boolean shouldFail) {
    if (shouldFail) {
      return Single.error(new TeneoException("Simulated Teneo error"));
    }
    PumpFirmwareVersion version = new PumpFirmwareVersion(simulator.getFirmwareVersion());
    return Single.just(version.toBytes());
  }

  /**
   * fromCallable defers decoding and the state change until subscription, and an exception thrown
   * by commandFor reaches the subscriber as an error signal rather than escaping this method.
   */
  private SingleSource simulateCommandResponse(byte[] bytes, Boolean shouldFail) {
    if (shouldFail) {
      return Single.error(new TeneoException("Simulated Teneo error"));
    }
    // Obtain the package command for the given firmware status
    return Single.fromCallable(() -> commandFromBytes(bytes));
  }

  private PackageCommand commandFromBytes(byte[] bytes) {
    return commandFor(bytes);
  }

  /**
   * The current entry comes from the stored status, not from the argument, so it reflects the last
   * status received through getPackageCommand.
   */
  private PackageVersion buildPackageVersion(String version) {
    Map<String, Object> map = new HashMap<>();
    map.put("currentSoftwarePackageVersion", simulatedState.getVersion().getValue());
    map.put("softwarePackageVersion", version);
    map.put("preReqsRequired", false);

    return new PackageVersion(version, version, map);
  }

  /**
   * Emits the version unless the pump is INSTALLED at exactly that version; for example
   * DOWNLOADING at that same version still emits it, while INSTALLED at it completes empty.
   */
  private MaybeSource<PumpFirmwareVersion> simulateDownloadFor(PumpFirmwareVersion version) {
    // Check if pump in proper state for a download
    boolean trigger =
        (simulatedState.getState() != PumpFirmwareState.INSTALLED || !simulatedState.getVersion().equals(version));
    return trigger ? Maybe.just(version) : Maybe.empty();
  }

  private MaybeSource simulatePackageRequest(Boolean shouldFail) {
    if (shouldFail) {
      // Simulate failure
      return Maybe.error(new TeneoException("Simulated Teneo error"));
    }
    // An empty settings version is filtered out and completes empty; otherwise the version passes
    // through the state check and is wrapped as a PackageVersion.
    return Maybe.just(simulator.getFirmwareVersion())
        .filter(StringUtils::isNotNullOrEmpty) // filter out empty values
        .map(PumpFirmwareVersion::new) // PumpFirmwareVersion from version value
        .flatMap(this::simulateDownloadFor)
        .map(this::packageVersionFor);
  }

  /**
   * Client configuration has no effect on the simulation.
   */
  @Override
  public void setConfig(TeneoClientConfiguration config) {
    // nothing to do
  }

  @Override
  public Maybe<PackageVersion> getPackageVersion(String s) {
    // Single.just evaluates isInstallEnabled when this method is called, not when the result is
    // subscribed, so a later settings change does not affect an already returned Maybe.
    return Single.just(simulator.isInstallEnabled())
        .delay(1L, TimeUnit.SECONDS)
        .flatMapMaybe(this::simulatePackageRequest);
  }

  @Override
  public Single<byte[]> downloadPackage(String s, String s1) {
    // Both string arguments are ignored; the bytes come only from the settings version.
    return Single.just(simulator.isInstallEnabled())
        .delay(1L, TimeUnit.SECONDS)
        .flatMap(this::simulateVersionResponse);
  }

  @Override
  public Single<PackageCommand> getPackageCommand(String s, byte[] bytes) {
    // The caller's bytes are captured by the lambda and decoded only after the one-second delay.
    return Single.just(simulator.isInstallEnabled())
        .delay(1L, TimeUnit.SECONDS)
        .flatMap(installEnabled -> simulateCommandResponse(bytes, installEnabled));
  }
}
