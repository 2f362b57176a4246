/*
 * Request model that carries an exchange id and raw key bytes, tagged with the SEND_DATA op code.
 * Hashing and text look at the array's contents rather than its identity.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.client.ids.impl.model

class SendDataSecureControlRequest(
  val exchangeId: Int,
  val keyData: ByteArray
) : SecureControlRequest {
  override val opCode = SecureControlOpCode.SEND_DATA

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SendDataSecureControlRequest) return false

    if (exchangeId != other.exchangeId) return false
    if (keyData != other.keyData) return false

    return true
  }

  override fun hashCode(): Int {
    var result = exchangeId.hashCode()
    // contentHashCode hashes the bytes themselves, so two arrays holding the same values hash
    // alike.
    result = 31 * result + keyData.contentHashCode()
    return result
  }

  override fun toString(): String {
    // contentToString lists the elements, such as [1, -2], rather than the array's type and
    // identity hash.
    return "SendDataSecureControlRequest(exchangeId=$exchangeId, keyData=${keyData.contentToString()})"
  }
}
