package com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager

import io.reactivex.Completable

/**
 * An interface for the entity responsible for starting the connection.
 *
 */
interface ConnectionStarter {

    /**
     * Starts and returns on completion.
     *
     * @return a [Completable] that completes when the start is done.
     */
    fun start(): Completable

}
