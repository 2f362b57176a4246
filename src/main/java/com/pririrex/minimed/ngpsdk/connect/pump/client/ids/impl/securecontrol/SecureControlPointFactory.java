/*
 * Supplies a SecureControlPoint by calling SecureControlFactory.createSecureControlPoint with a
 * characteristic and a response exchange taken from the two providers. Its characteristic input
 * has the type that SecureControlCharacteristicFactory produces. Its output has the type that
 * PublicKeyExchangeImplFactory's provider delivers, so these factories form a chain from
 * characteristic to point to key exchange.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.client.ids.impl.securecontrol;

import com.pririrex.minimed.ngpsdk.connect.pump.client.ids.impl.SecureControlPoint;
import com.pririrex.minimed.ngpsdk.connect.pump.client.ids.impl.SecureControlPointExchange;
import com.pririrex.minimed.ngpsdk.connect.pump.client.ids.impl.characteristic.SecureControlCharacteristic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory of the secure control point that {@link SecureControlFactory#createSecureControlPoint}
 * builds.
 */
public final class SecureControlPointFactory implements Factory<SecureControlPoint> {
    private final SecureControlFactory module;
    private final Provider<SecureControlCharacteristic> characteristicProvider;
    private final Provider<SecureControlPointExchange> exchangeProvider;

    public SecureControlPointFactory(SecureControlFactory module,
                                     Provider<SecureControlCharacteristic> characteristicProvider,
                                     Provider<SecureControlPointExchange> exchangeProvider) {
        this.module = module;
        this.characteristicProvider = characteristicProvider;
        this.exchangeProvider = exchangeProvider;
    }

    public static SecureControlPointFactory create(SecureControlFactory module,
                                                   Provider<SecureControlCharacteristic> characteristicProvider,
                                                   Provider<SecureControlPointExchange> exchangeProvider) {
        return new SecureControlPointFactory(module, characteristicProvider, exchangeProvider);
    }

    @Override
    public SecureControlPoint get() {
        // Both providers are queried on every get, characteristic first, so a non-scoped
        // dependency is created anew each time. A null from the module throws at once.
        return Preconditions.checkNotNullFromProvides(
            module.createSecureControlPoint(characteristicProvider.get(), exchangeProvider.get()));
    }
}
