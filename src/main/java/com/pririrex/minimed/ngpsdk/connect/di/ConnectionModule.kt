/*
 * Maps concrete implementations to the interfaces the connection layer asks for, mostly by
 * returning the given instance unchanged under its interface type. Two methods do more. The MTU
 * provider wraps the network operational state manager in a lambda. The pump connection API is
 * chosen by the simulatedConnection flag given at construction. Because both API candidates arrive
 * as dagger.Lazy, only the chosen one is resolved.
 */
package com.pririrex.minimed.ngpsdk.connect.di

import com.pririrex.minimed.connect.ble.api.gatt.client.exchange.streaming.MtuSizeProvider
import com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.DeviceInfoSource
import com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.reader.DeviceInfoReader
import com.pririrex.minimed.ngpsdk.connect.pump.client.nos.NetworkOperationalStateManager
import com.pririrex.minimed.ngpsdk.connect.pump.client.time.PumpTime
import com.pririrex.minimed.ngpsdk.connect.pump.client.time.service.PumpTimeAdapter
import com.pririrex.minimed.ngpsdk.connect.pump.connect.PumpConnectionApi
import com.pririrex.minimed.ngpsdk.connect.pump.connect.PumpConnectionHandle
import com.pririrex.minimed.ngpsdk.connect.pump.connect.implementation.PumpConnectionApiImpl
import com.pririrex.minimed.ngpsdk.connect.pump.connect.implementation.PumpConnectionHandleImpl
import com.pririrex.minimed.ngpsdk.connect.pump.connect.implementation.SimulatedPumpConnectionApi
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.ConnectionStarter

internal class ConnectionModule(
    val postConnectionRoutine: ConnectionStarter,
    private val simulatedConnection: Boolean,
) {

    /**
     * Returns the same PumpConnectionHandleImpl instance, typed as PumpConnectionHandle.
     */
    fun provideRssiSource(rssiSourceImpl: PumpConnectionHandleImpl): PumpConnectionHandle = rssiSourceImpl

    fun provideMtuSizeProvider(networkOperationalStateManager: NetworkOperationalStateManager): MtuSizeProvider {
        // The lambda calls getEffectiveMtu() on every request, so callers see the manager's
        // current value rather than one captured when the provider was created.
        return MtuSizeProvider { networkOperationalStateManager.getEffectiveMtu() }
    }

    fun provideDeviceInfoSource(deviceInfoServiceApiImpl: DeviceInfoReader): DeviceInfoSource =
        deviceInfoServiceApiImpl

    /**
     * Exposes the PumpTimeAdapter itself as the PumpTime interface.
     */
    fun provideCurrentTimeService(currentTimeServiceApi: PumpTimeAdapter): PumpTime = currentTimeServiceApi

    /**
     * Example: with simulatedConnection true, only the simulated Lazy has get() called, so the
     * real implementation is not created here; with false, the reverse.
     */
    fun providePumpConnectionApi(
        pumpConnectionApiImpl: dagger.Lazy<PumpConnectionApiImpl>,
        simulatedPumpConnectionApiImpl: dagger.Lazy<SimulatedPumpConnectionApi>,
    ): PumpConnectionApi =
        if (simulatedConnection) simulatedPumpConnectionApiImpl.get() else pumpConnectionApiImpl.get()
}
