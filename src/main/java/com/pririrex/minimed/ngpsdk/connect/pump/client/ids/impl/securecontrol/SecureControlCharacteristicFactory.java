/*
 * Supplies the secure control characteristic by delegating to
 * SecureControlFactory.createSecureControlValue. The constructor only stores the module and six
 * providers, and nothing is built until get. get pulls one value from each provider and hands them
 * all to the module method. The result is checked for null before it is returned, so a module
 * method that returns null fails here rather than in a later caller. Each get call invokes the
 * module method again; whether the same object comes back depends on the module.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.client.ids.impl.securecontrol;

import com.pririrex.minimed.connect.ble.api.gatt.GattObjectFactory;
import com.pririrex.minimed.connect.ble.api.gatt.client.GattClient;
import com.pririrex.minimed.connect.ble.api.gatt.converter.builtin.VoidConverter;
import com.pririrex.minimed.connect.ble.api.gatt.encryption.GattEncryptor;
import com.pririrex.minimed.ngpsdk.connect.pump.client.ids.impl.characteristic.SecureControlCharacteristic;
import com.pririrex.minimed.ngpsdk.connect.pump.client.ids.impl.converter.SecureControlRequestConverter;
import com.pririrex.minimed.ngpsdk.connect.pump.client.ids.impl.converter.SecureControlResponseConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory of the encrypted secure control characteristic that
 * {@link SecureControlFactory#createSecureControlValue} builds.
 */
public final class SecureControlCharacteristicFactory implements Factory<SecureControlCharacteristic> {
    /**
     * The module whose createSecureControlValue method does the actual construction; this factory
     * adds no logic of its own.
     */
    private final SecureControlFactory module;
    private final Provider<GattObjectFactory> gattObjectFactoryProvider;
    private final Provider<GattEncryptor> encryptorProvider;
    private final Provider<GattClient> clientProvider;
    private final Provider<VoidConverter> voidConverterProvider;
    /**
     * The request and response converters go to the module method after the void converter, and
     * the call must keep the parameter order of createSecureControlValue.
     */
    private final Provider<SecureControlRequestConverter> requestConverterProvider;
    private final Provider<SecureControlResponseConverter> responseConverterProvider;

    public SecureControlCharacteristicFactory(SecureControlFactory module,
                                              Provider<GattObjectFactory> gattObjectFactoryProvider,
                                              Provider<GattEncryptor> encryptorProvider,
                                              Provider<GattClient> clientProvider,
                                              Provider<VoidConverter> voidConverterProvider,
                                              Provider<SecureControlRequestConverter> requestConverterProvider,
                                              Provider<SecureControlResponseConverter> responseConverterProvider) {
        this.module = module;
        this.gattObjectFactoryProvider = gattObjectFactoryProvider;
        this.encryptorProvider = encryptorProvider;
        this.clientProvider = clientProvider;
        this.voidConverterProvider = voidConverterProvider;
        this.requestConverterProvider = requestConverterProvider;
        this.responseConverterProvider = responseConverterProvider;
    }

    /**
     * Equivalent to the constructor; both only store the module and the providers and resolve none
     * of them.
     */
    public static SecureControlCharacteristicFactory create(SecureControlFactory module,
                                                            Provider<GattObjectFactory> gattObjectFactoryProvider,
                                                            Provider<GattEncryptor> encryptorProvider,
                                                            Provider<GattClient> clientProvider,
                                                            Provider<VoidConverter> voidConverterProvider,
                                                            Provider<SecureControlRequestConverter> requestConverterProvider,
                                                            Provider<SecureControlResponseConverter> responseConverterProvider) {
        return new SecureControlCharacteristicFactory(module, gattObjectFactoryProvider, encryptorProvider, clientProvider,
            voidConverterProvider, requestConverterProvider, responseConverterProvider);
    }

    @Override
    public SecureControlCharacteristic get() {
        // Providers are resolved only when get runs, in argument order from the object factory to
        // the response converter. checkNotNullFromProvides throws a NullPointerException if the
        // module returns null.
        return Preconditions.checkNotNullFromProvides(module.createSecureControlValue(gattObjectFactoryProvider.get(),
            encryptorProvider.get(), clientProvider.get(), voidConverterProvider.get(), requestConverterProvider.get(),
            responseConverterProvider.get()));
    }
}
