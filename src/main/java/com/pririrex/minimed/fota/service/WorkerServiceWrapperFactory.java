/*
 * Builds a new WorkerServiceWrapper on every get() call and reads the Context from the provider at
 * that moment, not when the factory is made. The static create and the constructor yield
 * equivalent factories.
 */
package com.pririrex.minimed.fota.service;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a WorkerServiceWrapper on the context from its provider.
 */
public final class WorkerServiceWrapperFactory implements Factory<WorkerServiceWrapper> {
    private final Provider<Context> contextProvider;

    public WorkerServiceWrapperFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static WorkerServiceWrapperFactory create(Provider<Context> contextProvider) {
        return new WorkerServiceWrapperFactory(contextProvider);
    }

    @Override
    public WorkerServiceWrapper get() {
        return new WorkerServiceWrapper(contextProvider.get());
    }
}
