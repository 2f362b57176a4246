/*
 * Signals an invalid device token, and it always requires a non-null cause.
 */
package com.pririrex.minimed.teneo.api

class InvalidDeviceTokenException(message: String, cause: Throwable) : TeneoException(message, cause)
