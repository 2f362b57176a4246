/*
 * Dagger factory that assembles PumpConnectionManagerImpl from eleven providers. The constructor
 * and create only store the providers, and nothing is resolved until get(). get() asks every
 * provider once and hands the results to newInstance, which calls the implementation's constructor
 * with the same argument order. Each get() therefore yields a new manager instance, whatever the
 * providers themselves return.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.implementation;

import com.pririrex.minimed.connect.ble.api.BlePermissions;
import com.pririrex.minimed.connect.ble.api.BluetoothState2;
import com.pririrex.minimed.ngpsdk.connect.deviceid.DeviceIdSource;
import com.pririrex.minimed.ngpsdk.connect.listener.ConnectionListener;
import com.pririrex.minimed.ngpsdk.connect.pump.connect.PumpConnectionApi;
import com.pririrex.minimed.ngpsdk.connect.pump.sake.config.SakeKeysProvider;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class PumpConnectionManagerImplFactory implements Factory<PumpConnectionManagerImpl> {
    /**
     * The eleven provider fields are read only in get(), in the order declared here, and that
     * order matches the parameter order of PumpConnectionManagerImpl's constructor.
     */
    private final Provider<PumpConnectionApi> pumpConnectorProvider;

    private final Provider<DeviceIdSource> deviceIdStoreProvider;

    private final Provider<BluetoothState2> bleConnectorProvider;

    private final Provider<BlePermissions> bleScannerProvider;

    private final Provider<CommunicationWakeLock> wakeLockProvider;

    /**
     * This and mainSchedulerProvider share the Scheduler type, so the compiler cannot catch the
     * two being swapped. In every argument list in this class, the io scheduler must stay sixth
     * and the main scheduler seventh.
     */
    private final Provider<Scheduler> ioSchedulerProvider;

    private final Provider<Scheduler> mainSchedulerProvider;

    private final Provider<TriggerQueue> triggerQueueProvider;

    private final Provider<SakeKeysProvider> sakeClientProvider;

    private final Provider<PersistentContext> persistentContextProvider;

    private final Provider<ConnectionListener> connectSettingsProvider;

    /**
     * Stores the providers without calling them, so no dependency is created until the first
     * get().
     */
    public PumpConnectionManagerImplFactory(Provider<PumpConnectionApi> pumpConnectorProvider,
            Provider<DeviceIdSource> deviceIdStoreProvider,
            Provider<BluetoothState2> bleConnectorProvider,
            Provider<BlePermissions> bleScannerProvider, Provider<CommunicationWakeLock> wakeLockProvider,
            Provider<Scheduler> ioSchedulerProvider,
            Provider<Scheduler> mainSchedulerProvider, Provider<TriggerQueue> triggerQueueProvider,
            Provider<SakeKeysProvider> sakeClientProvider,
            Provider<PersistentContext> persistentContextProvider,
            Provider<ConnectionListener> connectSettingsProvider) {
        this.pumpConnectorProvider = pumpConnectorProvider;
        this.deviceIdStoreProvider = deviceIdStoreProvider;
        this.bleConnectorProvider = bleConnectorProvider;
        this.bleScannerProvider = bleScannerProvider;
        this.wakeLockProvider = wakeLockProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.triggerQueueProvider = triggerQueueProvider;
        this.sakeClientProvider = sakeClientProvider;
        this.persistentContextProvider = persistentContextProvider;
        this.connectSettingsProvider = connectSettingsProvider;
    }

    @Override
    public PumpConnectionManagerImpl get() {
        // Java evaluates these arguments left to right, so the providers run in parameter order.
        // An exception from one aborts the build before any later provider is asked.
        return newInstance(pumpConnectorProvider.get(), deviceIdStoreProvider.get(), bleConnectorProvider.get(),
                bleScannerProvider.get(), wakeLockProvider.get(), ioSchedulerProvider.get(), mainSchedulerProvider.get(),
                triggerQueueProvider.get(), sakeClientProvider.get(), persistentContextProvider.get(),
                connectSettingsProvider.get());
    }

    /**
     * Equivalent to calling the constructor with the same eleven providers in the same order.
     */
    public static PumpConnectionManagerImplFactory create(Provider<PumpConnectionApi> pumpConnectorProvider,
            Provider<DeviceIdSource> deviceIdStoreProvider, Provider<BluetoothState2> bleConnectorProvider,
            Provider<BlePermissions> bleScannerProvider, Provider<CommunicationWakeLock> wakeLockProvider,
            Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider,
            Provider<TriggerQueue> triggerQueueProvider, Provider<SakeKeysProvider> sakeClientProvider,
            Provider<PersistentContext> persistentContextProvider,
            Provider<ConnectionListener> connectSettingsProvider) {
        return new PumpConnectionManagerImplFactory(pumpConnectorProvider, deviceIdStoreProvider, bleConnectorProvider,
                bleScannerProvider, wakeLockProvider, ioSchedulerProvider, mainSchedulerProvider, triggerQueueProvider,
                sakeClientProvider, persistentContextProvider, connectSettingsProvider);
    }

    /**
     * Builds one manager from dependencies that are already resolved. Its argument order must
     * match PumpConnectionManagerImpl's constructor, including io scheduler before main scheduler,
     * since a swap of the two Scheduler arguments would still compile.
     */
    public static PumpConnectionManagerImpl newInstance(PumpConnectionApi pumpConnector,
            DeviceIdSource deviceIdStore, BluetoothState2 bleConnector, BlePermissions bleScanner,
            CommunicationWakeLock wakeLock, Scheduler ioScheduler,
            Scheduler mainScheduler, TriggerQueue triggerQueue, SakeKeysProvider sakeClient,
            PersistentContext persistentContext,
            ConnectionListener connectSettings) {
        return new PumpConnectionManagerImpl(pumpConnector, deviceIdStore, bleConnector, bleScanner, wakeLock,
                ioScheduler, mainScheduler, triggerQueue, sakeClient, persistentContext, connectSettings);
    }
}
