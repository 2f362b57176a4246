/*
 * Asynchronously supplies the effective MTU that sizes streamed reads and writes.
 */
package com.pririrex.minimed.connect.ble.api.gatt.client.exchange.streaming;

import io.reactivex.Single;

public interface MtuSizeProvider {

    Single<Integer> effectiveMtuSize();


}
