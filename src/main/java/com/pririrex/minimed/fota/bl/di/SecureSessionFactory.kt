/*
 * Builds the SDK's Dagger secure session component from the app's BLE objects, identity store and
 * parameters. It applies the same simulation rule and transaction timeout as
 * FirmwareUpdateFactory. The simulation flag is passed to both PumpApiProvider and
 * SecureSessionModule, so those two always match. Each call keeps no state and returns a new
 * component whose callbacks are a new NoOpSecureSessionCallbacks instance.
 */
package com.pririrex.minimed.fota.bl.di

import android.bluetooth.BluetoothManager
import android.content.Context
import com.pririrex.minimed.connect.ble.api.gatt.client.exchange.streaming.MtuSizeProvider
import com.pririrex.minimed.connect.ble.api.gatt.client.exchange.streaming.StreamingStatus
import com.pririrex.minimed.connect.ble.core.BleApi
import com.pririrex.minimed.fota.bl.pump.ngpsdk.support.LazyIdentityRepositoryAdapter
import com.pririrex.minimed.fota.bl.pump.ngpsdk.support.NoOpSecureSessionCallbacks
import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess
import com.pririrex.minimed.fota.data.utilities.AppParameters
import com.pririrex.minimed.ngpsdk.securesession.builder.DaggerSecureSessionComponent
import com.pririrex.minimed.ngpsdk.securesession.builder.SecureSessionComponent
import com.pririrex.minimed.ngpsdk.securesession.providers.SecureSessionModule
import com.pririrex.minimed.ngpsdk.securesession.pump.PumpApiProvider

object SecureSessionFactory {

    /**
     * This duplicates the private check in FirmwareUpdateFactory, so any change to when the pump
     * is simulated must be made in both objects.
     */
    private fun Context.isBluetoothAvailable(): Boolean {
        val bluetoothManager = getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
        return bluetoothManager?.adapter != null
    }

    fun createSecureSessionComponent(
        appContext: Context,
        bleLibraryComponent: BleApi,
        identityRepository: RxDataAccess,
        connectionMtuSizeProvider: MtuSizeProvider,
        connectionStateProvider: StreamingStatus,
        appParameters: AppParameters
    ): SecureSessionComponent {
        // The pump is simulated when requested or when the device has no Bluetooth adapter.
        val pumpSimulation = appParameters.simulatePumpCommunication || !appContext.isBluetoothAvailable()
        // The firmware update transaction timeout is reused here for the secure session pump API
        // provider.
        val pumpTimeout = appParameters.pumpFirmwareUpdateTransactionDefaultTimeoutSec
        // lazyOf gives an already initialized Lazy, whereas FirmwareUpdateFactory uses lazy { };
        // either way the adapter gets the same repository reference.
        val identityRepositorySupport = LazyIdentityRepositoryAdapter(lazyOf(identityRepository))

        // Dagger's build() fails if a required dependency is left without its setter call.
        return DaggerSecureSessionComponent.builder()
            .setBleApi(bleLibraryComponent)
            .setPumpApiProvider(PumpApiProvider(pumpSimulation, pumpTimeout))
            .setSecureSessionModule(SecureSessionModule(pumpSimulation))
            .setCallbacks(NoOpSecureSessionCallbacks())
            .setMtuSizeProvider(connectionMtuSizeProvider)
            .setStreamingStatus(connectionStateProvider)
            .setIdentityStore(identityRepositorySupport)
            .build()
    }
}
