package com.pririrex.minimed.ngpsdk.connect.pump.client.ids

import io.reactivex.Completable

/**
 * Supports public key exchange procedure.
 */
interface PublicKeyExchange {
    /**
     * Exchange the application public key with pump.
     *
     * @param publicKeyBytes application public key in binary format.
     *
     * @return [Completable] which complete when pump accepts the application public key.
     */
    fun exchangePublicKey(publicKeyBytes: ByteArray): Completable
}
