/*
 * Supplies DeviceInfoValueSanitizer objects for injection; get and newInstance each build a new
 * sanitizer with no arguments.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.deviceinfo;

import dagger.internal.Factory;

public final class DependencyFactory implements Factory<DeviceInfoValueSanitizer> {
    @Override
    public DeviceInfoValueSanitizer get() {
        return newInstance();
    }

    public static DependencyFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static DeviceInfoValueSanitizer newInstance() {
        return new DeviceInfoValueSanitizer();
    }

    /**
     * Loaded on the first getInstance call, so one shared factory is created lazily.
     */
    private static final class InstanceHolder {
        private static final DependencyFactory INSTANCE = new DependencyFactory();
    }
}
