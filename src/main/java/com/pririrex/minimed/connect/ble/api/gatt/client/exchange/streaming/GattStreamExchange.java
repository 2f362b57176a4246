package com.pririrex.minimed.connect.ble.api.gatt.client.exchange.streaming;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

/**
 * Streamed request/response over GATT indications, typed by request C and response R.
 */
public interface GattStreamExchange<C, R> {

    /**
     * Subscribe to receive indications.
     *
     * @return Completable of the client configuration update that enables indications.
     */
    Completable connect();

    /**
     * Receive a streamed indication.
     *
     * @param request    request data.
     * @param timeoutSec response receive timeout (in seconds).
     * @param retry      retry on connection interruptions.
     * @return Reception of the response events as a Single.
     */
    Single<StreamEvent<R>> receive(C request, long timeoutSec, boolean retry);

    /**
     * Send streamed request and receive streamed indication.
     *
     * @param request    request data.
     * @param data       request payload to be sent by the stream writer.
     * @param timeoutSec time (in seconds) within which the transaction has to make progress.
     * @param retry      retry on connection interruptions.
     * @return the response as a Single.
     */
    Single<R> send(C request, byte[] data, long timeoutSec, boolean retry);

    /**
     * Send streamed request and receive streamed indication.
     *
     * @param request    request data.
     * @param data       request payload to be sent by the stream writer.
     * @param timeoutSec time (in seconds) within which the transaction has to make progress.
     * @param retry      retry on connection interruptions.
     * @return Flowable of the response events that produces streaming statistics and a final response event.
     * Terminates with onComplete. Can be used to track streaming progress.
     */
    Flowable<GattStreamWriteEvent<R>> sendEvents(C request, byte[] data, long timeoutSec, boolean retry);

}
