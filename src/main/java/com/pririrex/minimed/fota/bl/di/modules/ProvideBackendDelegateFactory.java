/*
 * Supplies ProcedureBackend by resolving a CompositeBackend and passing it to
 * BackendModule.provideBackendDelegate. ProcedureBackend is the type that BindBackendFactory takes
 * as input for the Backend binding, so a CompositeBackend can reach Backend users through these
 * two steps.
 */
package com.pririrex.minimed.fota.bl.di.modules;

import com.pririrex.minimed.fota.bl.backend.CompositeBackend;
import com.pririrex.minimed.fota.bl.backend.ProcedureBackend;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvideBackendDelegateFactory implements Factory<ProcedureBackend> {
    private final BackendModule module;
    private final Provider<CompositeBackend> backendProvider;

    public ProvideBackendDelegateFactory(BackendModule module, Provider<CompositeBackend> backendProvider) {
        this.module = module;
        this.backendProvider = backendProvider;
    }

    @Override
    public ProcedureBackend get() {
        return provideBackend(module, backendProvider.get());
    }

    public static ProcedureBackend provideBackend(BackendModule instance, CompositeBackend backend) {
        // A null from the module method is rejected with a NullPointerException by Dagger's check
        // rather than being injected.
        return Preconditions.checkNotNullFromProvides(instance.provideBackendDelegate(backend));
    }

    public static ProvideBackendDelegateFactory create(BackendModule module, Provider<CompositeBackend> backendProvider) {
        return new ProvideBackendDelegateFactory(module, backendProvider);
    }
}
