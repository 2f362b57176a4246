/*
 * Builds typed clients for two characteristics of one BLE GATT service: a request/response
 * characteristic typed with CertificateManagementRequest and CertificateManagementResponse, and a
 * stream characteristic that carries raw byte arrays. Each create method asks the given
 * GattObjectFactory for a characteristic client using the shared service UUID plus its own
 * characteristic UUID. It then wraps that client in a new nested Impl whose superclass receives
 * the converters. The factory keeps no state besides the constant UUIDs, so the two methods can be
 * called in any order and each call builds a fresh wrapper.
 */
package com.pririrex.minimed.ngpsdk.securesession.pump.profile.client.cms

import com.pririrex.minimed.connect.ble.api.gatt.GattObjectFactory
import com.pririrex.minimed.connect.ble.api.gatt.client.GattCharacteristicClient
import com.pririrex.minimed.connect.ble.api.gatt.client.GattClient
import com.pririrex.minimed.connect.ble.api.gatt.client.TypedBleGattClientCharacteristicImpl
import com.pririrex.minimed.connect.ble.api.gatt.converter.builtin.ByteArrayConverter
import com.pririrex.minimed.connect.ble.api.gatt.converter.builtin.VoidConverter
import java.util.UUID

class CertificateManagementProfileFactory {

    companion object {
        /**
         * Both characteristic UUIDs below are looked up under this one service UUID, so changing
         * it moves both profiles together.
         */
        private const val CERTIFICATE_MANAGEMENT_SERVICE_UUID = "00000600-0000-1000-0000-009132591325"

        private const val CERTIFICATE_MANAGEMENT_REQUEST_UUID = "00000601-0000-1000-0000-009132591325"
        private const val CERTIFICATE_MANAGEMENT_STREAM_UUID = "00000602-0000-1000-0000-009132591325"
    }

    /**
     * Converters reach the superclass in the order of its type arguments: voidConverter for the
     * Void slot, the packer for CertificateManagementRequest and the unpacker for
     * CertificateManagementResponse.
     */
    class CertificateManagementProfileImpl(
        private val voidConverter: VoidConverter,
        private val certificateManagementRequestConverter: CertificateManagementRequestPacker,
        private val certificateManagementResponseConverter: CertificateManagementResponseUnpacker,
        characteristic: GattCharacteristicClient

    ) : TypedBleGattClientCharacteristicImpl<Void, CertificateManagementRequest, CertificateManagementResponse>(
        characteristic,
        voidConverter,
        certificateManagementRequestConverter,
        certificateManagementResponseConverter
    ), CertificateManagementOperation

    fun createCertificateManagementProfile(
        bleGattClientInternals: GattClient,
        characteristicFactory: GattObjectFactory,
        voidConverter: VoidConverter,
        certificateManagementRequestConverter: CertificateManagementRequestPacker,
        certificateManagementResponseConverter: CertificateManagementResponseUnpacker
    ): CertificateManagementOperation {

        // The UUID strings are parsed again on every call; the request characteristic UUID selects
        // the request/response characteristic rather than the stream.
        val characteristic = characteristicFactory.createCharacteristicClient(
            bleGattClientInternals,
            UUID.fromString(CERTIFICATE_MANAGEMENT_SERVICE_UUID),
            UUID.fromString(CERTIFICATE_MANAGEMENT_REQUEST_UUID)
        )

        return CertificateManagementProfileImpl(
            voidConverter,
            certificateManagementRequestConverter,
            certificateManagementResponseConverter,
            characteristic
        )
    }

    /**
     * One ByteArrayConverter fills both ByteArray slots, so values sent and received on the stream
     * characteristic are handled as byte arrays in both directions.
     */
    class CertificateManagementDataProfileImpl(
        private val voidConverter: VoidConverter,
        private val byteArrayConverter: ByteArrayConverter,
        characteristic: GattCharacteristicClient
    ) : TypedBleGattClientCharacteristicImpl<Void, ByteArray, ByteArray>(
        characteristic,
        voidConverter,
        byteArrayConverter,
        byteArrayConverter
    ), CertificateManagementStream

    fun createCertificateManagementDataProfile(
        bleGattClientInternals: GattClient,
        characteristicFactory: GattObjectFactory,
        voidConverter: VoidConverter,
        byteArrayConverter: ByteArrayConverter
    ): CertificateManagementStream {

        // Same service UUID as the request profile; only the characteristic UUID differs, pointing
        // at the stream characteristic.
        val characteristic = characteristicFactory.createCharacteristicClient(
            bleGattClientInternals,
            UUID.fromString(CERTIFICATE_MANAGEMENT_SERVICE_UUID),
            UUID.fromString(CERTIFICATE_MANAGEMENT_STREAM_UUID)
        )

        return CertificateManagementDataProfileImpl(
            voidConverter,
            byteArrayConverter,
            characteristic
        )
    }

}
