/*
 * Builds PairingInstructionsViewModel from sixteen providers. They cover the controller, the
 * selected pump type and device id lookups, and pump association monitoring, cancelling,
 * discarding and passkey continuation. They also cover Bluetooth permission, Bluetooth and Wi-Fi
 * state monitoring, setting initial pairing, storing and reading network settings, error tracking,
 * and the full and basic instruction objects. The providers are fixed at construction through
 * create or the constructor. provide pulls one value from each and passes them, in order, to
 * newInstance, and get exposes the result as an Object for the raw Factory interface.
 */
package com.pririrex.minimed.fota.ui.pairdevice.pairinginstructions;

import com.pririrex.minimed.fota.bl.analytics.TrackErrorEventUseCase;
import com.pririrex.minimed.fota.bl.permission.bluetooth.BluetoothPermissionSource;
import com.pririrex.minimed.fota.bl.pump.CancelPumpAssociationUseCase;
import com.pririrex.minimed.fota.bl.pump.ContinuePumpAssociationWithPasskeyUseCase;
import com.pririrex.minimed.fota.bl.pump.DiscardAssociatedPumpUseCase;
import com.pririrex.minimed.fota.bl.pump.GetDeviceIdUseCase;
import com.pririrex.minimed.fota.bl.pump.MonitorPumpAssociationUseCase;
import com.pririrex.minimed.fota.bl.pump.isinitialpairing.SetInitialPairingUseCase;
import com.pririrex.minimed.fota.bl.pump.networksettings.GetNetworkSettingsUseCase;
import com.pririrex.minimed.fota.bl.pump.networksettings.StoreNetworkSettingsUseCase;
import com.pririrex.minimed.fota.bl.pump.selectedpumptype.GetSelectedPumpTypeUseCase;
import com.pririrex.minimed.fota.bl.connectivity.bluetooth.MonitorBluetoothStateUseCase;
import com.pririrex.minimed.fota.bl.connectivity.network.MonitorWiFiConnectivityStateUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PairingInstructionsViewModelFactory
    implements Factory {
  /**
   * Supplies the PairingInstructionsController, as made by PairingInstructionsFactory, which
   * becomes the view model's first argument.
   */
  private final Provider<PairingInstructionsController> presenterProvider;

  private final Provider<GetSelectedPumpTypeUseCase> selectedPumpTypeProvider;

  /**
   * Supplies GetDeviceIdUseCase, the third argument. From here on, field names do not follow their
   * types, so pair each field with its newInstance parameter by type, not by name.
   */
  private final Provider<GetDeviceIdUseCase> pumpProvider;

  private final Provider<DiscardAssociatedPumpUseCase> pumpStateProvider;

  private final Provider<MonitorPumpAssociationUseCase> pumpConnectionProvider;

  private final Provider<CancelPumpAssociationUseCase> pumpAssociationProvider;

  private final Provider<BluetoothPermissionSource> permissionProvider;

  private final Provider<MonitorWiFiConnectivityStateUseCase> networkProvider;

  private final Provider<MonitorBluetoothStateUseCase> bluetoothProvider;

  private final Provider<SetInitialPairingUseCase> isInitialPairingProvider;

  /**
   * Supplies PairingInstructionsFull, the Context-built type from
   * PairingInstructionsContextFactory, and fills the eleventh argument.
   */
  private final Provider<PairingInstructionsFull> instructionsProvider;

  /**
   * Supplies PairingInstructionsBasic, the type built by PairingInstructionsModelFactory, for the
   * twelfth argument. The two instruction providers have different types, so the compiler catches
   * any swap of them.
   */
  private final Provider<PairingInstructionsBasic> instructionsViewProvider;

  /**
   * Supplies StoreNetworkSettingsUseCase, while pumpCommandRepoProvider below supplies the
   * matching GetNetworkSettingsUseCase.
   */
  private final Provider<StoreNetworkSettingsUseCase> pumpCommandProvider;

  private final Provider<GetNetworkSettingsUseCase> pumpCommandRepoProvider;

  private final Provider<ContinuePumpAssociationWithPasskeyUseCase> pumpEventProvider;

  /**
   * Supplies TrackErrorEventUseCase, the last argument.
   */
  private final Provider<TrackErrorEventUseCase> pumpSessionProvider;

  /**
   * Only stores the sixteen providers. No provider is asked for a value until provide runs, so
   * building the factory creates no dependencies.
   */
  public PairingInstructionsViewModelFactory(Provider<PairingInstructionsController> presenterProvider,
      Provider<GetSelectedPumpTypeUseCase> selectedPumpTypeProvider,
      Provider<GetDeviceIdUseCase> pumpProvider,
      Provider<DiscardAssociatedPumpUseCase> pumpStateProvider,
      Provider<MonitorPumpAssociationUseCase> pumpConnectionProvider,
      Provider<CancelPumpAssociationUseCase> pumpAssociationProvider,
      Provider<BluetoothPermissionSource> permissionProvider,
      Provider<MonitorWiFiConnectivityStateUseCase> networkProvider,
      Provider<MonitorBluetoothStateUseCase> bluetoothProvider,
      Provider<SetInitialPairingUseCase> isInitialPairingProvider,
      Provider<PairingInstructionsFull> instructionsProvider,
      Provider<PairingInstructionsBasic> instructionsViewProvider,
      Provider<StoreNetworkSettingsUseCase> pumpCommandProvider,
      Provider<GetNetworkSettingsUseCase> pumpCommandRepoProvider,
      Provider<ContinuePumpAssociationWithPasskeyUseCase> pumpEventProvider,
      Provider<TrackErrorEventUseCase> pumpSessionProvider) {
    this.presenterProvider = presenterProvider;
    this.selectedPumpTypeProvider = selectedPumpTypeProvider;
    this.pumpProvider = pumpProvider;
    this.pumpStateProvider = pumpStateProvider;
    this.pumpConnectionProvider = pumpConnectionProvider;
    this.pumpAssociationProvider = pumpAssociationProvider;
    this.permissionProvider = permissionProvider;
    this.networkProvider = networkProvider;
    this.bluetoothProvider = bluetoothProvider;
    this.isInitialPairingProvider = isInitialPairingProvider;
    this.instructionsProvider = instructionsProvider;
    this.instructionsViewProvider = instructionsViewProvider;
    this.pumpCommandProvider = pumpCommandProvider;
    this.pumpCommandRepoProvider = pumpCommandRepoProvider;
    this.pumpEventProvider = pumpEventProvider;
    this.pumpSessionProvider = pumpSessionProvider;
  }

  /**
   * Direct construction path with no providers: all sixteen dependencies must already exist and
   * are forwarded unchanged, in parameter order. Every parameter type differs, so a call with
   * misordered arguments fails to compile rather than wiring the wrong dependency.
   */
  public static PairingInstructionsViewModel newInstance(PairingInstructionsController presenter,
      GetSelectedPumpTypeUseCase selectedPumpType, GetDeviceIdUseCase deviceId,
      DiscardAssociatedPumpUseCase discardAssociatedPump,
      MonitorPumpAssociationUseCase monitorPumpAssociation,
      CancelPumpAssociationUseCase cancelPumpAssociation,
      BluetoothPermissionSource bluetoothPermissionSource,
      MonitorWiFiConnectivityStateUseCase monitorWiFiConnectivityState,
      MonitorBluetoothStateUseCase monitorBluetoothState,
      SetInitialPairingUseCase setInitialPairing, PairingInstructionsFull pairingInstructionsFull,
      PairingInstructionsBasic pairingInstructionsBasic,
      StoreNetworkSettingsUseCase storeNetworkSettings,
      GetNetworkSettingsUseCase getNetworkSettings,
      ContinuePumpAssociationWithPasskeyUseCase continuePumpAssociationWithPasskey,
      TrackErrorEventUseCase trackErrorEvent) {
    return new PairingInstructionsViewModel(presenter, selectedPumpType, deviceId,
        discardAssociatedPump, monitorPumpAssociation, cancelPumpAssociation,
        bluetoothPermissionSource, monitorWiFiConnectivityState, monitorBluetoothState, setInitialPairing,
        pairingInstructionsFull, pairingInstructionsBasic, storeNetworkSettings,
        getNetworkSettings, continuePumpAssociationWithPasskey, trackErrorEvent);
  }

  /**
   * Returns a new factory on every call, exactly as the constructor does; nothing is shared
   * between factories created here.
   */
  public static PairingInstructionsViewModelFactory create(
      Provider<PairingInstructionsController> presenterProvider,
      Provider<GetSelectedPumpTypeUseCase> selectedPumpTypeProvider,
      Provider<GetDeviceIdUseCase> pumpProvider,
      Provider<DiscardAssociatedPumpUseCase> pumpStateProvider,
      Provider<MonitorPumpAssociationUseCase> pumpConnectionProvider,
      Provider<CancelPumpAssociationUseCase> pumpAssociationProvider,
      Provider<BluetoothPermissionSource> permissionProvider,
      Provider<MonitorWiFiConnectivityStateUseCase> networkProvider,
      Provider<MonitorBluetoothStateUseCase> bluetoothProvider,
      Provider<SetInitialPairingUseCase> isInitialPairingProvider,
      Provider<PairingInstructionsFull> instructionsProvider,
      Provider<PairingInstructionsBasic> instructionsViewProvider,
      Provider<StoreNetworkSettingsUseCase> pumpCommandProvider,
      Provider<GetNetworkSettingsUseCase> pumpCommandRepoProvider,
      Provider<ContinuePumpAssociationWithPasskeyUseCase> pumpEventProvider,
      Provider<TrackErrorEventUseCase> pumpSessionProvider) {
    return new PairingInstructionsViewModelFactory(presenterProvider, selectedPumpTypeProvider,
        pumpProvider, pumpStateProvider, pumpConnectionProvider, pumpAssociationProvider,
        permissionProvider, networkProvider, bluetoothProvider, isInitialPairingProvider,
        instructionsProvider, instructionsViewProvider, pumpCommandProvider, pumpCommandRepoProvider,
        pumpEventProvider, pumpSessionProvider);
  }

  /**
   * Java evaluates the sixteen get calls left to right, so presenterProvider is asked first and
   * pumpSessionProvider last. If any provider throws, the ones after it are never asked and no
   * view model is built. Each call yields a new view model built from newly requested
   * dependencies.
   */
  public PairingInstructionsViewModel provide() {
    return newInstance(presenterProvider.get(), selectedPumpTypeProvider.get(), pumpProvider.get(),
        pumpStateProvider.get(), pumpConnectionProvider.get(), pumpAssociationProvider.get(),
        permissionProvider.get(), networkProvider.get(), bluetoothProvider.get(),
        isInitialPairingProvider.get(), instructionsProvider.get(), instructionsViewProvider.get(),
        pumpCommandProvider.get(), pumpCommandRepoProvider.get(), pumpEventProvider.get(),
        pumpSessionProvider.get());
  }

  /**
   * The raw Factory interface returns Object, so callers on this path must cast; provide gives the
   * typed result.
   */
  @Override
  public Object get() {
    return provide();
  }
}
