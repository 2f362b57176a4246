/*
 * Supplies the Set of Migration objects from RepositoryModule.provideRepositoryTypes, with no
 * injected dependencies.
 */
package com.pririrex.minimed.fota.bl.di.modules;

import com.pririrex.minimed.common.repository.migration.Migration;

import java.util.Set;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ProvideRepositorySetFactory implements Factory<Set<Migration>> {
    private final RepositoryModule module;

    public ProvideRepositorySetFactory(RepositoryModule module) {
        this.module = module;
    }

    @Override
    public Set<Migration> get() {
        return provideRepositoryTypes(module);
    }

    public static ProvideRepositorySetFactory create(RepositoryModule module) {
        return new ProvideRepositorySetFactory(module);
    }

    public static Set<Migration> provideRepositoryTypes(RepositoryModule instance) {
        // Only the set itself must be non-null: an empty set passes this check, and its elements
        // are not inspected.
        return Preconditions.checkNotNullFromProvides(instance.provideRepositoryTypes());
    }
}
