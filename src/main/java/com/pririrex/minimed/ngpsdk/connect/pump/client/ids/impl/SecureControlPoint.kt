/*
 * Binds the generic ControlPointExchanger to secure control request and response types, which is
 * what PublicKeyExchangeImpl executes its SEND_DATA requests through.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.client.ids.impl

import com.pririrex.minimed.connect.ble.api.gatt.client.exchange.controlpoint.ControlPointExchanger
import com.pririrex.minimed.ngpsdk.connect.pump.client.ids.impl.model.SecureControlRequest
import com.pririrex.minimed.ngpsdk.connect.pump.client.ids.impl.model.SecureControlResponse

/**
 * Strongly typed [ControlPointExchanger].
 */
interface SecureControlPoint :
        ControlPointExchanger<SecureControlRequest, SecureControlResponse> {
    companion object
}
