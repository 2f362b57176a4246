package com.pririrex.minimed.ngpsdk.securesession.api

/**
 * An interface which provides callbacks when a secure session service state was changed.
 */
interface SecureSessionCallback {

    /**
     * Indicates a secure session service was started.
     */
    fun onStarted()

    /**
     * Indicates a change in a secure session connectivity.
     * @param connected flags if there is an active connection
     */
    fun onConnectionChanged(connected: Boolean)

    /**
     * Indicates a secure session service was stopped.
     */
    fun onStopped()
}
