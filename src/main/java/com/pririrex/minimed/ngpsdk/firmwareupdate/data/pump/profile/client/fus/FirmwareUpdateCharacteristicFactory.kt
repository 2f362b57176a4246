/*
 * Builds the two typed GATT characteristic clients for firmware update: a control point that
 * exchanges requests and responses, and a data characteristic that carries byte arrays. Each
 * create method asks the GattObjectFactory for a characteristic client from the GattClient and a
 * pair of UUIDs. It then wraps that client in a private TypedBleGattClientCharacteristicImpl
 * subclass together with the converters it was given. The factory keeps no state, so the two
 * methods can be called in any order and any number of times.
 */
package com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.profile.client.fus

import com.pririrex.minimed.connect.ble.api.gatt.GattObjectFactory
import com.pririrex.minimed.connect.ble.api.gatt.client.GattCharacteristicClient
import com.pririrex.minimed.connect.ble.api.gatt.client.GattClient
import com.pririrex.minimed.connect.ble.api.gatt.client.TypedBleGattClientCharacteristicImpl
import com.pririrex.minimed.connect.ble.api.gatt.converter.builtin.ByteArrayConverter
import com.pririrex.minimed.connect.ble.api.gatt.converter.builtin.VoidConverter
import java.util.UUID

/**
 * Factory that creates the firmware update characteristics.
 */
class FirmwareUpdateCharacteristicFactory {

    /**
     * Internal
     */
    private class FirmwareUpdateControlPointCharacteristicImpl(
        voidConverter: VoidConverter,
        firmwareUpdateRequestConverter: FirmwareUpdateRequestConverter,
        firmwareUpdateResponseConverter: FirmwareUpdateResponseConverter,
        bleGattClientInternals: GattCharacteristicClient
    ) : TypedBleGattClientCharacteristicImpl<Void, FirmwareUpdateRequest, FirmwareUpdateResponse>(
        bleGattClientInternals,
        voidConverter,
        firmwareUpdateRequestConverter,
        firmwareUpdateResponseConverter
    ), FirmwareUpdateControlPointCharacteristic

    /**
     * Internal
     */
    private class FirmwareUpdateDataCharacteristicImpl(
        voidConverter: VoidConverter,
        byteArrayConverter: ByteArrayConverter,
        bleGattClientInternals: GattCharacteristicClient
    ) : TypedBleGattClientCharacteristicImpl<Void, ByteArray, ByteArray>(
        bleGattClientInternals,
        voidConverter,
        byteArrayConverter,
        byteArrayConverter
    ), FirmwareUpdateStreaming

    /**
     * Creates control point.
     */
    fun createControlPoint(
        bleGattClientInternals: GattClient,
        characteristicFactory: GattObjectFactory,
        voidConverter: VoidConverter,
        firmwareUpdateRequestConverter: FirmwareUpdateRequestConverter,
        firmwareUpdateResponseConverter: FirmwareUpdateResponseConverter
    ) : FirmwareUpdateControlPointCharacteristic {
        // Both create methods pass the same first UUID and differ only in the second, which
        // selects the control point here.
        val characteristicClient = characteristicFactory.createCharacteristicClient(
            bleGattClientInternals,
            UUID.fromString("00000800-0000-1000-0000-009132591325"),
            UUID.fromString("00000801-0000-1000-0000-009132591325")
        )

        // Converter order must follow the type parameters <Void, FirmwareUpdateRequest,
        // FirmwareUpdateResponse>: the void converter, then the request converter, then the
        // response converter.
        return FirmwareUpdateControlPointCharacteristicImpl(
            voidConverter,
            firmwareUpdateRequestConverter,
            firmwareUpdateResponseConverter,
            characteristicClient
        )
    }

    /**
     * Create data characteristic.
     */
    fun createDataCharacteristic(
        bleGattClientInternals: GattClient,
        characteristicFactory: GattObjectFactory,
        voidConverter: VoidConverter,
        byteArrayConverter: ByteArrayConverter
    ): FirmwareUpdateStreaming {
        // Same first UUID as the control point; the second UUID selects the data characteristic.
        val characteristicClient = characteristicFactory.createCharacteristicClient(
            bleGattClientInternals,
            UUID.fromString("00000800-0000-1000-0000-009132591325"),
            UUID.fromString("00000802-0000-1000-0000-009132591325")
        )

        // One ByteArrayConverter instance fills both the second and third converter slots, because
        // both of those type parameters are ByteArray.
        return FirmwareUpdateDataCharacteristicImpl(
            voidConverter,
            byteArrayConverter,
            characteristicClient
        )
    }

    /**
     * Declares no members.
     */
    companion object
}
