/*
 * Builds the request for the remote device: an envelope tagged GET_REMOTE_DEVICE with a null
 * payload and no other state.
 */
package com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.adapter.adapterrequest;

import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.MessageEnvelope;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.MessageType;

public class GetRemoteDeviceRequest extends MessageEnvelope {

  public GetRemoteDeviceRequest() {
    super(MessageType.GET_REMOTE_DEVICE, null);
  }
}
