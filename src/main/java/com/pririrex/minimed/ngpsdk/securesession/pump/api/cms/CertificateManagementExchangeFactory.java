/*
 * Dagger factory that builds a CertificateManagementExchange by taking one value from each of
 * eight providers and passing them, with the module, to the module's createCertificateTransaction.
 * The constructor and create only store the providers, so nothing is resolved until get() runs.
 * Each get() call asks every provider again and has the module build a new exchange.
 * provideExchange is the static path that makes the module call and rejects a null result.
 */
package com.pririrex.minimed.ngpsdk.securesession.pump.api.cms;

import com.pririrex.minimed.common.scheduler.RealTimeScheduler;
import com.pririrex.minimed.common.clock.ElapsedClock;
import com.pririrex.minimed.connect.ble.api.gatt.client.exchange.streaming.MtuSizeProvider;
import com.pririrex.minimed.connect.ble.api.gatt.client.exchange.streaming.StreamReader;
import com.pririrex.minimed.connect.ble.api.gatt.client.exchange.streaming.StreamWriter;
import com.pririrex.minimed.connect.ble.api.gatt.client.exchange.streaming.StreamingStatus;
import com.pririrex.minimed.ngpsdk.securesession.pump.profile.client.cms.CertificateManagementOperation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CertificateManagementExchangeFactory implements Factory<CertificateManagementExchange> {
    /**
     * Module whose createCertificateTransaction builds the exchange; it is called directly rather
     * than through a provider.
     */
    private final CertificateManagementFactory module;

    private final Provider<CertificateManagementOperation> profileProvider;

    /**
     * Supplies the StreamReader that is passed as the outbound argument.
     */
    private final Provider<StreamReader> outboundProvider;

    /**
     * Supplies the StreamWriter that is passed as the inbound argument.
     */
    private final Provider<StreamWriter> inboundProvider;

    private final Provider<MtuSizeProvider> mtuSizeProvider;

    /**
     * Supplies the StreamingStatus that is passed as the response status argument.
     */
    private final Provider<StreamingStatus> responseProvider;

    /**
     * Supplies the ElapsedClock that is passed as the logger argument.
     */
    private final Provider<ElapsedClock> loggerProvider;

    /**
     * Supplies the response handler that the module receives as its seventh argument.
     */
    private final Provider<CertificateManagementResponseHandler> handlerProvider;

    private final Provider<RealTimeScheduler> schedulerProvider;

    public CertificateManagementExchangeFactory(CertificateManagementFactory module,
            Provider<CertificateManagementOperation> profileProvider,
            Provider<StreamReader> outboundProvider,
            Provider<StreamWriter> inboundProvider,
            Provider<MtuSizeProvider> mtuSizeProvider,
            Provider<StreamingStatus> responseProvider,
            Provider<ElapsedClock> loggerProvider,
            Provider<CertificateManagementResponseHandler> handlerProvider,
            Provider<RealTimeScheduler> schedulerProvider) {
        this.module = module;
        this.profileProvider = profileProvider;
        this.outboundProvider = outboundProvider;
        this.inboundProvider = inboundProvider;
        this.mtuSizeProvider = mtuSizeProvider;
        this.responseProvider = responseProvider;
        this.loggerProvider = loggerProvider;
        this.handlerProvider = handlerProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public CertificateManagementExchange get() {
        // Arguments are positional and follow the module method's order. Java evaluates them left
        // to right, so if a provider throws, the providers after it are not called.
        return provideExchange(module,
                profileProvider.get(),
                outboundProvider.get(),
                inboundProvider.get(),
                mtuSizeProvider.get(),
                responseProvider.get(),
                loggerProvider.get(),
                handlerProvider.get(),
                schedulerProvider.get());
    }

    /**
     * Static alias for the constructor, following the generated factory pattern; it stores the
     * providers and resolves none of them.
     */
    public static CertificateManagementExchangeFactory create(CertificateManagementFactory module,
            Provider<CertificateManagementOperation> profileProvider,
            Provider<StreamReader> outboundProvider,
            Provider<StreamWriter> inboundProvider,
            Provider<MtuSizeProvider> mtuSizeProvider,
            Provider<StreamingStatus> responseProvider,
            Provider<ElapsedClock> loggerProvider,
            Provider<CertificateManagementResponseHandler> handlerProvider,
            Provider<RealTimeScheduler> schedulerProvider) {
        return new CertificateManagementExchangeFactory(module,
                profileProvider,
                outboundProvider,
                inboundProvider,
                mtuSizeProvider,
                responseProvider,
                loggerProvider,
                handlerProvider,
                schedulerProvider);
    }

    /**
     * Proxies {@link CertificateManagementFactory#createCertificateTransaction(CertificateManagementOperation, StreamReader, StreamWriter, MtuSizeProvider, StreamingStatus, ElapsedClock, CertificateManagementResponseHandler, RealTimeScheduler)}.
     */
    public static CertificateManagementExchange provideExchange(CertificateManagementFactory instance,
                                                                CertificateManagementOperation operation,
                                                                StreamReader outbound,
                                                                StreamWriter inbound,
                                                                MtuSizeProvider mtuSizeProvider,
                                                                StreamingStatus responseStatus,
                                                                ElapsedClock logger,
                                                                CertificateManagementResponseHandler handler,
                                                                RealTimeScheduler scheduler) {
        // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
        // get() never hands out a null exchange.
        return Preconditions.checkNotNullFromProvides(
                instance.createCertificateTransaction(operation, outbound, inbound, mtuSizeProvider, responseStatus, logger, handler, scheduler));
    }
}
