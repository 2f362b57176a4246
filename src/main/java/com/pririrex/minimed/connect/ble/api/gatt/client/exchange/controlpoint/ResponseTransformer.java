/*
 * Receives an exchange's response stream and its request and returns the stream the exchange
 * consumes.
 */
package com.pririrex.minimed.connect.ble.api.gatt.client.exchange.controlpoint;

import io.reactivex.Flowable;

public interface ResponseTransformer<W, U> {

    Flowable<U> transform(Flowable<U> responseFlowable, W requestValue);

}
