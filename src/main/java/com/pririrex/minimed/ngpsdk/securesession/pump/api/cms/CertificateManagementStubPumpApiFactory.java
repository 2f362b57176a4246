/*
 * Singleton Dagger factory, created lazily through its holder class; every get() returns a new
 * CertificateManagementStubPumpApi via createStub.
 */
package com.pririrex.minimed.ngpsdk.securesession.pump.api.cms;

import dagger.internal.Factory;

public final class CertificateManagementStubPumpApiFactory implements Factory<CertificateManagementStubPumpApi> {

    public static CertificateManagementStubPumpApiFactory getInstance() {
        return CertificateManagementStubPumpApiFactory.InstanceHolder.INSTANCE;
    }

    @Override
    public CertificateManagementStubPumpApi get() {
        return createStub();
    }

    /**
     * Static path for generated code; each call constructs a fresh stub, and all stubs share the
     * same static byte arrays.
     */
    public static CertificateManagementStubPumpApi createStub() {
        return new CertificateManagementStubPumpApi();
    }

    private static final class InstanceHolder {
        private static final CertificateManagementStubPumpApiFactory INSTANCE = new CertificateManagementStubPumpApiFactory();
    }
}
