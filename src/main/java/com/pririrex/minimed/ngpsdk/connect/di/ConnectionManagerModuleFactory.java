/*
 * Supplies ConnectionStarter purely from ConnectionModule's getPostConnectionRoutine. It takes no
 * other dependencies.
 */
package com.pririrex.minimed.ngpsdk.connect.di;

import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.ConnectionStarter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConnectionManagerModuleFactory implements Factory<ConnectionStarter> {
    private final ConnectionModule module;

    public ConnectionManagerModuleFactory(ConnectionModule module) {
        this.module = module;
    }

    @Override
    public ConnectionStarter get() {
        return provideConnectionManager(module);
    }

    public static ConnectionManagerModuleFactory create(ConnectionModule module) {
        return new ConnectionManagerModuleFactory(module);
    }

    public static ConnectionStarter provideConnectionManager(ConnectionModule instance) {
        // The module alone decides what is returned. A null result throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.getPostConnectionRoutine());
    }
}
