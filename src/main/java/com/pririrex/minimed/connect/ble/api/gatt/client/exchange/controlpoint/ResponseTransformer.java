package com.pririrex.minimed.connect.ble.api.gatt.client.exchange.controlpoint;

import io.reactivex.h;

/**
 * Task-specific transform applied to the response stream, with the request available for matching
 * or messages.
 */
public interface ResponseTransformer<W, U> {

    h<U> transform(h<U> responseFlowable, W requestValue);

}
