/*
 * Envelope typed for bond-state request parameters whose protected constructor passes a null type
 * and a null payload upward.
 */
package com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.bond.state;

import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.MessageEnvelope;

public class SetBondStateMessage extends MessageEnvelope<SetBondStateRequestParameters> {

    protected SetBondStateMessage() {
        super(null, null);
    }

}
