/*
 * Builds the outgoing request that asks for the local Bluetooth adapter state; it carries only its
 * message type and a null payload.
 */
package com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.adapter.adapterrequest;

import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.MessageEnvelope;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.MessageType;

public class GetLocalBluetoothAdapterStateRequest extends MessageEnvelope {

  public GetLocalBluetoothAdapterStateRequest() {
    super(MessageType.GET_LOCAL_BLUETOOTH_ADAPTER_STATE, null);
  }

}
