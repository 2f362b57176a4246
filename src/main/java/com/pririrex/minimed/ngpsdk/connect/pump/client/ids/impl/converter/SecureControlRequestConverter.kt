/*
 * Serializes secure control requests into GATT payloads one field at a time, using a running
 * offset. Only SEND_DATA is packed, as opcode, then exchange ID, then the raw key bytes; any other
 * opcode throws ConversionNotSupportedException.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.client.ids.impl.converter

import com.pririrex.minimed.connect.ble.api.gatt.GattPayload
import com.pririrex.minimed.connect.ble.api.gatt.converter.ConversionNotSupportedException
import com.pririrex.minimed.connect.ble.api.gatt.converter.TypeConverterBase
import com.pririrex.minimed.ngpsdk.connect.pump.client.ids.impl.model.SecureControlOpCode
import com.pririrex.minimed.ngpsdk.connect.pump.client.ids.impl.model.SecureControlRequest
import com.pririrex.minimed.ngpsdk.connect.pump.client.ids.impl.model.SendDataSecureControlRequest

class SecureControlRequestConverter :
    TypeConverterBase<SecureControlRequest>() {
    override fun getValueType() =
        SecureControlRequest::class.java

    override fun pack(request: SecureControlRequest): GattPayload = GattPayload.Builder()
        .apply {
            // Write OpCode field
            var offset = 0
            putValue(request.opCode.value, 17, offset)
            // Advances by the low nibble of the same format argument given to putValue, so the two
            // must change together or later fields land at the wrong offsets.
            offset += GattPayload.lowNibble(17)

            when (request.opCode) {
                SecureControlOpCode.SEND_DATA -> {
                    request as SendDataSecureControlRequest
                    putValue(request.exchangeId, 18, offset)
                    offset += GattPayload.lowNibble(18)
                    // The key bytes have no length field and fill the rest of the payload, so
                    // their length is implied by the payload size.
                    putBytes(request.keyData, offset)
                }
                else ->
                    throw ConversionNotSupportedException(
                        "Packing of ${request.opCode} request is not supported"
                    )
            }
        }
        .build()
}
