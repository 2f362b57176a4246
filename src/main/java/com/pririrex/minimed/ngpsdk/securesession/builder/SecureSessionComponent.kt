package com.pririrex.minimed.ngpsdk.securesession.builder

import com.pririrex.minimed.common.repository.ReactiveStore
import com.pririrex.minimed.connect.ble.api.gatt.client.exchange.streaming.MtuSizeProvider
import com.pririrex.minimed.connect.ble.api.gatt.client.exchange.streaming.StreamingStatus
import com.pririrex.minimed.connect.ble.core.BleApi
import com.pririrex.minimed.ngpsdk.securesession.api.SecureSessionApi
import com.pririrex.minimed.ngpsdk.securesession.api.SecureSessionCallback
import com.pririrex.minimed.ngpsdk.securesession.api.SecureSessionService
import com.pririrex.minimed.ngpsdk.securesession.providers.SecureSessionModule
import com.pririrex.minimed.ngpsdk.securesession.pump.PumpApiProvider

/**
 * The [SecureSessionComponent] provides the secure session api and service; it is created through its [Builder].
 */
interface SecureSessionComponent {

    /**
     * Returns the SecureSessionApi, despite the repository name.
     */
    fun getSessionRepository(): SecureSessionApi

    fun getSessionService(): SecureSessionService

    /** The names the app's component (fota bl/di/FotaComponent) asks for. */
    fun sessionApi(): SecureSessionApi

    fun sessionService(): SecureSessionService

    /**
     * Each setter supplies one dependency and returns the builder for chaining.
     */
    interface Builder {

        fun build(): SecureSessionComponent

        fun setIdentityStore(reactiveStore: ReactiveStore): Builder
        fun setBleApi(bleApi: BleApi): Builder
        fun setMtuSizeProvider(mtuSizeProvider: MtuSizeProvider): Builder
        fun setStreamingStatus(streamingStatus: StreamingStatus): Builder
        /**
         * The callback is nullable, so a component may be built without session state
         * notifications.
         */
        fun setCallbacks(secureSessionCallback: SecureSessionCallback?): Builder
        fun setSecureSessionModule(secureSessionModule: SecureSessionModule): Builder
        fun setPumpApiProvider(pumpApiProvider: PumpApiProvider): Builder
    }
}
