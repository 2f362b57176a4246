package com.pririrex.minimed.fota.bl.pump.ngpsdk.support

import com.pririrex.minimed.ngpsdk.securesession.api.SecureSessionCallback

/**
 * Default implementation of [SecureSessionCallback] with empty methods.
 */
internal class NoOpSecureSessionCallbacks : SecureSessionCallback {

    /**
     * Callbacks are ignored, so session start, stop and connection changes have no effect here.
     */
    override fun onStarted() {
        // Do nothing
    }

    override fun onStopped() {
        // Do nothing
    }

    override fun onConnectionChanged(connected: Boolean) {
        // Do nothing
    }
}
