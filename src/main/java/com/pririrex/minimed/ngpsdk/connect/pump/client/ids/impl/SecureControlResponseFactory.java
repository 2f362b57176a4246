package com.pririrex.minimed.ngpsdk.connect.pump.client.ids.impl;

import dagger.internal.Factory;

/**
 * Dagger factory of the response transformer of the secure control point.
 */
public final class SecureControlResponseFactory implements Factory<SecureControlPointExchange> {

    public static SecureControlResponseFactory create() {
        return new SecureControlResponseFactory();
    }

    @Override
    public SecureControlPointExchange get() {
        // No dependencies, so every call simply returns a new, separate exchange.
        return new SecureControlPointExchange();
    }
}
