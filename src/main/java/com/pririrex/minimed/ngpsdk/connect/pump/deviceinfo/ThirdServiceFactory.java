/*
 * Supplies MacAddressInfo objects for injection; get and newInstance each build a new one with no
 * arguments, while getInstance returns a single shared factory.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.deviceinfo;

import dagger.internal.Factory;

public final class ThirdServiceFactory implements Factory<MacAddressInfo> {
    @Override
    public MacAddressInfo get() {
        return newInstance();
    }

    public static ThirdServiceFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static MacAddressInfo newInstance() {
        return new MacAddressInfo();
    }

    /**
     * Initialized on the first getInstance call.
     */
    private static final class InstanceHolder {
        private static final ThirdServiceFactory INSTANCE = new ThirdServiceFactory();
    }
}
