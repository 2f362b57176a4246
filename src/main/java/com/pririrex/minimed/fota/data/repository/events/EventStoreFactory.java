/*
 * Builds ForegroundStateRepositoryImpl objects, which need no dependencies; get() and
 * newInstance() make a new repository per call, while getInstance() returns one shared, stateless
 * factory.
 */
package com.pririrex.minimed.fota.data.repository.events;

import dagger.internal.Factory;

/**
 * Used by dagger for dependency injection.
 */
public final class EventStoreFactory implements Factory<ForegroundStateRepositoryImpl> {

    public ForegroundStateRepositoryImpl get() {
        return newInstance();
    }

    public static EventStoreFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static ForegroundStateRepositoryImpl newInstance() {
        return new ForegroundStateRepositoryImpl();
    }

    /**
     * Initialized on first access, giving a lazily created single factory.
     */
    private static final class InstanceHolder {

        private static final EventStoreFactory INSTANCE = new EventStoreFactory();
    }

}
