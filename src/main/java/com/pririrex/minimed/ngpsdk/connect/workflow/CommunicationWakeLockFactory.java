/*
 * Supplies CommunicationWorkflowManager objects for injection, with CommunicationWakeLock as one
 * of five inputs. On each get it resolves a PumpConnectionManager, a
 * PumpConnectionRecoveryManager, a SakeAuthenticationStatusSource, the wake lock and a
 * SchedulerProvider from their Providers. It passes them to provide, which constructs a new
 * manager in that argument order. create only stores the Providers, so nothing is resolved before
 * the first get.
 */
package com.pririrex.minimed.ngpsdk.connect.workflow;

import com.pririrex.minimed.common.bytes.SchedulerProvider;
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.PumpConnectionManager;
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.PumpConnectionRecoveryManager;
import com.pririrex.minimed.ngpsdk.connect.pump.sake.SakeAuthenticationStatusSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunicationWakeLockFactory implements Factory<CommunicationWorkflowManager> {
    /**
     * Supplies the PumpConnectionManager passed first.
     */
    private final Provider<PumpConnectionManager> connectionManagerProvider;
    /**
     * Supplies the PumpConnectionRecoveryManager given as the manager's second argument.
     */
    private final Provider<PumpConnectionRecoveryManager> connectionEventsProvider;
    private final Provider<SakeAuthenticationStatusSource> sakeProvider;
    /**
     * Supplies the CommunicationWakeLock given as the fourth argument.
     */
    private final Provider<CommunicationWakeLock> wakeLockProvider;
    /**
     * Supplies the SchedulerProvider given as the fifth and last argument.
     */
    private final Provider<SchedulerProvider> loggerProvider;

    public CommunicationWakeLockFactory(Provider<PumpConnectionManager> connectionManagerProvider,
                                        Provider<PumpConnectionRecoveryManager> connectionEventsProvider,
                                        Provider<SakeAuthenticationStatusSource> sakeProvider,
                                        Provider<CommunicationWakeLock> wakeLockProvider,
                                        Provider<SchedulerProvider> loggerProvider) {
        this.connectionManagerProvider = connectionManagerProvider;
        this.connectionEventsProvider = connectionEventsProvider;
        this.sakeProvider = sakeProvider;
        this.wakeLockProvider = wakeLockProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public CommunicationWorkflowManager get() {
        // Each Provider is queried once per call in argument order, so every call yields a
        // distinct manager built from whatever those Providers return.
        return provide(connectionManagerProvider.get(), connectionEventsProvider.get(),
                sakeProvider.get(), wakeLockProvider.get(),
                loggerProvider.get());
    }

    public static CommunicationWorkflowManager provide(PumpConnectionManager connectionManager,
                                                       PumpConnectionRecoveryManager connectionEventsManager,
                                                       SakeAuthenticationStatusSource sakeAuthenticationStatusSource,
                                                       CommunicationWakeLock wakeLock,
                                                       SchedulerProvider loggerProvider) {
        // Forwards the five dependencies positionally; unlike the module-based factories, no
        // checkNotNullFromProvides is applied, since a constructor cannot return null.
        return new CommunicationWorkflowManager(connectionManager,
                connectionEventsManager,
                sakeAuthenticationStatusSource, wakeLock, loggerProvider);
    }

    public static CommunicationWakeLockFactory create(Provider<PumpConnectionManager> connectionManagerProvider,
                                                      Provider<PumpConnectionRecoveryManager> connectionEventsProvider,
                                                      Provider<SakeAuthenticationStatusSource> sakeProvider,
                                                      Provider<CommunicationWakeLock> wakeLockProvider,
                                                      Provider<SchedulerProvider> loggerProvider) {
        return new CommunicationWakeLockFactory(connectionManagerProvider,
                connectionEventsProvider,
                sakeProvider,
                wakeLockProvider,
                loggerProvider);
    }
}
