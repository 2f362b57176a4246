/*
 * Supplies the BleGattServerService binding by passing a GATT server proxy and nine
 * GattValueAccessors to DeviceInfoServices.createDeviceInfoService. get resolves all ten
 * dependencies from their Providers on every call and hands them, with the held module, to
 * provideGattServerService. That method forwards them in a fixed order and rejects a null result.
 * Six accessors carry String values and three carry byte arrays, so positional order alone tells
 * same-typed accessors apart. newInstance builds the factory itself, and no dependency is fetched
 * until get runs.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.server.deviceinfo;

import com.pririrex.minimed.ngpsdk.connect.pump.deviceinfo.DeviceInfoServices;

import com.pririrex.minimed.connect.ble.api.gatt.server.BleGattServerService;
import com.pririrex.minimed.connect.ble.api.gatt.server.GattServerProxy;
import com.pririrex.minimed.connect.ble.api.gatt.server.GattValueAccessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GattServerServiceFactory implements Factory<BleGattServerService> {
    /**
     * Held directly, so every get asks this same DeviceInfoServices object to build the service.
     */
    private final DeviceInfoServices serviceFactory;
    private final Provider<GattServerProxy> serverProvider;
    /**
     * The six String accessor Providers that follow share one type, so the compiler cannot catch
     * two of them being swapped in any argument list here.
     */
    private final Provider<GattValueAccessor<String, Void, Void>> writeCallbackProvider;
    private final Provider<GattValueAccessor<String, Void, Void>> notifyCallbackProvider;
    private final Provider<GattValueAccessor<String, Void, Void>> indicateCallbackProvider;
    private final Provider<GattValueAccessor<String, Void, Void>> readCallbackProvider;
    private final Provider<GattValueAccessor<String, Void, Void>> pairingCallbackProvider;
    private final Provider<GattValueAccessor<String, Void, Void>> statusCallbackProvider;
    /**
     * The three byte-array accessor Providers likewise share a type; their relative order decides
     * which slot of createDeviceInfoService each one fills.
     */
    private final Provider<GattValueAccessor<byte[], Void, Void>> readBytesCallbackProvider;
    private final Provider<GattValueAccessor<byte[], Void, Void>> writeBytesCallbackProvider;
    private final Provider<GattValueAccessor<byte[], Void, Void>> notifyBytesCallbackProvider;

    public GattServerServiceFactory(DeviceInfoServices serviceFactory, Provider<GattServerProxy> serverProvider,
            Provider<GattValueAccessor<String, Void, Void>> writeCallbackProvider,
            Provider<GattValueAccessor<String, Void, Void>> notifyCallbackProvider,
            Provider<GattValueAccessor<String, Void, Void>> indicateCallbackProvider,
            Provider<GattValueAccessor<String, Void, Void>> readCallbackProvider,
            Provider<GattValueAccessor<String, Void, Void>> pairingCallbackProvider,
            Provider<GattValueAccessor<String, Void, Void>> statusCallbackProvider,
            Provider<GattValueAccessor<byte[], Void, Void>> readBytesCallbackProvider,
            Provider<GattValueAccessor<byte[], Void, Void>> writeBytesCallbackProvider,
            Provider<GattValueAccessor<byte[], Void, Void>> notifyBytesCallbackProvider) {
        // Assigns each Provider to the field of the same name; a crossed assignment here would
        // still compile and would silently rewire the service.
        this.serviceFactory = serviceFactory;
        this.serverProvider = serverProvider;
        this.writeCallbackProvider = writeCallbackProvider;
        this.notifyCallbackProvider = notifyCallbackProvider;
        this.indicateCallbackProvider = indicateCallbackProvider;
        this.readCallbackProvider = readCallbackProvider;
        this.pairingCallbackProvider = pairingCallbackProvider;
        this.statusCallbackProvider = statusCallbackProvider;
        this.readBytesCallbackProvider = readBytesCallbackProvider;
        this.writeBytesCallbackProvider = writeBytesCallbackProvider;
        this.notifyBytesCallbackProvider = notifyBytesCallbackProvider;
    }

    @Override
    public BleGattServerService get() {
        // Calls get on the server Provider, then on the six String Providers and the three
        // byte-array Providers in field order, once each per call, so ten lookups happen for every
        // service built.
        return provideGattServerService(serviceFactory, serverProvider.get(), writeCallbackProvider.get(), notifyCallbackProvider.get(), indicateCallbackProvider.get(), readCallbackProvider.get(), pairingCallbackProvider.get(), statusCallbackProvider.get(), readBytesCallbackProvider.get(), writeBytesCallbackProvider.get(), notifyBytesCallbackProvider.get());
    }

    /**
     * Usable without a factory instance: given dependencies that are already resolved, it builds
     * the service directly.
     */
    public static BleGattServerService provideGattServerService(DeviceInfoServices deviceInfoServices,
            GattServerProxy gattServerProxy, GattValueAccessor<String, Void, Void> writeCallback,
            GattValueAccessor<String, Void, Void> notifyCallback,
            GattValueAccessor<String, Void, Void> indicateCallback,
            GattValueAccessor<String, Void, Void> readCallback,
            GattValueAccessor<String, Void, Void> pairingCallback,
            GattValueAccessor<String, Void, Void> statusCallback,
            GattValueAccessor<byte[], Void, Void> readBytesCallback,
            GattValueAccessor<byte[], Void, Void> writeBytesCallback,
            GattValueAccessor<byte[], Void, Void> notifyBytesCallback) {
        // Arguments go through unchanged and in parameter order; checkNotNullFromProvides throws
        // NullPointerException if createDeviceInfoService returns null.
        return Preconditions.checkNotNullFromProvides(deviceInfoServices.createDeviceInfoService(gattServerProxy, writeCallback, notifyCallback, indicateCallback, readCallback, pairingCallback, statusCallback, readBytesCallback, writeBytesCallback, notifyBytesCallback));
    }

    /**
     * Unlike the static newInstance methods of the no-argument factories, this returns a factory,
     * not the product; it only stores the module and Providers.
     */
    public static GattServerServiceFactory newInstance(DeviceInfoServices serviceFactory,
            Provider<GattServerProxy> serverProvider,
            Provider<GattValueAccessor<String, Void, Void>> writeCallbackProvider,
            Provider<GattValueAccessor<String, Void, Void>> notifyCallbackProvider,
            Provider<GattValueAccessor<String, Void, Void>> indicateCallbackProvider,
            Provider<GattValueAccessor<String, Void, Void>> readCallbackProvider,
            Provider<GattValueAccessor<String, Void, Void>> pairingCallbackProvider,
            Provider<GattValueAccessor<String, Void, Void>> statusCallbackProvider,
            Provider<GattValueAccessor<byte[], Void, Void>> readBytesCallbackProvider,
            Provider<GattValueAccessor<byte[], Void, Void>> writeBytesCallbackProvider,
            Provider<GattValueAccessor<byte[], Void, Void>> notifyBytesCallbackProvider) {
        return new GattServerServiceFactory(serviceFactory, serverProvider, writeCallbackProvider, notifyCallbackProvider, indicateCallbackProvider, readCallbackProvider, pairingCallbackProvider, statusCallbackProvider, readBytesCallbackProvider, writeBytesCallbackProvider, notifyBytesCallbackProvider);
    }
}
