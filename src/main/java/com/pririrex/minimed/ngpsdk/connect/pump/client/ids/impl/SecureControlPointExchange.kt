/*
 * Configures a TimeoutResponseTransformer for secure control requests and responses by passing it
 * the fixed value 30L; its body holds only an empty companion object.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.client.ids.impl

import com.pririrex.minimed.connect.ble.api.gatt.client.exchange.controlpoint.TimeoutResponseTransformer
import com.pririrex.minimed.ngpsdk.connect.pump.client.ids.impl.model.SecureControlRequest
import com.pririrex.minimed.ngpsdk.connect.pump.client.ids.impl.model.SecureControlResponse

class SecureControlPointExchange :
    TimeoutResponseTransformer<SecureControlRequest, SecureControlResponse>(
        30L
    ) {
    companion object
}
