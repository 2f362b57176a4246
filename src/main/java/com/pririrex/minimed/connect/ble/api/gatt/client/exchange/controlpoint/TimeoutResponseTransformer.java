/*
 * Fails an exchange's response stream with ExchangeTimeoutException when responses stop arriving
 * in time.
 */
package com.pririrex.minimed.connect.ble.api.gatt.client.exchange.controlpoint;

import com.pririrex.minimed.connect.ble.api.gatt.client.exchange.ExchangeTimeoutException;

import io.reactivex.Flowable;

import java.util.concurrent.TimeUnit;

public class TimeoutResponseTransformer<W, U> implements ResponseTransformer<W, U> {

    private final long timeoutSeconds;

    public TimeoutResponseTransformer(long timeoutSeconds) {
        this.timeoutSeconds = timeoutSeconds;
    }

    @Override
    public Flowable<U> transform(Flowable<U> responses, W request) {
        // The limit covers the first response and each gap between responses; with timeoutSeconds
        // 5 and no response within 5 seconds, the stream errors naming the request.
        return responses
                .timeout(timeoutSeconds, TimeUnit.SECONDS,
                        Flowable.error(new ExchangeTimeoutException("Timeout while waiting for response to " + request)));
    }

}
