/*
 * Builds an envelope tagged GET_BOND_STATE that always carries a null payload, which is why it
 * extends the raw envelope type.
 */
package com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.bond.query;

import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.MessageEnvelope;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.MessageType;

public class GetBondStateMessage extends MessageEnvelope {

  public GetBondStateMessage() {
    super(MessageType.GET_BOND_STATE, null);
  }

}
