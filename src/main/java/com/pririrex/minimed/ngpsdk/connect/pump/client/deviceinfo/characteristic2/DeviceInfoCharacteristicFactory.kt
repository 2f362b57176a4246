/*
 * Builds typed client-side wrappers for eight characteristics that all sit under one parent
 * service UUID, with every method following the same two steps. A method first asks the supplied
 * GattObjectFactory for a raw GattCharacteristicClient, bound to the given GattClient, the service
 * UUID and that characteristic's UUID. It then wraps the result in a private subclass of
 * TypedBleGattClientCharacteristicImpl that also implements the matching public characteristic
 * interface. The factory keeps no state, so callers own the client, factory and converters and may
 * call the methods in any order. Six wrappers carry a String value, one a PnpId and one a
 * SystemId, and each fills its two remaining type slots with Void.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.characteristic2

import com.pririrex.minimed.connect.ble.api.gatt.GattObjectFactory
import com.pririrex.minimed.connect.ble.api.gatt.client.GattCharacteristicClient
import com.pririrex.minimed.connect.ble.api.gatt.client.GattClient
import com.pririrex.minimed.connect.ble.api.gatt.client.TypedBleGattClientCharacteristicImpl
import com.pririrex.minimed.connect.ble.api.gatt.converter.builtin.StringConverter
import com.pririrex.minimed.connect.ble.api.gatt.converter.builtin.VoidConverter
import com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.characteristic.FirmwareRevisionCharacteristic
import com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.characteristic.HardwareRevisionCharacteristic
import com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.characteristic.ManufacturerNameCharacteristic
import com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.characteristic.ModelNumberCharacteristic
import com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.characteristic.PnpIdCharacteristic
import com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.characteristic.SerialNumberCharacteristic
import com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.characteristic.SoftwareRevisionCharacteristic
import com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.characteristic.SystemIdCharacteristic
import com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.converter.PnpIdConverter
import com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.converter.SystemIdConverter
import com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.model.PnpId
import com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.model.SystemId
import java.util.UUID

/**
 * Parent service UUID passed by all eight create methods, so changing it moves every
 * characteristic at once. The constants are full 128-bit strings parsed by UUID.fromString; a
 * malformed edit compiles but makes that call throw IllegalArgumentException when the method runs.
 */
private const val MANUFACTURER_SERVICE_UUID = "0000180A-0000-1000-8000-00805F9B34FB"
/**
 * Each characteristic UUID below shares the service UUID's layout, differs only in its first
 * group, and is used by exactly one create method.
 */
private const val MANUFACTURER_NAME_UUID = "00002A29-0000-1000-8000-00805F9B34FB"

private const val MODEL_NUMBER_UUID = "00002A24-0000-1000-8000-00805F9B34FB"
private const val SERIAL_NUMBER_UUID = "00002A25-0000-1000-8000-00805F9B34FB"
private const val HW_REVISION_UUID = "00002A27-0000-1000-8000-00805F9B34FB"
private const val FIRMWARE_REVISION_UUID = "00002A26-0000-1000-8000-00805F9B34FB"
private const val SOFTWARE_REVISION_UUID = "00002A28-0000-1000-8000-00805F9B34FB"
/**
 * PNPID and SYSTEM_ID are the only characteristics here whose values go through their own
 * converters instead of StringConverter.
 */
private const val PNPID_UUID = "00002A50-0000-1000-8000-00805F9B34FB"
private const val SYSTEM_ID_UUID = "00002A23-0000-1000-8000-00805F9B34FB"

/**
 * Creates the characteristics of the device information service.
 */
internal class DeviceInfoCharacteristicFactory {

    /**
     * Create the ManufacturerName characteristic
     */
    fun createManufacturerName(
        bleGattClientInternals: GattClient,
        characteristicFactory: GattObjectFactory,
        stringConverter: StringConverter,
        voidConverter: VoidConverter
    ): ManufacturerNameCharacteristic {
        // Both UUIDs are parsed again on every call. The raw client bound to
        // bleGattClientInternals is not kept by this factory; it is only handed to the wrapper.
        val characteristic =
            characteristicFactory.createCharacteristicClient(
                bleGattClientInternals,
                UUID.fromString(MANUFACTURER_SERVICE_UUID),  // the parent service UUID
                UUID.fromString(MANUFACTURER_NAME_UUID)
            )

        // A new wrapper is constructed on every call, even for identical arguments.
        // stringConverter fills the String slot, and the single voidConverter is reused for both
        // Void slots.
        return ManufacturerNameCharacteristicImpl(stringConverter, voidConverter, characteristic)
    }

    /**
     * Creates the PnP ID characteristic.
     */
    fun createPnpId(
        bleGattClientInternals: GattClient,
        characteristicFactory: GattObjectFactory,
        pnpIdConverter: PnpIdConverter,
        voidConverter: VoidConverter
    ): PnpIdCharacteristic {
        // Same parent service as the string characteristics; only the characteristic UUID and the
        // converter differ.
        val characteristic =
            characteristicFactory.createCharacteristicClient(
                bleGattClientInternals,
                UUID.fromString(MANUFACTURER_SERVICE_UUID),  // the parent service UUID
                UUID.fromString(PNPID_UUID)
            )

        // pnpIdConverter fills the first type slot, so this wrapper's typed value is a PnpId
        // rather than a String.
        return PnpIdCharacteristicImpl(pnpIdConverter, voidConverter, characteristic)
    }

    /**
     * Creates the System ID characteristic.
     */
    fun createSystemId(
        bleGattClientInternals: GattClient,
        characteristicFactory: GattObjectFactory,
        systemIdConverter: SystemIdConverter,
        voidConverter: VoidConverter
    ): SystemIdCharacteristic {
        // Built exactly like the PnP ID client, under the same parent service.
        val characteristic =
            characteristicFactory.createCharacteristicClient(
                bleGattClientInternals,
                UUID.fromString(MANUFACTURER_SERVICE_UUID),  // the parent service UUID
                UUID.fromString(SYSTEM_ID_UUID)
            )

        // systemIdConverter supplies the SystemId value type, and the two Void slots again share
        // voidConverter.
        return SystemIdCharacteristicImpl(systemIdConverter, voidConverter, characteristic)
    }

    /**
     * Creates the Model Number characteristic.
     */
    fun createModelNumber(
        bleGattClientInternals: GattClient,
        characteristicFactory: GattObjectFactory,
        stringConverter: StringConverter,
        voidConverter: VoidConverter
    ): ModelNumberCharacteristic {
        val characteristic =
            characteristicFactory.createCharacteristicClient(
                bleGattClientInternals,
                UUID.fromString(MANUFACTURER_SERVICE_UUID),  // the parent service UUID
                UUID.fromString(MODEL_NUMBER_UUID)
            )

        // The model number, serial number and three revision methods differ from
        // createManufacturerName only in the characteristic UUID and the returned interface. A
        // further string characteristic would follow the same shape, with its own UUID constant
        // and private class.
        return ModelNumberCharacteristicImpl(stringConverter, voidConverter, characteristic)
    }

    /**
     * Creates the Serial Number characteristic.
     */
    fun createSerialNumber(
        bleGattClientInternals: GattClient,
        characteristicFactory: GattObjectFactory,
        stringConverter: StringConverter,
        voidConverter: VoidConverter
    ): SerialNumberCharacteristic {
        val characteristic =
            characteristicFactory.createCharacteristicClient(
                bleGattClientInternals,
                UUID.fromString(MANUFACTURER_SERVICE_UUID),  // the parent service UUID
                UUID.fromString(SERIAL_NUMBER_UUID)
            )

        // Same converters as the model number wrapper; only SERIAL_NUMBER_UUID and the interface
        // change.
        return SerialNumberCharacteristicImpl(stringConverter, voidConverter, characteristic)
    }

    /**
     * Creates the hardware revision characteristic.
     */
    fun createHardwareRevision(
        bleGattClientInternals: GattClient,
        characteristicFactory: GattObjectFactory,
        stringConverter: StringConverter,
        voidConverter: VoidConverter
    ): HardwareRevisionCharacteristic {
        val characteristic =
            characteristicFactory.createCharacteristicClient(
                bleGattClientInternals,
                UUID.fromString(MANUFACTURER_SERVICE_UUID),  // the parent service UUID
                UUID.fromString(HW_REVISION_UUID)
            )

        // HW_REVISION_UUID is the only input that separates this client from the firmware and
        // software revision clients.
        return HardwareRevisionCharacteristicImpl(stringConverter, voidConverter, characteristic)
    }

    /**
     * Creates the firmware revision characteristic.
     */
    fun createFirmwareRevision(
        bleGattClientInternals: GattClient,
        characteristicFactory: GattObjectFactory,
        stringConverter: StringConverter,
        voidConverter: VoidConverter
    ): FirmwareRevisionCharacteristic {
        val characteristic =
            characteristicFactory.createCharacteristicClient(
                bleGattClientInternals,
                UUID.fromString(MANUFACTURER_SERVICE_UUID),  // the parent service UUID
                UUID.fromString(FIRMWARE_REVISION_UUID)
            )

        return FirmwareRevisionCharacteristicImpl(stringConverter, voidConverter, characteristic)
    }

    /**
     * Creates the software revision characteristic.
     */
    fun createSoftwareRevision(
        bleGattClientInternals: GattClient,
        characteristicFactory: GattObjectFactory,
        stringConverter: StringConverter,
        voidConverter: VoidConverter
    ): SoftwareRevisionCharacteristic {
        val characteristic =
            characteristicFactory.createCharacteristicClient(
                bleGattClientInternals,
                UUID.fromString(MANUFACTURER_SERVICE_UUID),  // the parent service UUID
                UUID.fromString(SOFTWARE_REVISION_UUID)
            )

        // Last of the six String-valued wrappers; all six share the one stringConverter instance
        // the caller passes in.
        return SoftwareRevisionCharacteristicImpl(stringConverter, voidConverter, characteristic)
    }

    /**
     * The constructor reorders its arguments for the superclass: the raw characteristic goes
     * first, then the typed-value converter, then voidConverter twice. Each converter's position
     * matches a type argument, so the order must follow <String, Void, Void>.
     */
    private class ManufacturerNameCharacteristicImpl(
        stringConverter: StringConverter,
        voidConverter: VoidConverter,
        characteristic: GattCharacteristicClient
    ) : TypedBleGattClientCharacteristicImpl<String, Void, Void>(
        characteristic,
        stringConverter,
        voidConverter,
        voidConverter
    ), ManufacturerNameCharacteristic

    /**
     * Same shape as ManufacturerNameCharacteristicImpl; only the implemented interface differs,
     * which lets callers tell this characteristic apart by type.
     */
    private class HardwareRevisionCharacteristicImpl(
        stringConverter: StringConverter,
        voidConverter: VoidConverter,
        characteristic: GattCharacteristicClient
    ) : TypedBleGattClientCharacteristicImpl<String, Void, Void>(
        characteristic,
        stringConverter,
        voidConverter,
        voidConverter
    ), HardwareRevisionCharacteristic

    /**
     * Identical to the hardware revision wrapper except for the FirmwareRevisionCharacteristic
     * interface.
     */
    private class FirmwareRevisionCharacteristicImpl(
        stringConverter: StringConverter,
        voidConverter: VoidConverter,
        characteristic: GattCharacteristicClient
    ) : TypedBleGattClientCharacteristicImpl<String, Void, Void>(
        characteristic,
        stringConverter,
        voidConverter,
        voidConverter
    ), FirmwareRevisionCharacteristic

    /**
     * Identical to the other revision wrappers except for the SoftwareRevisionCharacteristic
     * interface.
     */
    private class SoftwareRevisionCharacteristicImpl(
        stringConverter: StringConverter,
        voidConverter: VoidConverter,
        characteristic: GattCharacteristicClient
    ) : TypedBleGattClientCharacteristicImpl<String, Void, Void>(
        characteristic,
        stringConverter,
        voidConverter,
        voidConverter
    ), SoftwareRevisionCharacteristic

    /**
     * Same layout as the string wrappers, with SystemId as the first type argument and
     * systemIdConverter in the matching position.
     */
    private class SystemIdCharacteristicImpl(
        systemIdConverter: SystemIdConverter,
        voidConverter: VoidConverter,
        characteristic: GattCharacteristicClient
    ) : TypedBleGattClientCharacteristicImpl<SystemId, Void, Void>(
        characteristic,
        systemIdConverter,
        voidConverter,
        voidConverter
    ), SystemIdCharacteristic

    /**
     * String wrapper that differs from the serial number one only in its interface.
     */
    private class ModelNumberCharacteristicImpl(
        stringConverter: StringConverter,
        voidConverter: VoidConverter,
        characteristic: GattCharacteristicClient
    ) : TypedBleGattClientCharacteristicImpl<String, Void, Void>(
        characteristic,
        stringConverter,
        voidConverter,
        voidConverter
    ), ModelNumberCharacteristic

    private class SerialNumberCharacteristicImpl(
        stringConverter: StringConverter,
        voidConverter: VoidConverter,
        characteristic: GattCharacteristicClient
    ) : TypedBleGattClientCharacteristicImpl<String, Void, Void>(
        characteristic,
        stringConverter,
        voidConverter,
        voidConverter
    ), SerialNumberCharacteristic

    /**
     * Mirrors SystemIdCharacteristicImpl, with PnpId and pnpIdConverter in the first slot.
     */
    private class PnpIdCharacteristicImpl(
        pnpIdConverter: PnpIdConverter,
        voidConverter: VoidConverter,
        characteristic: GattCharacteristicClient
    ) : TypedBleGattClientCharacteristicImpl<PnpId, Void, Void>(
        characteristic,
        pnpIdConverter,
        voidConverter,
        voidConverter
    ), PnpIdCharacteristic
}
