/*
 * Builds a read-only GATT server service that exposes device details over Bluetooth LE. Each
 * public factory method creates one characteristic accessor for a fixed characteristic UUID and
 * attaches the read callback it is given. The two private helpers do the shared work and differ
 * only in whether the value is converted as a String or as a ByteArray. createDeviceInfoService
 * then gathers the bindings of nine such accessors into one primary service, so callers must
 * create the accessors first, with the same GattServerProxy, and pass them in. The class keeps no
 * state between calls.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.deviceinfo

import android.bluetooth.BluetoothGattCharacteristic
import com.pririrex.minimed.connect.ble.api.gatt.GattObjectFactory
import com.pririrex.minimed.connect.ble.api.gatt.converter.builtin.ByteArrayConverter
import com.pririrex.minimed.connect.ble.api.gatt.converter.builtin.StringConverter
import com.pririrex.minimed.connect.ble.api.gatt.converter.builtin.VoidConverter
import com.pririrex.minimed.connect.ble.api.gatt.server.BleGattServerService
import com.pririrex.minimed.connect.ble.api.gatt.server.ConvertingGattValueAccessor
import com.pririrex.minimed.connect.ble.api.gatt.server.GattServerProxy
import com.pririrex.minimed.connect.ble.api.gatt.server.GattValueAccessor
import java.util.UUID

/**
 * Device information primary service.
 * Contains characteristics for pump details such as the manufacturer, model, serial number, revisions, etc.
 */
class DeviceInfoServices {

    companion object

    /**
     * Creates a ByteArray-valued characteristic under the device info service UUID with only the
     * read property and read permission, so it offers no write or notify. The byte array converter
     * handles the value, and the same VoidConverter fills both remaining converter slots, matching
     * the two Void type parameters of the returned accessor. The service UUID literal here is
     * identical to the ones in createStringCharacteristic and createDeviceInfoService, so a change
     * to one must be made in all three.
     */
    @Suppress("LongParameterList")
    private fun createByteArrayCharacteristic(
        characteristicFactory: GattObjectFactory,
        bleGattServerInternals: GattServerProxy,
        byteArrayConverter: ByteArrayConverter,
        voidConverter: VoidConverter,
        uuid: String,
        characteristicHandler: SimpleGattCallback<ByteArray>
    ): GattValueAccessor<ByteArray, Void, Void> =
        ConvertingGattValueAccessor(
            characteristicFactory.createServerCharacteristic(
                bleGattServerInternals,
                UUID.fromString("00000900-0000-1000-0000-009132591325"),
                UUID.fromString(uuid),
                BluetoothGattCharacteristic.PROPERTY_READ,
                BluetoothGattCharacteristic.PERMISSION_READ
            ),
            byteArrayConverter,
            voidConverter,
            voidConverter
        ).apply {
            // apply returns the accessor itself, not the result of setHandler, so the caller
            // receives an accessor whose handler is already set.
            setHandler(characteristicHandler)
        }

    /**
     * Same construction as createByteArrayCharacteristic, except that the value passes through the
     * StringConverter, so the handler supplies text rather than raw bytes.
     */
    @Suppress("LongParameterList")
    private fun createStringCharacteristic(
        characteristicFactory: GattObjectFactory,
        bleGattServerInternals: GattServerProxy,
        stringConverter: StringConverter,
        voidConverter: VoidConverter,
        uuid: String,
        characteristicHandler: SimpleGattCallback<String>
    ): GattValueAccessor<String, Void, Void> =
        ConvertingGattValueAccessor(
            characteristicFactory.createServerCharacteristic(
                bleGattServerInternals,
                UUID.fromString("00000900-0000-1000-0000-009132591325"),
                UUID.fromString(uuid),
                BluetoothGattCharacteristic.PROPERTY_READ,
                BluetoothGattCharacteristic.PERMISSION_READ
            ),
            stringConverter,
            voidConverter,
            voidConverter
        ).apply {
            // The handler is set before the accessor leaves this method, as in the byte array
            // helper.
            setHandler(characteristicHandler)
        }

    /**
     * Wraps the given accessors into one primary BleGattServerService under the device info
     * service UUID. Only each accessor's binding is handed to the service, and the binding list
     * keeps the same order as the parameters. The fourth argument is always an empty list. Each
     * accessor should come from the factory methods below, so that all of them share the read-only
     * setup and the same service UUID.
     */
    @Suppress("LongParameterList")
    fun createDeviceInfoService(
        bleGattServerInternals: GattServerProxy,
        manufacturerNameChar: GattValueAccessor<String, Void, Void>,
        modelNumberChar: GattValueAccessor<String, Void, Void>,
        serialNumberChar: GattValueAccessor<String, Void, Void>,
        hardwareRevChar: GattValueAccessor<String, Void, Void>,
        firmwareRevChar: GattValueAccessor<String, Void, Void>,
        softwareRevChar: GattValueAccessor<String, Void, Void>,
        systemIdChar: GattValueAccessor<ByteArray, Void, Void>,
        pnpIdChar: GattValueAccessor<ByteArray, Void, Void>,
        ieee11073RcdlChar: GattValueAccessor<ByteArray, Void, Void>
    ) = BleGattServerService(
        bleGattServerInternals,
        BleGattServerService.ServiceType.PRIMARY,
        "00000900-0000-1000-0000-009132591325",
        emptyList(),
        listOf(
            manufacturerNameChar,
            modelNumberChar,
            serialNumberChar,
            hardwareRevChar,
            firmwareRevChar,
            softwareRevChar,
            systemIdChar,
            pnpIdChar,
            ieee11073RcdlChar
        ).map { it.binding }
    )

    /**
     * Builds the system ID characteristic as raw bytes. Like every public factory here, it takes
     * the proxy before the object factory and swaps the two when calling the helper.
     * UUID.fromString throws IllegalArgumentException on a malformed literal, so a typo fails as
     * soon as the characteristic is built.
     */
    fun systemIdCharacteristic(
        bleGattServerInternals: GattServerProxy,
        characteristicFactory: GattObjectFactory,
        byteArrayConverter: ByteArrayConverter,
        voidConverter: VoidConverter,
        characteristicHandler: MacAddressInfo
    ): GattValueAccessor<ByteArray, Void, Void> =
        createByteArrayCharacteristic(
            characteristicFactory,
            bleGattServerInternals,
            byteArrayConverter,
            voidConverter,
            "00002A23-0000-1000-8000-00805F9B34FB",
            characteristicHandler
        )

    /**
     * Builds the IEEE 11073 characteristic. IeeeRcdlHandler.read returns a zero-length array on
     * every read, so clients always see an empty value.
     */
    fun ieee11073RcdlCharacteristic(
        bleGattServerInternals: GattServerProxy,
        characteristicFactory: GattObjectFactory,
        byteArrayConverter: ByteArrayConverter,
        voidConverter: VoidConverter,
        characteristicHandler: IeeeRcdlHandler
    ): GattValueAccessor<ByteArray, Void, Void> =
        createByteArrayCharacteristic(
            characteristicFactory,
            bleGattServerInternals,
            byteArrayConverter,
            voidConverter,
            "00002A2A-0000-1000-8000-00805F9B34FB",
            characteristicHandler
        )

    /**
     * Builds the PnP ID characteristic backed by PnpIdHandler, which returns a new 7-byte array on
     * each read.
     */
    fun pnpIdCharacteristic(
        bleGattServerInternals: GattServerProxy,
        characteristicFactory: GattObjectFactory,
        byteArrayConverter: ByteArrayConverter,
        voidConverter: VoidConverter,
        characteristicHandler: PnpIdHandler
    ): GattValueAccessor<ByteArray, Void, Void> =
        createByteArrayCharacteristic(
            characteristicFactory,
            bleGattServerInternals,
            byteArrayConverter,
            voidConverter,
            "00002A50-0000-1000-8000-00805F9B34FB",
            characteristicHandler
        )

    /**
     * Builds the serial number characteristic as a String value taken from the SerialNumberInfo
     * callback on each read.
     */
    fun serialNumberCharacteristic(
        bleGattServerInternals: GattServerProxy,
        characteristicFactory: GattObjectFactory,
        stringConverter: StringConverter,
        voidConverter: VoidConverter,
        characteristicHandler: SerialNumberInfo
    ): GattValueAccessor<String, Void, Void> =
        createStringCharacteristic(
            characteristicFactory,
            bleGattServerInternals,
            stringConverter,
            voidConverter,
            "00002A25-0000-1000-8000-00805F9B34FB",
            characteristicHandler
        )

    /**
     * Builds the software revision characteristic; clients receive whatever string the passed
     * callback's read returns.
     */
    fun softwareRevisionCharacteristic(
        bleGattServerInternals: GattServerProxy,
        characteristicFactory: GattObjectFactory,
        stringConverter: StringConverter,
        voidConverter: VoidConverter,
        characteristicHandler: ModelNumberInfo
    ): GattValueAccessor<String, Void, Void> =
        createStringCharacteristic(
            characteristicFactory,
            bleGattServerInternals,
            stringConverter,
            voidConverter,
            "00002A28-0000-1000-8000-00805F9B34FB",
            characteristicHandler
        )

    /**
     * Builds the firmware revision characteristic; FirmwareRevisionHandler supplies the sanitized
     * build ID.
     */
    fun firmwareRevisionCharacteristic(
        bleGattServerInternals: GattServerProxy,
        characteristicFactory: GattObjectFactory,
        stringConverter: StringConverter,
        voidConverter: VoidConverter,
        characteristicHandler: FirmwareRevisionHandler
    ): GattValueAccessor<String, Void, Void> =
        createStringCharacteristic(
            characteristicFactory,
            bleGattServerInternals,
            stringConverter,
            voidConverter,
            "00002A26-0000-1000-8000-00805F9B34FB",
            characteristicHandler
        )

    /**
     * Builds the hardware revision characteristic; HardwareRevisionHandler supplies the sanitized
     * incremental value from the environment provider.
     */
    fun hardwareRevisionCharacteristic(
        bleGattServerInternals: GattServerProxy,
        characteristicFactory: GattObjectFactory,
        stringConverter: StringConverter,
        voidConverter: VoidConverter,
        characteristicHandler: HardwareRevisionHandler
    ): GattValueAccessor<String, Void, Void> =
        createStringCharacteristic(
            characteristicFactory,
            bleGattServerInternals,
            stringConverter,
            voidConverter,
            "00002A27-0000-1000-8000-00805F9B34FB",
            characteristicHandler
        )

    /**
     * Builds the manufacturer name characteristic; ManufacturerNameHandler's read is declared as
     * String?, so its value may be null.
     */
    fun manufacturerNameCharacteristic(
        bleGattServerInternals: GattServerProxy,
        characteristicFactory: GattObjectFactory,
        stringConverter: StringConverter,
        voidConverter: VoidConverter,
        characteristicHandler: ManufacturerNameHandler
    ): GattValueAccessor<String, Void, Void> =
        createStringCharacteristic(
            characteristicFactory,
            bleGattServerInternals,
            stringConverter,
            voidConverter,
            "00002A29-0000-1000-8000-00805F9B34FB",
            characteristicHandler
        )

    /**
     * Builds the model number characteristic from ModelNumberHandler, which sanitizes the
     * environment's model string before returning it.
     */
    fun modelNumberCharacteristic(
        bleGattServerInternals: GattServerProxy,
        characteristicFactory: GattObjectFactory,
        stringConverter: StringConverter,
        voidConverter: VoidConverter,
        characteristicHandler: ModelNumberHandler
    ): GattValueAccessor<String, Void, Void> =
        createStringCharacteristic(
            characteristicFactory,
            bleGattServerInternals,
            stringConverter,
            voidConverter,
            "00002A24-0000-1000-8000-00805F9B34FB",
            characteristicHandler
        )
}
