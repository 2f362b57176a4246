/*
 * Supplies the Backend binding by passing a ProcedureBackend to BackendModule.bindBackend and
 * returning that result. The ProcedureBackend is taken from its provider on each get().
 */
package com.pririrex.minimed.fota.bl.di.modules;

import com.pririrex.minimed.fota.bl.backend.Backend;
import com.pririrex.minimed.fota.bl.backend.ProcedureBackend;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindBackendFactory implements Factory<Backend> {
    private final BackendModule module;
    private final Provider<ProcedureBackend> backendProvider;

    public BindBackendFactory(BackendModule module, Provider<ProcedureBackend> backendProvider) {
        this.module = module;
        this.backendProvider = backendProvider;
    }

    @Override
    public Backend get() {
        return provideBackend(module, backendProvider.get());
    }

    public static Backend provideBackend(BackendModule instance, ProcedureBackend backend) {
        // Dagger's checkNotNullFromProvides throws a NullPointerException if bindBackend returns
        // null, so callers of get() never receive null from here.
        return Preconditions.checkNotNullFromProvides(instance.bindBackend(backend));
    }

    public static BindBackendFactory create(BackendModule module, Provider<ProcedureBackend> backendProvider) {
        return new BindBackendFactory(module, backendProvider);
    }
}
