/*
 * Builds a primary GATT server service that exposes one port characteristic, in two steps the
 * caller must run in order. createSakePortCharacteristic first makes a server characteristic
 * through GattObjectFactory and wraps it in a converting accessor typed Void, ByteArray,
 * ByteArray. createService then takes that ServerOperation and registers only its binding in a new
 * BleGattServerService on the same GattServerProxy.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.sake2

import com.pririrex.minimed.connect.ble.api.gatt.GattObjectFactory
import com.pririrex.minimed.connect.ble.api.gatt.converter.builtin.ByteArrayConverter
import com.pririrex.minimed.connect.ble.api.gatt.converter.builtin.VoidConverter
import com.pririrex.minimed.connect.ble.api.gatt.server.BleGattServerCharacteristic
import com.pririrex.minimed.connect.ble.api.gatt.server.BleGattServerService
import com.pririrex.minimed.connect.ble.api.gatt.server.ConvertingGattValueAccessor
import com.pririrex.minimed.connect.ble.api.gatt.server.GattServerProxy
import java.util.UUID

/**
 * Responsible for creating the Sake server service and its port characteristic.
 */
class SakeServiceFactory {

    /**
     * These constants are public so other code can refer to the same service and characteristic.
     * The port UUID shares its first group with the service UUID but differs in the later groups.
     */
    companion object {
        // the service uuid
        const val SAKE_SERVICE_UUID = "0000FE82-0000-1000-8000-00805F9B34FB"

        // characteristic uuids
        const val SAKE_PORT_UUID = "0000FE82-0000-1000-0000-009132591325"
    }

    /**
     * The service UUID is passed here as the raw String, while the characteristic step parses it
     * with UUID.fromString, so both calls must name the same service. The fourth argument is an
     * empty list, and the characteristic list holds only the port binding.
     */
    fun createService(
        bleGattServerInternals: GattServerProxy,
        sakePortChar: ServerOperation
    ) =
        BleGattServerService(
            bleGattServerInternals,
            BleGattServerService.ServiceType.PRIMARY,
            SAKE_SERVICE_UUID,
            emptyList(),
            listOf(
                sakePortChar.binding
            )
        )

    /**
     * Create the SakePort characteristic
     */
    fun createSakePortCharacteristic(
        bleGattServerInternals: GattServerProxy,
        characteristicFactory: GattObjectFactory,
        voidConverter: VoidConverter,
        byteArrayConverter: ByteArrayConverter
    ): ServerOperation {
        val characteristic =
            characteristicFactory.createServerCharacteristic(
                bleGattServerInternals,
                UUID.fromString(SAKE_SERVICE_UUID),  // the parent service UUID
                UUID.fromString(SAKE_PORT_UUID),  // the characteristic UUID
                24,  // the properties
                16  // the permissions
            )

        // Unlike the client wrappers, voidConverter comes first here, and byteArrayConverter fills
        // both remaining ByteArray slots.
        return SakePortCharacteristicImpl(voidConverter, byteArrayConverter, characteristic)
    }

    /*
     * The SakePort Characteristic implementation.
     */
    private class SakePortCharacteristicImpl(
        voidConverter: VoidConverter,
        byteArrayConverter: ByteArrayConverter,
        characteristic: BleGattServerCharacteristic
    ) : ConvertingGattValueAccessor<Void, ByteArray, ByteArray>(
        characteristic,
        voidConverter,
        byteArrayConverter,
        byteArrayConverter
    ), ServerOperation

}
