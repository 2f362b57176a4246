/*
 * Binding methods for the connection manager. Three of them return their argument unchanged and
 * only widen its type to an interface, while provideScheduler builds a new Scheduler. The
 * factories in this package reach the graph through these static methods.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.di;

import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.PumpConnectionInfoSource;
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.PumpConnectionManager;
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.implementation.PersistentContext;
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.implementation.PumpConnectionManagerImpl;
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.implementation.RepositoryPersistentContext;

import io.reactivex.Scheduler;

import java.util.concurrent.Executors;

public class ConnectionManagerModule {

    static PumpConnectionManager providePumpConnectionManager(PumpConnectionManagerImpl pumpConnectionManager) {
        return pumpConnectionManager;
    }

    static PersistentContext providePersistentContext(RepositoryPersistentContext persistentContext) {
        return persistentContext;
    }

    /**
     * Each call creates a fresh single-thread executor. Work on one returned Scheduler therefore
     * runs serially on its own thread, and two calls give two independent threads.
     */
    static Scheduler provideScheduler() {
        return io.reactivex.schedulers.Schedulers.from(Executors.newSingleThreadExecutor());
    }

    static PumpConnectionInfoSource provideConnectionInfoSource(PumpConnectionManagerImpl connectionManager) {
        return connectionManager;
    }
}
