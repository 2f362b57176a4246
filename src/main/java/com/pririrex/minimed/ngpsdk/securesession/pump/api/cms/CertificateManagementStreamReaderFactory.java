/*
 * Dagger factory for the certificate management StreamReader: get() reads one Reader2 and one
 * CertificateManagementStream and passes them to the module's createCertificateStreamReader.
 * Construction only stores the providers, and each get() resolves them again and obtains a reader
 * from the module. The static method is named provideExchange, but it yields a StreamReader, not
 * an exchange.
 */
package com.pririrex.minimed.ngpsdk.securesession.pump.api.cms;

import com.pririrex.minimed.connect.ble.api.gatt.client.exchange.streaming.StreamReader;
import com.pririrex.minimed.connect.ble.api.gatt.streaming.Reader2;
import com.pririrex.minimed.ngpsdk.securesession.pump.profile.client.cms.CertificateManagementStream;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CertificateManagementStreamReaderFactory implements Factory<StreamReader> {
    private final CertificateManagementFactory module;

    /**
     * Supplies the Reader2 that is passed to the module as its first argument.
     */
    private final Provider<Reader2> gattStreamingProvider;

    private final Provider<CertificateManagementStream> profileProvider;

    public CertificateManagementStreamReaderFactory(CertificateManagementFactory module,
            Provider<Reader2> gattStreamingProvider,
            Provider<CertificateManagementStream> profileProvider) {
        this.module = module;
        this.gattStreamingProvider = gattStreamingProvider;
        this.profileProvider = profileProvider;
    }

    @Override
    public StreamReader get() {
        return provideExchange(module, gattStreamingProvider.get(), profileProvider.get());
    }

    /**
     * Alias for the constructor; no provider is resolved until get().
     */
    public static CertificateManagementStreamReaderFactory create(CertificateManagementFactory module,
                                               Provider<Reader2> gattStreamingProvider,
                                               Provider<CertificateManagementStream> profileProvider) {
        return new CertificateManagementStreamReaderFactory(module, gattStreamingProvider, profileProvider);
    }

    /**
     * Proxies {@link CertificateManagementFactory#createCertificateStreamReader(Reader2, CertificateManagementStream) Certificate Management Stream Reader}.
     */
    public static StreamReader provideExchange(CertificateManagementFactory instance,
                                               Reader2 gattReader,
                                               CertificateManagementStream stream) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
        // get() never yields a null reader.
        return Preconditions.checkNotNullFromProvides(
                instance.createCertificateStreamReader(gattReader, stream));
    }
}
