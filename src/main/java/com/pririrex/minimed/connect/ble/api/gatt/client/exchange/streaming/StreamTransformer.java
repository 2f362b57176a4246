/*
 * Transforms a Flowable of R using a context value of type C.
 */
package com.pririrex.minimed.connect.ble.api.gatt.client.exchange.streaming;

import io.reactivex.Flowable;

public interface StreamTransformer<C, R> {
  Flowable<R> transform(Flowable<R> r, C c);
}
