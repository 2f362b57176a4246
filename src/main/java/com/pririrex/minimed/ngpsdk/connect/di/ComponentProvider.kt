package com.pririrex.minimed.ngpsdk.connect.di

import com.pririrex.minimed.common.repository.ReactiveStore
import com.pririrex.minimed.connect.ble.api.gatt.client.exchange.streaming.MtuSizeProvider
import com.pririrex.minimed.connect.ble.core.BleApi
import com.pririrex.minimed.ngpsdk.connect.deviceid.DeviceIdSource
import com.pririrex.minimed.ngpsdk.connect.listener.ConnectionListener
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.PumpCompatibilityChecker
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.PumpConnectionManager
import com.pririrex.minimed.ngpsdk.connect.pump.deviceinfo.EnvironmentInfoProvider
import com.pririrex.minimed.ngpsdk.connect.pump.sake.SakeAuthenticationStatusSource
import com.pririrex.minimed.ngpsdk.connect.pump.sake.SakeModule
import com.pririrex.minimed.ngpsdk.connect.sake.ConfigSakeAction

/**
 * Entry point of the connection graph; each accessor hands out an object built by the graph.
 */
internal interface ComponentProvider {

    fun deviceIdProvider(): DeviceIdSource

    fun exchangeStreamingClient(): MtuSizeProvider

    fun sakeEncryptionManager(): SakeAuthenticationStatusSource

    fun pumpConnectionManager(): PumpConnectionManager

    fun sakeConfigAction(): ConfigSakeAction

    /**
     * Each with call supplies one dependency and returns the builder for chaining; build() creates
     * the provider from them.
     */
    interface Builder {

        fun build(): ComponentProvider

        fun withBleComponent(bleComponent: BleApi): Builder

        fun withRoutineScheduler(routineScheduler: ReactiveStore): Builder

        fun withConnectionManagerComponent(connectionModule: AppModule): Builder

        fun withConnectionModule(connectionModule: ConnectionModule): Builder

        fun withConnectionListener(connectionListener: ConnectionListener): Builder

        fun withEnvironmentInfo(environmentInfoProvider: EnvironmentInfoProvider): Builder

        fun withPumpCompatibilityChecker(pumpCompatibilityChecker: PumpCompatibilityChecker): Builder

        fun withSakeComponent(sakeModule: SakeModule): Builder
    }
}
