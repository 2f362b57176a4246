/*
 * Creates the NOS port, a typed client over an unencrypted GATT characteristic. Its single method
 * looks up the raw characteristic by fixed service and characteristic ids and wraps it with three
 * converters for the value, request and response types. The result adds no members beyond the
 * NosPort interface.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.client.nos.implementation.factory

import com.pririrex.minimed.connect.ble.api.gatt.GattObjectFactory
import com.pririrex.minimed.connect.ble.api.gatt.client.GattClient
import com.pririrex.minimed.connect.ble.api.gatt.client.TypedBleGattClientCharacteristicImpl
import com.pririrex.minimed.ngpsdk.connect.pump.client.nos.implementation.port.NosPort
import com.pririrex.minimed.ngpsdk.connect.pump.client.nos.implementation.converter.ConnectionModeUnpacker
import com.pririrex.minimed.ngpsdk.connect.pump.client.nos.implementation.converter.NosRequestPacker
import com.pririrex.minimed.ngpsdk.connect.pump.client.nos.implementation.converter.NosResponseUnpacker
import com.pririrex.minimed.ngpsdk.connect.pump.client.nos.implementation.model.NosPortRequest
import com.pririrex.minimed.ngpsdk.connect.pump.client.nos.implementation.model.NosPortResponse
import com.pririrex.minimed.ngpsdk.connect.pump.client.nos.implementation.model.NosPortValue
import java.util.UUID

class NosPortExchangeFactory {

  fun createNosPortValue(
      bleGattClientInternals: GattClient,
      characteristicFactory: GattObjectFactory,
      nosPortValueConverter: ConnectionModeUnpacker,
      nosPortRequestConverter: NosRequestPacker,
      nosPortResponseConverter: NosResponseUnpacker
  ): NosPort {
    // Builds a plain client with no encryptor. The service id (…0500…) and the characteristic id
    // (…0510…) share the suffix of the secure control service id, and both are parsed again on
    // every call.
    val nosPortCharacteristic =
      characteristicFactory.createCharacteristicClient(
        bleGattClientInternals,
        UUID.fromString("00000500-0000-1000-0000-009132591325"),
        UUID.fromString("00000510-0000-1000-0000-009132591325"))
    // Converters follow the type argument order: ConnectionModeUnpacker for NosPortValue,
    // NosRequestPacker for NosPortRequest and NosResponseUnpacker for NosPortResponse.
    return object :
      TypedBleGattClientCharacteristicImpl<NosPortValue, NosPortRequest, NosPortResponse>(
        nosPortCharacteristic,
        nosPortValueConverter,
        nosPortRequestConverter,
        nosPortResponseConverter
      ), NosPort {}
  }
}
