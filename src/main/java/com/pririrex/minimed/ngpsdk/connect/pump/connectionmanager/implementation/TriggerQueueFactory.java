/*
 * Dagger factory for TriggerQueue. The factory is a single lazily created instance held by its
 * holder class, but each get() builds a new, empty queue, so producers and the consumer share a
 * queue only if they receive the same one.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.implementation;

import dagger.internal.Factory;

public final class TriggerQueueFactory implements Factory<TriggerQueue> {
    @Override
    public TriggerQueue get() {
        return newInstance();
    }

    public static TriggerQueueFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static TriggerQueue newInstance() {
        return new TriggerQueue();
    }

    private static final class InstanceHolder {
        private static final TriggerQueueFactory INSTANCE = new TriggerQueueFactory();
    }
}
