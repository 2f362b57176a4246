package com.pririrex.minimed.ngpsdk.firmwareupdate.api

/**
 * The operation needs connectivity that the phone does not have.
 */
class InsufficientConnectivityException : RuntimeException("Insufficient connectivity")
