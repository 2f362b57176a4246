package com.pririrex.minimed.ngpsdk.firmwareupdate.businesslogic

/**
 * Thrown when a procedure is not permitted at the current package transfer stage.
 */
class ProcedureNotPermittedException(message: String) : Error(message)
