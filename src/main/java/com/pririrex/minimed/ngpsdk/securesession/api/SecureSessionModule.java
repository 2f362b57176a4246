/*
 * Binding methods that the factories call: three return their implementation argument unchanged as
 * its interface, and two construct a SecureSessionManagerImpl from a pump client and a server
 * client.
 */
package com.pririrex.minimed.ngpsdk.securesession.api;

import com.pririrex.minimed.ngpsdk.securesession.pump.api.sses.SecureSessionEstablishmentPumpApi;

public final class SecureSessionModule {

    static CertificateManager provideCertificateManager(CertificateManagerImpl impl) {
        return impl;
    }

    /**
     * SecureSessionService here is the same-package type, not the server client type that the
     * manager methods write out with its full name.
     */
    static SecureSessionService provideSecureSessionService(SecureSessionServiceImpl impl) {
        return impl;
    }

    static SecureSessionManager createManager(
            SecureSessionEstablishmentPumpApi secureSessionEstablishmentPumpApi,
            com.pririrex.minimed.teneo.api.securesession.SecureSessionService secureSessionServerApi) {
        return new SecureSessionManagerImpl(secureSessionEstablishmentPumpApi,
                secureSessionServerApi);
    }

    static SecureSessionManager createManagerLegacy(
            SecureSessionEstablishmentPumpApi secureSessionEstablishmentPumpApi,
            com.pririrex.minimed.teneo.api.securesession.SecureSessionService secureSessionServerApi) {
        return new SecureSessionManagerImpl(secureSessionEstablishmentPumpApi,
                secureSessionServerApi);
    }

    static SecureSessionApi provideSecureSessionApi(SecureSessionsManagerImpl impl) {
        return impl;
    }
}
