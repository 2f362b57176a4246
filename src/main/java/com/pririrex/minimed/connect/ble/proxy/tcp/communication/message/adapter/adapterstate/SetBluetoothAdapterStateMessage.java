/*
 * Types a message envelope to carry SetBluetoothAdapterStateParameters; its protected no-argument
 * constructor passes null for both envelope arguments.
 */
package com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.adapter.adapterstate;

import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.MessageEnvelope;

public class SetBluetoothAdapterStateMessage extends MessageEnvelope<SetBluetoothAdapterStateParameters> {

  protected SetBluetoothAdapterStateMessage() {
    super(null, null);
  }

}
