package com.pririrex.minimed.ngpsdk.connect.pump.sake

import io.reactivex.Flowable

/**
 * Each status change produces a new emission, so callers get every state transition.
 */
interface SakeAuthenticationStatusSource {
    /**
     * Returns observable which emits current authentication status with each change of authentication state.
     */
    fun observeAuthenticationStatus(): Flowable<AuthenticationStatus>
}
