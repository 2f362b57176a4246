/*
 * Carries the IFU language-mismatch message, which the validator passes to the error tracker
 * instead of throwing it.
 */
package com.pririrex.minimed.fota.bl.ifu.model

internal class IfuValidationException(msg: String) : IllegalArgumentException(msg)
