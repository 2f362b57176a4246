/*
 * Builds an accepted message tagged BOND_STATE_UPDATED with null parameters, so under the
 * inherited equality any two instances are equal.
 */
package com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.bond.state;

import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.AcceptedMessage;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.MessageType;

public class BondStateUpdatedMessage extends AcceptedMessage {

  public BondStateUpdatedMessage() {
    super(MessageType.BOND_STATE_UPDATED, null);
  }
}
