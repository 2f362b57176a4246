/*
 * Implements the method-less PumpConnectionRecoveryManager interface. It holds a ReactiveStore, an
 * ElapsedClock and a PumpConnectionManager, all set once at construction and kept final, along
 * with a three-minute timeout constant.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.implementation;

import com.pririrex.minimed.common.clock.ElapsedClock;
import com.pririrex.minimed.common.logger.LoggerFactory;
import com.pririrex.minimed.common.repository.ReactiveStore;
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.PumpConnectionManager;
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.PumpConnectionRecoveryManager;

import org.slf4j.Logger;

import java.util.concurrent.TimeUnit;

public class PumpConnectionRecoveryManagerImpl implements PumpConnectionRecoveryManager {

    private static final Logger logger = LoggerFactory.getLogger("PumpConnectionRecoveryManagerImpl");
    /**
     * Three minutes, converted once at class load to 180000 ms.
     */
    private static final long recoveryTimeoutMillis = TimeUnit.MINUTES.toMillis(3);

    private final ReactiveStore connectionInfoSource;
    private final ElapsedClock configStore;
    /**
     * Typed as the interface, so any PumpConnectionManager binding can be injected here.
     */
    private final PumpConnectionManager connectionManager;

    public PumpConnectionRecoveryManagerImpl(ReactiveStore connectionInfoSource,
                                             ElapsedClock configStore,
                                             PumpConnectionManager connectionManager) {

        this.connectionInfoSource = connectionInfoSource;
        this.configStore = configStore;
        this.connectionManager = connectionManager;
    }
}
