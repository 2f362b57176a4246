/*
 * Parses secure control responses from GATT payloads by reading fields at a running offset, in the
 * same order the request converter writes them. It reads the opcode and, for CONFIRM_DATA, the
 * exchange ID and status, then builds the ConfirmDataSecureControlResponse that
 * PublicKeyExchangeImpl checks.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.client.ids.impl.converter

import com.pririrex.minimed.connect.ble.api.gatt.GattPayload
import com.pririrex.minimed.connect.ble.api.gatt.converter.ConversionNotSupportedException
import com.pririrex.minimed.connect.ble.api.gatt.converter.TypeConverterBase
import com.pririrex.minimed.connect.ble.api.gatt.converter.UnpackingException
import com.pririrex.minimed.connect.ble.api.gatt.converter.lookup.ValueLookup
import com.pririrex.minimed.ngpsdk.connect.pump.client.ids.impl.model.ConfirmDataSecureControlResponse
import com.pririrex.minimed.ngpsdk.connect.pump.client.ids.impl.model.ConfirmDataStatus
import com.pririrex.minimed.ngpsdk.connect.pump.client.ids.impl.model.SecureControlOpCode
import com.pririrex.minimed.ngpsdk.connect.pump.client.ids.impl.model.SecureControlResponse

class SecureControlResponseConverter :
    TypeConverterBase<SecureControlResponse>() {
    override fun getValueType() = SecureControlResponse::class.java

    override fun unpack(payload: GattPayload): SecureControlResponse = with(payload) {
        var offset = 0
        // Read OpCode field
        val intValue = readInt(payload, 17, offset)
        offset += GattPayload.lowNibble(17)
        // With a null default, findByValue gives null for an unmatched value, which becomes
        // UnpackingException; a known opcode other than CONFIRM_DATA goes to the else branch and
        // throws ConversionNotSupportedException instead.
        val opCode =
            ValueLookup.findByValue(intValue, SecureControlOpCode.values(), null)
                ?: throw UnpackingException(
                    "Unknown Op Code in SecureControlResponse: $intValue"
                )

        return when (opCode) {
            SecureControlOpCode.CONFIRM_DATA -> {
                val exchangeId = readInt(payload, 18, offset)
                offset += GattPayload.lowNibble(18)
                // The status uses the same format argument as the opcode, so both advance the
                // offset by the same amount.
                val statusIntValue = readInt(payload, 17, offset)
                offset += GattPayload.lowNibble(17)
                val status =
                    ValueLookup.findByValue(statusIntValue, ConfirmDataStatus.values(), null)
                        ?: throw UnpackingException(
                            "Unknown ConfirmDataStatus value: $statusIntValue"
                        )

                ConfirmDataSecureControlResponse(exchangeId, status)
            }
            else ->
                throw ConversionNotSupportedException(
                    "Unpacking of $opCode is not supported"
                )
        }.also {
            // Runs only once a response has been built, and passes checkLength the total number of
            // bytes consumed so the payload can be compared against the fields read.
            checkLength(payload, offset)
        }
    }
}
