/*
 * Builds the BLE library component on the given scheduler. It passes along the app's choice of
 * running BLE over a TCP simulation.
 */
package com.pririrex.minimed.fota.bl.di

import android.content.Context
import com.pririrex.minimed.connect.ble.core.BleApi
import com.pririrex.minimed.connect.ble.core.BleComponentImpl
import com.pririrex.minimed.connect.ble.core.BleModule
import com.pririrex.minimed.fota.data.utilities.AppParameters
import io.reactivex.Scheduler

internal object BleLibraryModule {
    fun createBleLibraryComponent(
        appContext: Context,
        commonScheduler: Scheduler,
        appParameters: AppParameters
    ): BleApi {
        // The simulation flag comes from AppParameters and is fixed when the BleModule is
        // constructed.
        return BleComponentImpl.builder()
            .bleModule(
                BleModule(
                    appContext,
                    appParameters.useBleOverTcpSimulation()
                )
            )
            .scheduler(commonScheduler)
            .build()
    }
}
