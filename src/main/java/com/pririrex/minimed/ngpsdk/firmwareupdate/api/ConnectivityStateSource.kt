package com.pririrex.minimed.ngpsdk.firmwareupdate.api

import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.ConnectivityState
import io.reactivex.Single

/**
 * Tells whether the phone's connectivity allows the package check to run.
 */
interface ConnectivityStateSource {

    /**
     * A Single, so each subscription yields exactly one state or one error.
     */
    fun getConnectivityState(): Single<ConnectivityState>
}
