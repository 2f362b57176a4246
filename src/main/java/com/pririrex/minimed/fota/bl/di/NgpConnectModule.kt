/*
 * Builds the pump-connect component from app settings and device state. Echo flags for the
 * connection and for SAKE are derived first, and then the BLE library, scheduler, identity
 * repository, device info, compatibility checker and analytics listener are wired into
 * ConnectComponent. The built component is kept in a field so a lazy inside the builder can refer
 * back to it.
 */
package com.pririrex.minimed.fota.bl.di

import android.annotation.SuppressLint
import android.bluetooth.BluetoothManager
import android.content.Context
import com.pririrex.minimed.connect.ble.core.BleApi
import com.pririrex.minimed.fota.bl.analytics.PumpConnectionListener
import com.pririrex.minimed.fota.bl.pump.ngpsdk.DeviceInfoModels
import com.pririrex.minimed.fota.bl.pump.ngpsdk.support.AnalyticsTrackerAdapter
import com.pririrex.minimed.fota.bl.pump.ngpsdk.support.DeviceInfoProvider
import com.pririrex.minimed.fota.bl.pump.ngpsdk.support.LazyIdentityRepositoryAdapter
import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess
import com.pririrex.minimed.fota.data.utilities.AppParameters
import com.pririrex.minimed.ngpsdk.connect.di.AppModule
import com.pririrex.minimed.ngpsdk.connect.di.ComponentProvider
import com.pririrex.minimed.ngpsdk.connect.di.ConnectComponent
import com.pririrex.minimed.ngpsdk.connect.di.ConnectionModule
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.ConnectionStarter
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.implementation.DefaultPumpCompatibilityChecker
import com.pririrex.minimed.ngpsdk.connect.pump.sake.SakeModule
import io.reactivex.Scheduler

internal object NgpConnectModule {

    /**
     * Assigned only by createNgpConnectComponent. The DeviceInfoProvider lazy reads it after
     * build() has returned.
     */
    private lateinit var ngpConnectComponent: ComponentProvider

    /**
     * Returns false when the Bluetooth system service is missing, is not a BluetoothManager, or
     * has no adapter. Only a present adapter yields true.
     */
    @SuppressLint("MissingPermission", "DEPRECATION")
    private fun isBluetoothAvailable(context: Context): Boolean =
        context.getSystemService(Context.BLUETOOTH_SERVICE)
            .takeIf { it is BluetoothManager }
            ?.run { (this as BluetoothManager).adapter != null }
            ?: false

    @Suppress("LongParameterList")
    fun createNgpConnectComponent(
        appContext: Context,
        bleLibraryComponent: BleApi,
        postConnectionRoutine: ConnectionStarter,
        pumpConnectionScheduler: Scheduler,
        identityRepository: RxDataAccess,
        ngpAnalyticsTracker: Lazy<PumpConnectionListener>,
        appParameters: AppParameters
    ): ComponentProvider {

        // Echo mode when pump communication is simulated or no Bluetooth adapter is present
        val connectEcho = appParameters.simulatePumpCommunication || !isBluetoothAvailable(appContext)
        // SAKE echoes whenever the connection echoes, or when real keys are not requested. For
        // example, with no simulation, a Bluetooth adapter present and retrieveRealSakeKeys false,
        // connectEcho is false but sakeEcho is true.
        val sakeEcho = connectEcho || !appParameters.retrieveRealSakeKeys

        // The environmentInfoProvider lazy refers to ngpConnectComponent, which is set only when
        // this assignment completes. It must not be evaluated while build() is still running. The
        // compatibility checker receives all models plus a separate one-element list holding
        // modelGen2Variant0.
        ngpConnectComponent = ConnectComponent.builder()
            .bleLibraryComponent(bleLibraryComponent)
            .sakeModule(SakeModule(sakeEcho))
            .connectionModule(ConnectionModule(postConnectionRoutine, connectEcho))
            .appModule(AppModule(appContext, pumpConnectionScheduler))
            .reactiveStore(LazyIdentityRepositoryAdapter(lazyOf(identityRepository)))
            .environmentInfoProvider(DeviceInfoProvider(appContext, lazy { ngpConnectComponent.getDeviceIdProvider() }))
            .pumpCompatibilityChecker(
                DefaultPumpCompatibilityChecker(
                    DeviceInfoModels.allModels,
                    listOf(DeviceInfoModels.modelGen2Variant0)
                )
            )
            .connectionListener(AnalyticsTrackerAdapter(ngpAnalyticsTracker))
            .build()

        // Each call replaces the stored component with a newly built one.
        return ngpConnectComponent
    }
}
