/*
 * Common contract for secure control responses, each of which exposes its op code.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.client.ids.impl.model

interface SecureControlResponse {
  val opCode: SecureControlOpCode
}
