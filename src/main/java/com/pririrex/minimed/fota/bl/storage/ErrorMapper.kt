/*
 * Converts a Throwable into an ErrorResult by trying, in order, the BLE, Teneo and
 * insufficient-connectivity checks, and otherwise falls back to BaseThrowableMapper.map. The order
 * decides the result: a throwable that matches more than one check gets the first matching type.
 */
package com.pririrex.minimed.fota.bl.storage

import com.pririrex.minimed.connect.ble.errors.GattErrors
import com.pririrex.minimed.fota.data.utilities.error.BaseThrowableMapper
import com.pririrex.minimed.fota.data.utilities.error.ErrorResult
import com.pririrex.minimed.fota.data.utilities.error.ThrowableMapper
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.InsufficientConnectivityException
import com.pririrex.minimed.teneo.api.TeneoException

/**
 * Mapper responsible for mapping errors from libraries to our own version
 */
public class ErrorMapper : BaseThrowableMapper(), ThrowableMapper {

    override fun map(throwable: Throwable): ErrorResult {
        return when {
            throwable.isBleError() -> {
                ErrorType.BleError
            }
            throwable.isTeneoError() -> {
                ErrorType.TeneoError
            }
            throwable.isInsufficientConnectivity() -> {
                ErrorType.InsufficientConnectivityError
            }
            else -> {
                super.map(throwable)
            }
        }
    }

    private fun Throwable.isBleError(): Boolean {
        // GattErrors.matchesCause is used with GattErrors.isCommunicationError as the test.
        return GattErrors.matchesCause(this) { isBleLibraryError(it) }
    }

    /**
     * Recurses down the cause chain, so a TeneoException wrapped at any depth matches. For
     * example, RuntimeException caused by IOException caused by TeneoException gives true.
     */
    private fun Throwable.isTeneoError(): Boolean {
        return when {
            this is TeneoException -> {
                true
            }
            cause != null -> {
                cause!!.isTeneoError()
            }
            else -> {
                false
            }
        }
    }

    /**
     * Only the throwable itself is tested, not its causes, so a wrapped
     * InsufficientConnectivityException falls through to super.map.
     */
    private fun Throwable.isInsufficientConnectivity(): Boolean {
        return this is InsufficientConnectivityException
    }

    private fun isBleLibraryError(throwable: Throwable?): Boolean = GattErrors.isCommunicationError(throwable)
}
