/*
 * Ties GattOperations to secure control request and response types, with Void as the first type
 * argument, and exposes the characteristic's UUID.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.client.ids.impl.characteristic

import com.pririrex.minimed.connect.ble.api.gatt.client.GattOperations
import com.pririrex.minimed.ngpsdk.connect.pump.client.ids.impl.model.SecureControlRequest
import com.pririrex.minimed.ngpsdk.connect.pump.client.ids.impl.model.SecureControlResponse
import java.util.UUID

/**
 * Type-safe Secure Control characteristic identified by UUID value.
 */
interface SecureControlCharacteristic :
    GattOperations<Void, SecureControlRequest, SecureControlResponse> {
    companion object {
        private val SECURE_CONTROL_UUID: UUID = UUID.fromString("00000109-0000-1000-0000-009132591325")
        /**
         * Returns the private constant, which is parsed once when the companion is initialized, so
         * every access yields the same UUID.
         */
        val uuid: UUID
            get() = SECURE_CONTROL_UUID
    }
}
