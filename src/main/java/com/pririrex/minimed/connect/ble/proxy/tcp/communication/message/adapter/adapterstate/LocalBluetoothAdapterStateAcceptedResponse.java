/*
 * Acknowledges that a local adapter state message was accepted, passing the
 * LOCAL_BLUETOOTH_ADAPTER_STATE_ACCEPTED type and a null payload to AcceptedMessage.
 */
package com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.adapter.adapterstate;

import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.AcceptedMessage;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.MessageType;

public class LocalBluetoothAdapterStateAcceptedResponse extends AcceptedMessage {

  public LocalBluetoothAdapterStateAcceptedResponse() {
    super(MessageType.LOCAL_BLUETOOTH_ADAPTER_STATE_ACCEPTED, null);
  }

}
