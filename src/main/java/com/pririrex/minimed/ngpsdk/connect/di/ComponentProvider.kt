/*
 * Declares the accessors through which the connection layer's components are obtained, plus a
 * nested Builder that collects the external inputs before build() yields the provider. Those
 * inputs are the BLE API, a reactive store, the app and connection modules, a listener,
 * environment info, a compatibility checker and a SAKE module. The device-id source, the MTU size
 * provider and the pump connection manager can each be reached under two names, a plain one and a
 * get-prefixed one, with the same declared type.
 */
package com.pririrex.minimed.ngpsdk.connect.di

import com.pririrex.minimed.common.repository.ReactiveStore
import com.pririrex.minimed.connect.ble.api.gatt.client.exchange.streaming.MtuSizeProvider
import com.pririrex.minimed.connect.ble.core.BleApi
import com.pririrex.minimed.ngpsdk.connect.deviceid.DeviceIdSource
import com.pririrex.minimed.ngpsdk.connect.listener.ConnectionListener
import com.pririrex.minimed.ngpsdk.connect.pump.client.time.PumpTime
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.PumpConnectionInfoSource
import com.pririrex.minimed.ngpsdk.connect.workflow.CommunicationWorkflowManager
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.PumpCompatibilityChecker
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.PumpConnectionManager
import com.pririrex.minimed.ngpsdk.connect.pump.deviceinfo.EnvironmentInfoProvider
import com.pririrex.minimed.ngpsdk.connect.pump.sake.SakeAuthenticationStatusSource
import com.pririrex.minimed.ngpsdk.connect.pump.sake.SakeModule
import com.pririrex.minimed.ngpsdk.connect.sake.ConfigSakeAction

internal interface ComponentProvider {

    /**
     * Returns the same declared type as getDeviceIdProvider().
     */
    fun deviceIdProvider(): DeviceIdSource

    /**
     * Typed as MtuSizeProvider; ConnectionModule shows one such provider, backed by
     * NetworkOperationalStateManager.
     */
    fun exchangeStreamingClient(): MtuSizeProvider

    /**
     * Exposes SAKE authentication status under the name sakeEncryptionManager.
     */
    fun sakeEncryptionManager(): SakeAuthenticationStatusSource

    fun pumpConnectionManager(): PumpConnectionManager

    fun sakeConfigAction(): ConfigSakeAction

    fun communicationWorkflowManager(): CommunicationWorkflowManager

    fun connectionInfoSource(): PumpConnectionInfoSource

    fun pumpTime(): PumpTime

    // The names the app's Kotlin modules (fota bl/di) ask for.

    fun getDeviceIdProvider(): DeviceIdSource

    /**
     * Same declared return type as exchangeStreamingClient().
     */
    fun getExchangeStreamingClient(): MtuSizeProvider

    /**
     * Same declared return type as pumpConnectionManager().
     */
    fun getPumpConnectionManager(): PumpConnectionManager

    /**
     * Each call supplies one dependency and returns the builder for chaining; build() creates
     * the provider from them.
     */
    interface Builder {

        fun build(): ComponentProvider

        /**
         * Each setter returns the Builder, so the inputs can be chained before build().
         */
        fun bleLibraryComponent(bleComponent: BleApi): Builder

        /**
         * The parameter is named routineScheduler but its type is ReactiveStore.
         */
        fun reactiveStore(routineScheduler: ReactiveStore): Builder

        fun appModule(connectionModule: AppModule): Builder

        fun connectionModule(connectionModule: ConnectionModule): Builder

        fun connectionListener(connectionListener: ConnectionListener): Builder

        fun environmentInfoProvider(environmentInfoProvider: EnvironmentInfoProvider): Builder

        fun pumpCompatibilityChecker(pumpCompatibilityChecker: PumpCompatibilityChecker): Builder

        fun sakeModule(sakeModule: SakeModule): Builder
    }
}
