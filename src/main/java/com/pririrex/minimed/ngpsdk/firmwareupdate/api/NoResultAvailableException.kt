package com.pririrex.minimed.ngpsdk.firmwareupdate.api

/**
 * A result was fetched for an operation that was never started.
 */
class NoResultAvailableException(operation: String) : RuntimeException("No result available for $operation")
