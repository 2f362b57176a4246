/*
 * Immutable response model that pairs an exchange id with a confirm-data status and always reports
 * the CONFIRM_DATA op code. Equality, hashing and text use only the two constructor values, so the
 * fixed op code never affects comparison.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.client.ids.impl.model

class ConfirmDataSecureControlResponse(
  val exchangeId: Int,
  val status: ConfirmDataStatus
) : SecureControlResponse {
  override val opCode = SecureControlOpCode.CONFIRM_DATA

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ConfirmDataSecureControlResponse) return false

    if (exchangeId != other.exchangeId) return false
    if (status != other.status) return false

    return true
  }

  override fun hashCode(): Int {
    var result = exchangeId.hashCode()
    // This is the usual 31-multiplier mix, so equal exchangeId and status values always give equal
    // hashes, as equals requires.
    result = 31 * result + status.hashCode()
    return result
  }

  override fun toString(): String {
    return "ConfirmDataSecureControlResponse(exchangeId=$exchangeId, status=$status)"
  }
}
