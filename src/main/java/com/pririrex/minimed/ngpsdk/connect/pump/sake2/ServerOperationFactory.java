/*
 * Builds the ServerOperation accessor for dependency injection. Each get resolves a
 * GattServerProxy, a GattObjectFactory, a VoidConverter and a ByteArrayConverter from providers,
 * in that order. It then asks SakeServiceFactory.createSakePortCharacteristic to build the
 * accessor from them. A null result from the module is rejected with a NullPointerException
 * instead of being returned.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.sake2;

import com.pririrex.minimed.connect.ble.api.gatt.GattObjectFactory;
import com.pririrex.minimed.connect.ble.api.gatt.converter.builtin.ByteArrayConverter;
import com.pririrex.minimed.connect.ble.api.gatt.converter.builtin.VoidConverter;
import com.pririrex.minimed.connect.ble.api.gatt.server.GattServerProxy;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServerOperationFactory implements Factory {

   /**
    * Module object held directly; all construction logic lives in its createSakePortCharacteristic
    * method.
    */
   private final SakeServiceFactory module;
   private final Provider<GattServerProxy> serverProvider;
   private final Provider<GattObjectFactory> gattProvider;
   private final Provider<VoidConverter> converterProvider;
   private final Provider<ByteArrayConverter> valueConverterProvider;

   /**
    * Only stores its arguments; no provider is called until get.
    */
   public ServerOperationFactory(SakeServiceFactory module, Provider<GattServerProxy> serverProvider,
         Provider<GattObjectFactory> gattProvider, Provider<VoidConverter> converterProvider,
         Provider<ByteArrayConverter> valueConverterProvider) {
      this.module = module;
      this.serverProvider = serverProvider;
      this.gattProvider = gattProvider;
      this.converterProvider = converterProvider;
      this.valueConverterProvider = valueConverterProvider;
   }

   /**
    * Static, so resolved dependencies can be passed straight in. The null check throws if the
    * module returns null.
    */
   public static ServerOperation provideServerOperation(SakeServiceFactory module,
         GattServerProxy serverProxy, GattObjectFactory gattObjectFactory, VoidConverter voidConverter,
         ByteArrayConverter byteArrayConverter) {
      return Preconditions.checkNotNullFromProvides(
            module.createSakePortCharacteristic(serverProxy, gattObjectFactory, voidConverter, byteArrayConverter));
   }

   public static ServerOperationFactory create(SakeServiceFactory module,
         Provider<GattServerProxy> serverProvider,
         Provider<GattObjectFactory> gattProvider, Provider<VoidConverter> converterProvider,
         Provider<ByteArrayConverter> valueConverterProvider) {
      return new ServerOperationFactory(module, serverProvider, gattProvider, converterProvider,
            valueConverterProvider);
   }

   /**
    * Each call resolves all four providers again and asks the module for a new accessor; nothing
    * is cached here. An exception from any provider stops the call before the module is reached.
    */
   public ServerOperation createInstance() {
      return provideServerOperation(this.module, this.serverProvider.get(), this.gattProvider.get(),
            this.converterProvider.get(), this.valueConverterProvider.get());
   }

   /**
    * Raw Factory contract: declared to return Object, so callers cast the result to
    * ServerOperation.
    */
   @Override
   public Object get() {
      return createInstance();
   }
}
