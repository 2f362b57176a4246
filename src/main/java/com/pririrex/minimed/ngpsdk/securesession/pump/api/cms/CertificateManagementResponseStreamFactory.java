/*
 * Dagger factory for the certificate management StreamWriter: get() reads one Writer and one
 * CertificateManagementStream from their providers and passes them to the module's
 * createCertificateStreamWriter. Construction only stores the providers, and each get() resolves
 * them again and asks the module for a writer.
 */
package com.pririrex.minimed.ngpsdk.securesession.pump.api.cms;

import com.pririrex.minimed.connect.ble.api.gatt.client.exchange.streaming.StreamWriter;
import com.pririrex.minimed.connect.ble.api.gatt.streaming.Writer;
import com.pririrex.minimed.ngpsdk.securesession.pump.profile.client.cms.CertificateManagementStream;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CertificateManagementResponseStreamFactory implements Factory<StreamWriter> {
    /**
     * Module that is called directly on every get(), not wrapped in a provider.
     */
    private final CertificateManagementFactory module;

    private final Provider<Writer> streamProvider;

    private final Provider<CertificateManagementStream> profileProvider;

    public CertificateManagementResponseStreamFactory(CertificateManagementFactory module,
            Provider<Writer> streamProvider,
            Provider<CertificateManagementStream> profileProvider) {
        this.module = module;
        this.streamProvider = streamProvider;
        this.profileProvider = profileProvider;
    }

    @Override
    public StreamWriter get() {
        // The Writer is read before the stream, matching the argument order of the module method.
        return provideResponseStream(module, streamProvider.get(), profileProvider.get());
    }

    /**
     * Alias for the constructor; no provider is resolved until get().
     */
    public static CertificateManagementResponseStreamFactory create(CertificateManagementFactory module,
                                               Provider<Writer> streamProvider,
                                               Provider<CertificateManagementStream> profileProvider) {
        return new CertificateManagementResponseStreamFactory(module, streamProvider, profileProvider);
    }

    /**
     * Proxies {@link CertificateManagementFactory#createCertificateStreamWriter(Writer, CertificateManagementStream) Certificate Management Stream Writer}.
     */
    public static StreamWriter provideResponseStream(CertificateManagementFactory instance,
                                                     Writer gattWriter,
                                                     CertificateManagementStream stream) {
        // A null writer from the module becomes a NullPointerException here, so get() never
        // returns null.
        return Preconditions.checkNotNullFromProvides(
                instance.createCertificateStreamWriter(gattWriter, stream));
    }
}
