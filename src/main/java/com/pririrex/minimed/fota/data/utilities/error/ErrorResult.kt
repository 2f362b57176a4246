package com.pririrex.minimed.fota.data.utilities.error

/**
 * An error as the app's layers report it, mapped from a throwable by a [ThrowableMapper].
 */
interface ErrorResult
