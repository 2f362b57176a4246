package com.pririrex.minimed.connect.ble.api.gatt.client.exchange.controlpoint;

import io.reactivex.Flowable;
import io.reactivex.Single;

/**
 * Interface of subject which performs custom communication over characteristic using control point communication
 * subprotocol. It supports writing requests and reading and processing response codes.
 *
 * @param <W> type of a request sent to server
 * @param <U> type of response received from server
 */
public interface ControlPointExchanger<W, U> {

    /**
     * Send a requests and return emitting only task completion event. This method writes request value to characteristic
     * and observe its updates. The operation accepts only result values specified by the control point characteristic
     * subprotocol implemented by overriden {@link ControlPointExchangerImpl#transformResponses(Flowable)}.
     *
     * @param requestValue request value which will be send to the peer device.
     * @param enableSubscription true whether enable subscription for control point characteristic notifications
     *         in this method (disabled after finished).
     * @return task completion event.
     */
    Single<U> execute(W requestValue, boolean enableSubscription);

    /**
     * This method is useful to monitoring task progress. See {@link ControlPointExchanger#execute(Object, boolean)} for
     * details.
     *
     * @param requestValue request value which will be send to the peer device.
     * @param enableSubscription true whether enable subscription for control point characteristic notifications
     *         in this method (disabled after finished).
     * @return Flowable emitting each task state change.
     */
    Flowable<ControlPointEvent<U>> startRequest(W requestValue, boolean enableSubscription);
}
