/*
 * Builds the SDK's Dagger firmware update component from the app's BLE objects, identity store,
 * pump connection manager, parameters and two lazily supplied use cases. One call works out
 * whether pump communication is simulated and passes that single flag to both the pump factory and
 * the Teneo API selector, so the two always agree. App use cases and the connection manager are
 * wrapped in handler classes before they go to the SDK component. No state is kept between calls,
 * and each call returns a newly built component.
 */
package com.pririrex.minimed.fota.bl.di

import android.bluetooth.BluetoothManager
import android.content.Context
import com.pririrex.minimed.connect.ble.api.gatt.client.exchange.streaming.MtuSizeProvider
import com.pririrex.minimed.connect.ble.api.gatt.client.exchange.streaming.StreamingStatus
import com.pririrex.minimed.connect.ble.core.BleApi
import com.pririrex.minimed.fota.bl.downloading.ConnectivityStateUseCase
import com.pririrex.minimed.fota.bl.metadata.RetrieveAndStoreFirmwareUpdateMetadataUseCase
import com.pririrex.minimed.fota.bl.pump.ngpsdk.support.CheckConnectionBeforeStartHandlerImpl
import com.pririrex.minimed.fota.bl.pump.ngpsdk.support.FirmwareUpdateErrorHandlerImpl
import com.pririrex.minimed.fota.bl.pump.ngpsdk.support.FirmwareUpdateMetadataHandlerImpl
import com.pririrex.minimed.fota.bl.pump.ngpsdk.support.LazyIdentityRepositoryAdapter
import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess
import com.pririrex.minimed.fota.data.utilities.AppParameters
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.PumpConnectionManager
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.FirmwareUpdateVersionSource
import com.pririrex.minimed.ngpsdk.firmwareupdate.businesslogic.UseCaseFactory
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.api.PumpFirmwareUpdateFactory
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.simulation.TeneoApiSelector
import com.pririrex.minimed.ngpsdk.firmwareupdate.di.DaggerFirmwareUpdateComponent
import com.pririrex.minimed.ngpsdk.firmwareupdate.di.FirmwareUpdateComponent

object FirmwareUpdateFactory {

    /**
     * The two Lazy arguments are handed to the handler constructors without being read, so this
     * method itself does not create the metadata or connectivity use cases.
     */
    fun createFirmwareUpdateComponent(
        appContext: Context,
        bleLibraryComponent: BleApi,
        connectionMtuSizeProvider: MtuSizeProvider,
        connectionStateProvider: StreamingStatus,
        fotaSecureSessionProvider: FirmwareUpdateVersionSource,
        identityRepository: RxDataAccess,
        pumpConnectionManager: PumpConnectionManager,
        retrieveAndStoreFirmwareUpdateMetadataUseCase: Lazy<RetrieveAndStoreFirmwareUpdateMetadataUseCase>,
        checkConnectivityStateUseCase: Lazy<ConnectivityStateUseCase>,
        appParameters: AppParameters
    ): FirmwareUpdateComponent {
        // The pump is simulated when requested or when the device has no Bluetooth adapter.
        val pumpSimulation = appParameters.simulatePumpCommunication || !appContext.isBluetoothAvailable()
        // This transaction timeout goes only to PumpFirmwareUpdateFactory; UseCaseFactory below
        // gets a separate parameter, the confirmation waiting duration.
        val pumpTimeout = appParameters.pumpFirmwareUpdateTransactionDefaultTimeoutSec
        // lazy { } here only wraps a value that already exists, to match the adapter's Lazy
        // argument; the adapter always receives the same repository reference.
        val identityRepositorySupport = LazyIdentityRepositoryAdapter(lazy { identityRepository })

        // Dagger's generated build() fails if a required dependency has no setter call, so each
        // new SDK dependency must be added to this chain.
        return DaggerFirmwareUpdateComponent.builder()
            .setBleApi(bleLibraryComponent)
            .setPumpFirmwareUpdateFactory(PumpFirmwareUpdateFactory(pumpSimulation, pumpTimeout))
            .setTeneoApiSelector(TeneoApiSelector(pumpSimulation))
            .setUseCaseFactory(
                UseCaseFactory(appParameters.pumpFirmwareUpdateConfirmationWaitingDurationSec))
            .setMtuSizeProvider(connectionMtuSizeProvider)
            .setStreamingStatus(connectionStateProvider)
            .setFirmwareUpdateVersionSource(fotaSecureSessionProvider)
            .setIdentityStore(identityRepositorySupport)
            .setMetadataHandler(FirmwareUpdateMetadataHandlerImpl(retrieveAndStoreFirmwareUpdateMetadataUseCase))
            .setConnectivityStateSource(CheckConnectionBeforeStartHandlerImpl(checkConnectivityStateUseCase))
            .setErrorHandler(FirmwareUpdateErrorHandlerImpl(pumpConnectionManager))
            .build()
    }

    /**
     * This is true only when a BluetoothManager service exists and has a non-null default adapter;
     * the as? cast turns a missing or differently typed service into false instead of an
     * exception.
     */
    private fun Context.isBluetoothAvailable(): Boolean {
        val bluetoothManager = getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
        return bluetoothManager?.adapter != null
    }
}
