/*
 * Builds typed clients for two characteristics of one BLE GATT service: an establishment
 * characteristic typed with SecureSessionEstablishmentRequest and
 * SecureSessionEstablishmentResponse, and a stream characteristic that carries raw byte arrays.
 * Each create method asks the given GattObjectFactory for a characteristic client using the shared
 * service UUID plus its own characteristic UUID. It then wraps that client in a new nested Impl
 * whose superclass receives the converters. The factory holds no state besides the constant UUIDs,
 * so the methods can be called in any order and each call returns a fresh wrapper.
 */
package com.pririrex.minimed.ngpsdk.securesession.pump.profile.client.sses

import com.pririrex.minimed.connect.ble.api.gatt.GattObjectFactory
import com.pririrex.minimed.connect.ble.api.gatt.client.GattCharacteristicClient
import com.pririrex.minimed.connect.ble.api.gatt.client.GattClient
import com.pririrex.minimed.connect.ble.api.gatt.client.TypedBleGattClientCharacteristicImpl
import com.pririrex.minimed.connect.ble.api.gatt.converter.builtin.ByteArrayConverter
import com.pririrex.minimed.connect.ble.api.gatt.converter.builtin.VoidConverter
import java.util.UUID

class SecureSessionProfileFactory {

    companion object {
        /**
         * Both characteristic UUIDs below are resolved under this service UUID, so a change here
         * affects the establishment and stream profiles alike.
         */
        private const val SECURE_SESSION_SERVICE_UUID = "00000700-0000-1000-0000-009132591325"

        private const val SECURE_SESSION_ESTABLISHMENT_UUID = "00000701-0000-1000-0000-009132591325"
        private const val SECURE_SESSION_STREAM_UUID = "00000702-0000-1000-0000-009132591325"
    }

    /**
     * Converters are handed to the superclass in the order of its type arguments: voidConverter
     * for Void, the request converter for SecureSessionEstablishmentRequest and the response
     * converter for SecureSessionEstablishmentResponse.
     */
    class SecureSessionEstablishmentProfileImpl(
        private val voidConverter: VoidConverter,
        private val secureSessionEstablishmentRequestConverter: SecureSessionEstablishmentRequestConverter,
        private val secureSessionEstablishmentResponseConverter: SecureSessionEstablishmentResponseConverter,
        characteristic: GattCharacteristicClient

    ) : TypedBleGattClientCharacteristicImpl<Void, SecureSessionEstablishmentRequest, SecureSessionEstablishmentResponse>(
        characteristic,
        voidConverter,
        secureSessionEstablishmentRequestConverter,
        secureSessionEstablishmentResponseConverter
    ), SecureSessionEstablishmentExchange

    fun createSecureSessionEstablishmentProfile(
        bleGattClientInternals: GattClient,
        characteristicFactory: GattObjectFactory,
        voidConverter: VoidConverter,
        secureSessionEstablishmentRequestConverter: SecureSessionEstablishmentRequestConverter,
        secureSessionEstablishmentResponseConverter: SecureSessionEstablishmentResponseConverter
    ): SecureSessionEstablishmentExchange {

        // The strings are parsed into UUIDs on each call; the establishment characteristic UUID
        // selects the request/response characteristic.
        val characteristic = characteristicFactory.createCharacteristicClient(
            bleGattClientInternals,
            UUID.fromString(SECURE_SESSION_SERVICE_UUID),
            UUID.fromString(SECURE_SESSION_ESTABLISHMENT_UUID)
        )

        return SecureSessionEstablishmentProfileImpl(
            voidConverter,
            secureSessionEstablishmentRequestConverter,
            secureSessionEstablishmentResponseConverter,
            characteristic
        )
    }

    /**
     * The same ByteArrayConverter serves both ByteArray slots, so the stream characteristic
     * exchanges byte arrays in both directions.
     */
    class SecureSessionDataProfileImpl(
        private val voidConverter: VoidConverter,
        private val byteArrayConverter: ByteArrayConverter,
        characteristic: GattCharacteristicClient
    ) : TypedBleGattClientCharacteristicImpl<Void, ByteArray, ByteArray>(
        characteristic,
        voidConverter,
        byteArrayConverter,
        byteArrayConverter
    ), SecureSessionEstablishmentStream

    fun createSecureSessionDataProfile(
        bleGattClientInternals: GattClient,
        characteristicFactory: GattObjectFactory,
        voidConverter: VoidConverter,
        byteArrayConverter: ByteArrayConverter
    ): SecureSessionEstablishmentStream {

        // Same service as the establishment profile, but the stream characteristic UUID.
        val characteristic = characteristicFactory.createCharacteristicClient(
            bleGattClientInternals,
            UUID.fromString(SECURE_SESSION_SERVICE_UUID),
            UUID.fromString(SECURE_SESSION_STREAM_UUID)
        )

        return SecureSessionDataProfileImpl(
            voidConverter,
            byteArrayConverter,
            characteristic
        )
    }

}
