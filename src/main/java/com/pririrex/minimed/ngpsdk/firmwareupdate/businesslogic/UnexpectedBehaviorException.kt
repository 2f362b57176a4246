package com.pririrex.minimed.ngpsdk.firmwareupdate.businesslogic

/**
 * Thrown when pump reports unexpected behavior error, such as giving CANCEL command twice in a row.
 */
class UnexpectedBehaviorException(message: String) : Error(message)
