/*
 * Common contract for secure control requests, each of which exposes its op code.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.client.ids.impl.model

interface SecureControlRequest {
  val opCode: SecureControlOpCode
}
