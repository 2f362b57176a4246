/*
 * Stateless Dagger factory held as a lazily created singleton through its holder class; every
 * get() still builds a new CertificateManagementResponseHandler via provideTransformer.
 */
package com.pririrex.minimed.ngpsdk.securesession.pump.api.cms;

import dagger.internal.Factory;

public final class CertificateManagementResponseHandlerFactory implements Factory<CertificateManagementResponseHandler> {

    /**
     * The holder class, and with it INSTANCE, is loaded only on the first getInstance() call.
     */
    private static final class InstanceHolder {
        private static final CertificateManagementResponseHandlerFactory INSTANCE = new CertificateManagementResponseHandlerFactory();
    }

    public static CertificateManagementResponseHandlerFactory getInstance() {
        return CertificateManagementResponseHandlerFactory.InstanceHolder.INSTANCE;
    }

    @Override
    public CertificateManagementResponseHandler get() {
        return provideTransformer();
    }

    public static CertificateManagementResponseHandler provideTransformer() {
        return new CertificateManagementResponseHandler();
    }
}
