/*
 * Pairs a type string with raw bytes and overrides equals and hashCode, so instances with equal
 * type and equal byte content compare equal and hash alike, which generated data-class members
 * would not do for an array.
 */
package com.pririrex.minimed.fota.data.backend.model

data class FileData(
  val type: String,
  val data: ByteArray
) {
  // Arrays are compared by content, not by reference
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // A null other also fails here, because its javaClass is null.
    if (javaClass != other?.javaClass) return false

    other as FileData

    if (type != other.type) return false
    if (!data.contentEquals(other.data)) return false

    return true
  }

  override fun hashCode(): Int {
    // Matches equals: the type hash times 31 plus the content hash of the bytes, so equal objects
    // always get equal hashes.
    return type.hashCode() * 31 + data.contentHashCode()
  }
}
