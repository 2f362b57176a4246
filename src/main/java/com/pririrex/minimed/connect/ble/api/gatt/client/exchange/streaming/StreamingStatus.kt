/*
 * Exposes a Flowable of Boolean values reporting streaming state.
 */
package com.pririrex.minimed.connect.ble.api.gatt.client.exchange.streaming

import io.reactivex.Flowable

interface StreamingStatus {
    fun observeStreaming(): Flowable<Boolean>
}
