/*
 * Builds the BleGattServerService of this package for dependency injection. Each get resolves one
 * GattServerProxy and one ServerOperation from its providers and passes them through
 * provideService to SakeServiceFactory.createService. The module object is held directly, not
 * through a Provider.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.sake2;

import com.pririrex.minimed.connect.ble.api.gatt.server.BleGattServerService;
import com.pririrex.minimed.connect.ble.api.gatt.server.GattServerProxy;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GattServerServiceFactory implements Factory {

   private final SakeServiceFactory module;
   private final Provider<GattServerProxy> serverProvider;
   private final Provider<ServerOperation> operationProvider;

   public GattServerServiceFactory(SakeServiceFactory module,
         Provider<GattServerProxy> serverProvider, Provider<ServerOperation> operationProvider) {
      this.module = module;
      this.serverProvider = serverProvider;
      this.operationProvider = operationProvider;
   }

   /**
    * checkNotNullFromProvides throws a NullPointerException if createService returns null, so this
    * method never returns null.
    */
   public static BleGattServerService provideService(SakeServiceFactory module, GattServerProxy serverProxy,
         ServerOperation serverOperation) {
      return Preconditions.checkNotNullFromProvides(module.createService(serverProxy, serverOperation));
   }

   public static GattServerServiceFactory create(SakeServiceFactory module,
         Provider<GattServerProxy> serverProvider,
         Provider<ServerOperation> operationProvider) {
      return new GattServerServiceFactory(module, serverProvider, operationProvider);
   }

   public BleGattServerService createInstance() {
      // Both providers are called anew on every call; nothing is cached in this factory.
      return provideService(this.module, this.serverProvider.get(), this.operationProvider.get());
   }

   @Override
   public Object get() {
      return createInstance();
   }
}
