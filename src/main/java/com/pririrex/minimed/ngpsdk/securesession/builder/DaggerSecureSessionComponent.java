/*
 * Wires the secure-session object graph from seven caller-supplied inputs and four factory objects
 * made in build, and exposes two entry points: a SecureSessionApi and a SecureSessionService. The
 * builder checks the inputs, the constructor hands them to initialize, and initialize creates
 * every Provider in dependency order, so each provider exists before a later factory receives it.
 * Most providers are wrapped in DoubleCheck, which creates their object on the first get and
 * reuses it for the life of this component; the rest add no caching. Two branches feed the top:
 * certificate management over a GATT operation and stream, and session establishment over its own
 * exchange, control point and stream. Both branches share the BLE-backed reader and writer, the
 * MTU provider, the streaming status and the real-time scheduler.
 */
package com.pririrex.minimed.ngpsdk.securesession.builder;

import com.pririrex.minimed.common.clock.ElapsedClockFactory;
import com.pririrex.minimed.common.repository.ReactiveStore;
import com.pririrex.minimed.common.scheduler.RealTimeScheduler;
import com.pririrex.minimed.common.scheduler.RealTimeSchedulerFactory;
import com.pririrex.minimed.common.scheduler.RealTimeWorker;
import com.pririrex.minimed.common.scheduler.RealTimeWorkerFactory;
import com.pririrex.minimed.connect.ble.api.gatt.GattObjectFactory;
import com.pririrex.minimed.connect.ble.api.gatt.client.GattClient;
import com.pririrex.minimed.connect.ble.api.gatt.client.exchange.streaming.MtuSizeProvider;
import com.pririrex.minimed.connect.ble.api.gatt.client.exchange.streaming.StreamReader;
import com.pririrex.minimed.connect.ble.api.gatt.client.exchange.streaming.StreamWriter;
import com.pririrex.minimed.connect.ble.api.gatt.client.exchange.streaming.StreamingStatus;
import com.pririrex.minimed.connect.ble.api.gatt.converter.builtin.ByteArrayConverterProvider;
import com.pririrex.minimed.connect.ble.api.gatt.converter.builtin.VoidConverterProvider;
import com.pririrex.minimed.connect.ble.api.gatt.streaming.Reader2;
import com.pririrex.minimed.connect.ble.api.gatt.streaming.Writer;
import com.pririrex.minimed.connect.ble.core.BleApi;
import com.pririrex.minimed.ngpsdk.securesession.api.CertificateManager;
import com.pririrex.minimed.ngpsdk.securesession.api.CertificateManagerFactory;
import com.pririrex.minimed.ngpsdk.securesession.api.CertificateManagerImpl;
import com.pririrex.minimed.ngpsdk.securesession.api.CertificateManagerImplFactory;
import com.pririrex.minimed.ngpsdk.securesession.api.SecureSessionApi;
import com.pririrex.minimed.ngpsdk.securesession.api.SecureSessionApiFactory;
import com.pririrex.minimed.ngpsdk.securesession.api.SecureSessionCallback;
import com.pririrex.minimed.ngpsdk.securesession.api.SecureSessionManager;
import com.pririrex.minimed.ngpsdk.securesession.api.SecureSessionManagerFactory2;
import com.pririrex.minimed.ngpsdk.securesession.api.SecureSessionManagerFactory;
import com.pririrex.minimed.ngpsdk.securesession.api.SecureSessionManagerLegacyFactory;
import com.pririrex.minimed.ngpsdk.securesession.api.SecureSessionService;
import com.pririrex.minimed.ngpsdk.securesession.api.SecureSessionServiceFactory;
import com.pririrex.minimed.ngpsdk.securesession.api.SecureSessionServiceImpl;
import com.pririrex.minimed.ngpsdk.securesession.api.SecureSessionsManagerFactory;
import com.pririrex.minimed.ngpsdk.securesession.api.SecureSessionsManagerImpl;
import com.pririrex.minimed.ngpsdk.securesession.providers.ApiProviderFactory;
import com.pririrex.minimed.ngpsdk.securesession.providers.SecureSessionModule;
import com.pririrex.minimed.ngpsdk.securesession.providers.SessionAuthorityFactory;
import com.pririrex.minimed.ngpsdk.securesession.providers.SessionFallbackFactory;
import com.pririrex.minimed.ngpsdk.securesession.providers.SessionProviderFactory;
import com.pririrex.minimed.ngpsdk.securesession.providers.SimulatedAuthorityFactory;
import com.pririrex.minimed.ngpsdk.securesession.providers.SimulatedSecureSessionFactory;
import com.pririrex.minimed.ngpsdk.securesession.pump.CertificateManagementPumpApiFactory;
import com.pririrex.minimed.ngpsdk.securesession.pump.PumpFirstValueFactory;
import com.pririrex.minimed.ngpsdk.securesession.pump.PumpApiProvider;
import com.pririrex.minimed.ngpsdk.securesession.pump.PumpSecondValueFactory;
import com.pririrex.minimed.ngpsdk.securesession.pump.SessionServiceFactory;
import com.pririrex.minimed.ngpsdk.securesession.pump.api.cms.CertificateManagementExchange;
import com.pririrex.minimed.ngpsdk.securesession.pump.api.cms.CertificateManagementExchangeFactory;
import com.pririrex.minimed.ngpsdk.securesession.pump.api.cms.CertificateManagementFactory;
import com.pririrex.minimed.ngpsdk.securesession.pump.api.cms.CertificateManagementPumpApi;
import com.pririrex.minimed.ngpsdk.securesession.pump.api.cms.CertificateManagementPumpApiImpl;
import com.pririrex.minimed.ngpsdk.securesession.pump.api.cms.CertificateManagementPumpApiImplFactory;
import com.pririrex.minimed.ngpsdk.securesession.pump.api.cms.CertificateManagementResponseHandlerFactory;
import com.pririrex.minimed.ngpsdk.securesession.pump.api.cms.CertificateManagementResponseStreamFactory;
import com.pririrex.minimed.ngpsdk.securesession.pump.api.cms.CertificateManagementStreamReaderFactory;
import com.pririrex.minimed.ngpsdk.securesession.pump.api.cms.CertificateManagementStubPumpApiFactory;
import com.pririrex.minimed.ngpsdk.securesession.pump.api.sses.NoOpSecureSessionFactory;
import com.pririrex.minimed.ngpsdk.securesession.pump.api.sses.SecureSessionEstablishmentControlPoint;
import com.pririrex.minimed.ngpsdk.securesession.pump.api.sses.SecureSessionEstablishmentControlPointImpl;
import com.pririrex.minimed.ngpsdk.securesession.pump.api.sses.SecureSessionEstablishmentControlPointImpl_Factory;
import com.pririrex.minimed.ngpsdk.securesession.pump.api.sses.SecureSessionEstablishmentModule_ProvideControlPointFactory;
import com.pririrex.minimed.ngpsdk.securesession.pump.api.sses.SecureSessionEstablishmentModule_ProvideStreamingEventFactory;
import com.pririrex.minimed.ngpsdk.securesession.pump.api.sses.SecureSessionEstablishmentModule_ProvideStreamingApiFactory;
import com.pririrex.minimed.ngpsdk.securesession.pump.api.sses.SecureSessionEstablishmentModule_ProvideStreamingHandlerFactory;
import com.pririrex.minimed.ngpsdk.securesession.pump.api.sses.SecureSessionEstablishmentPumpApi;
import com.pririrex.minimed.ngpsdk.securesession.pump.api.sses.SecureSessionEstablishmentPumpApiImpl;
import com.pririrex.minimed.ngpsdk.securesession.pump.api.sses.SecureSessionEstablishmentPumpApiImpl_Factory;
import com.pririrex.minimed.ngpsdk.securesession.pump.api.sses.SecureSessionEstablishmentStreamingApi;
import com.pririrex.minimed.ngpsdk.securesession.pump.api.sses.SecureSessionFactory;
import com.pririrex.minimed.ngpsdk.securesession.pump.api.sses.SseResponseTransformerFactory;
import com.pririrex.minimed.ngpsdk.securesession.pump.profile.client.cms.CertificateManagementOperation;
import com.pririrex.minimed.ngpsdk.securesession.pump.profile.client.cms.CertificateManagementOperationFactory;
import com.pririrex.minimed.ngpsdk.securesession.pump.profile.client.cms.CertificateManagementProfileFactory;
import com.pririrex.minimed.ngpsdk.securesession.pump.profile.client.cms.CertificateManagementRequestPackerFactory;
import com.pririrex.minimed.ngpsdk.securesession.pump.profile.client.cms.CertificateManagementResponseUnpackerFactory;
import com.pririrex.minimed.ngpsdk.securesession.pump.profile.client.cms.CertificateManagementStream;
import com.pririrex.minimed.ngpsdk.securesession.pump.profile.client.cms.CertificateManagementStreamFactory;
import com.pririrex.minimed.ngpsdk.securesession.pump.profile.client.sses.SecureSessionEstablishmentExchange;
import com.pririrex.minimed.ngpsdk.securesession.pump.profile.client.sses.SecureSessionEstablishmentRequestConverterFactory;
import com.pririrex.minimed.ngpsdk.securesession.pump.profile.client.sses.SecureSessionEstablishmentResponseConverterFactory;
import com.pririrex.minimed.ngpsdk.securesession.pump.profile.client.sses.SecureSessionEstablishmentStream;
import com.pririrex.minimed.ngpsdk.securesession.pump.profile.client.sses.SecureSessionExchangeFactory;
import com.pririrex.minimed.ngpsdk.securesession.pump.profile.client.sses.SecureSessionProfileFactory;
import com.pririrex.minimed.ngpsdk.securesession.pump.profile.client.sses.SecureSessionStreamFactory;
import com.pririrex.minimed.teneo.api.CompletableFactory;
import com.pririrex.minimed.teneo.api.EnrollmentClientFactory;
import com.pririrex.minimed.teneo.api.ReactiveRetryPolicy;
import com.pririrex.minimed.teneo.api.SecureSessionClientFactory;
import com.pririrex.minimed.teneo.api.securesession.EnrollmentService;
import com.pririrex.minimed.teneo.api.securesession.EnrollmentServiceFactory;
import com.pririrex.minimed.teneo.api.securesession.EnrollmentServiceImpl;
import com.pririrex.minimed.teneo.api.securesession.TeneoSecureSessionServiceFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerSecureSessionComponent
implements SecureSessionComponent {
    private Provider<SecureSessionEstablishmentStream> secureSessionEstablishmentStreamProvider;
    private Provider<StreamReader> ssesStreamReaderProvider;
    private Provider<StreamWriter> ssesStreamWriterProvider;
    private Provider<SecureSessionEstablishmentStreamingApi> secureSessionEstablishmentStreamingApiProvider;
    private Provider<SecureSessionEstablishmentPumpApiImpl> secureSessionEstablishmentPumpApiImplProvider;
    private Provider<SecureSessionEstablishmentPumpApi> secureSessionEstablishmentPumpApiProvider;
    private Provider<com.pririrex.minimed.teneo.api.securesession.SecureSessionServiceImpl> teneoSecureSessionServiceImplProvider;
    private Provider<com.pririrex.minimed.teneo.api.securesession.SecureSessionService> teneoSecureSessionServiceProvider;
    /**
     * Manager that pairs the cached establishment pump API with the primary session service; only
     * the sessions-manager impl consumes it.
     */
    private Provider<SecureSessionManager> secureSessionManagerProvider;
    /**
     * A second session service built by SessionFallbackFactory from the same impl provider as
     * teneoSecureSessionServiceProvider; it is used by the legacy manager and by the
     * session-service impl.
     */
    private Provider<com.pririrex.minimed.teneo.api.securesession.SecureSessionService> fallbackTeneoSecureSessionServiceProvider;
    /**
     * Manager that pairs the same establishment pump API with the fallback session service instead
     * of the primary one.
     */
    private Provider<SecureSessionManager> legacySecureSessionManagerProvider;
    private Provider<ReactiveStore> reactiveStoreProvider;
    private Provider<SecureSessionCallback> secureSessionCallbackProvider;
    private Provider<SecureSessionsManagerImpl> secureSessionsManagerImplProvider;
    private Provider<SecureSessionApi> secureSessionApiProvider;
    private Provider<SecureSessionServiceImpl> secureSessionServiceImplProvider;
    private Provider<SecureSessionService> secureSessionServiceProvider;
    private Provider<GattClient> gattClientProvider;
    private Provider<GattObjectFactory> gattObjectFactoryProvider;
    private Provider<CertificateManagementOperation> certificateManagementOperationProvider;
    private Provider<Reader2> readerProvider;
    private Provider<CertificateManagementStream> certificateManagementStreamProvider;
    private Provider<StreamReader> cmsStreamReaderProvider;
    private Provider<Writer> writerProvider;
    private Provider<StreamWriter> cmsStreamWriterProvider;
    private Provider<MtuSizeProvider> mtuSizeProviderProvider;
    private Provider<StreamingStatus> streamingStatusProvider;
    private Provider<RealTimeWorker> realTimeWorkerProvider;
    private Provider<RealTimeScheduler> realTimeSchedulerProvider;
    private Provider<CertificateManagementExchange> certificateManagementExchangeProvider;
    /**
     * Integer obtained from the pump API provider through PumpFirstValueFactory; it is passed to
     * the certificate-management pump API impl.
     */
    private Provider<Integer> cmsPumpIntegerProvider;
    private Provider<CertificateManagementPumpApiImpl> certificateManagementPumpApiImplProvider;
    private Provider<CertificateManagementPumpApi> certificateManagementPumpApiProvider;
    private Provider<ReactiveRetryPolicy> reactiveRetryPolicyProvider;
    private Provider<EnrollmentServiceImpl> enrollmentServiceImplProvider;
    private Provider<EnrollmentService> enrollmentServiceProvider;
    private Provider<CertificateManagerImpl> certificateManagerImplProvider;
    private Provider<CertificateManager> certificateManagerProvider;
    private Provider<SecureSessionEstablishmentExchange> secureSessionEstablishmentExchangeProvider;
    /**
     * Integer obtained from the pump API provider through PumpSecondValueFactory; the control
     * point impl and the establishment pump API impl both receive this same provider.
     */
    private Provider<Integer> ssesPumpIntegerProvider;
    private Provider<SecureSessionEstablishmentControlPointImpl> secureSessionEstablishmentControlPointImplProvider;
    private Provider<SecureSessionEstablishmentControlPoint> secureSessionEstablishmentControlPointProvider;
    private final DaggerSecureSessionComponent component;

    /**
     * Private, so instances come only from the builder, which has already rejected missing inputs.
     * All wiring finishes inside initialize before the constructor returns, so no provider field
     * is null once the component is handed out.
     */
    private DaggerSecureSessionComponent(SecureSessionModule secureSessionModule, PumpApiProvider pumpApiProvider, SecureSessionFactory secureSessionFactory, SecureSessionProfileFactory secureSessionProfileFactory, CertificateManagementFactory certificateManagementFactory, CertificateManagementProfileFactory certificateManagementProfileFactory, BleApi bleApi, ReactiveStore reactiveStore, SecureSessionCallback secureSessionCallback, MtuSizeProvider mtuSizeProvider, StreamingStatus streamingStatus) {
        this.component = this;
        this.initialize(secureSessionModule, pumpApiProvider, secureSessionFactory, secureSessionProfileFactory, certificateManagementFactory, certificateManagementProfileFactory, bleApi, reactiveStore, secureSessionCallback, mtuSizeProvider, streamingStatus);
    }

    /**
     * Each call returns a fresh builder. Each build then makes an independent component whose
     * DoubleCheck caches are not shared with any other component, so "one per component" objects
     * differ between builds.
     */
    public static Builder builder() {
        return new SecureSessionComponentBuilder();
    }

    /**
     * Order matters throughout: a field read here before its assignment would pass null to a
     * factory, so every provider is assigned before any line that passes it on. Chained
     * assignments keep a local alias of the same provider object, so passing the local or the
     * field is equivalent.
     */
    @SuppressWarnings(value = "unchecked")
    private void initialize(SecureSessionModule secureSessionModule, PumpApiProvider pumpApiProvider, SecureSessionFactory secureSessionFactory, SecureSessionProfileFactory secureSessionProfileFactory, CertificateManagementFactory certificateManagementFactory, CertificateManagementProfileFactory certificateManagementProfileFactory, BleApi bleApi, ReactiveStore reactiveStore, SecureSessionCallback secureSessionCallback, MtuSizeProvider mtuSizeProvider, StreamingStatus streamingStatus) {
        // The four BLE-backed providers call a BleApi getter on every get, cache nothing
        // themselves, and throw NullPointerException if the getter returns null. Their consumers
        // below are DoubleCheck-wrapped, so each consumer fetches its BLE object only once.
        this.gattClientProvider = new GattClientProvider(bleApi);
        // The local gattProvider and gattObjectFactoryProvider are the same object; the operation
        // factory receives the local and later factories receive the field.
        GattProvider gattProvider = new GattProvider(bleApi);
        this.gattObjectFactoryProvider = gattProvider;
        // Certificate-management GATT operation, cached per component. It is built from the
        // profile factory, the GATT client, the object factory, a void converter, and the request
        // packer and response unpacker singletons.
        this.certificateManagementOperationProvider = DoubleCheck.provider(CertificateManagementOperationFactory.create(certificateManagementProfileFactory, this.gattClientProvider, gattProvider, VoidConverterProvider.getInstance(), CertificateManagementRequestPackerFactory.getInstance(), CertificateManagementResponseUnpackerFactory.getInstance()));
        // Shared streaming-client provider; both the certificate-management and the establishment
        // stream readers are built from it.
        this.readerProvider = new ReaderProvider(bleApi);
        // One cached certificate-management stream; the reader and the writer below both wrap this
        // same instance.
        Provider<CertificateManagementStream> certificateManagementStream = this.certificateManagementStreamProvider = DoubleCheck.provider(CertificateManagementStreamFactory.create(certificateManagementProfileFactory, this.gattClientProvider, this.gattObjectFactoryProvider, VoidConverterProvider.getInstance(), ByteArrayConverterProvider.getInstance()));
        // Stream reader built by CertificateManagementFactory from the shared streaming client and
        // the cached stream.
        this.cmsStreamReaderProvider = DoubleCheck.provider(CertificateManagementStreamReaderFactory.create(certificateManagementFactory, this.readerProvider, certificateManagementStream));
        this.writerProvider = new WriterProvider(bleApi);
        // The writer is kept in a local as well as the field because the exchange below receives
        // the local; both refer to the same cached provider.
        Provider<StreamWriter> cmsStreamWriter = DoubleCheck.provider(CertificateManagementResponseStreamFactory.create(certificateManagementFactory, this.writerProvider, this.certificateManagementStreamProvider));
        this.cmsStreamWriterProvider = cmsStreamWriter;
        // The caller's MTU provider and streaming status are wrapped as constant providers, so
        // every get returns the exact objects that were passed to the builder. Both exchanges
        // receive these same providers.
        this.mtuSizeProviderProvider = InstanceFactory.create(mtuSizeProvider);
        this.streamingStatusProvider = InstanceFactory.create(streamingStatus);
        // Worker and scheduler are not cached here, so each get goes back to their factories. Each
        // consumer is DoubleCheck-wrapped and therefore requests a scheduler only once, but the
        // two exchanges may each receive their own.
        this.realTimeWorkerProvider = RealTimeWorkerFactory.create(ElapsedClockFactory.create());
        Provider<RealTimeScheduler> realTimeScheduler = this.realTimeSchedulerProvider = RealTimeSchedulerFactory.create(ElapsedClockFactory.create(), this.realTimeWorkerProvider);
        // Certificate-management exchange, cached per component. It combines the operation, the
        // stream reader and writer, MTU, streaming status, an elapsed clock, the response-handler
        // singleton and the scheduler.
        Provider<CertificateManagementExchange> certificateManagementExchange = this.certificateManagementExchangeProvider = DoubleCheck.provider(CertificateManagementExchangeFactory.create(certificateManagementFactory, this.certificateManagementOperationProvider, this.cmsStreamReaderProvider, cmsStreamWriter, this.mtuSizeProviderProvider, this.streamingStatusProvider, ElapsedClockFactory.create(), CertificateManagementResponseHandlerFactory.getInstance(), realTimeScheduler));
        // certificateManagementValueFactory and cmsPumpIntegerProvider are the same object; the
        // impl factory receives the local.
        PumpFirstValueFactory certificateManagementValueFactory = PumpFirstValueFactory.create(pumpApiProvider);
        this.cmsPumpIntegerProvider = certificateManagementValueFactory;
        // The impl provider is not cached, so it is reached only through the cached pump API
        // provider below.
        this.certificateManagementPumpApiImplProvider = CertificateManagementPumpApiImplFactory.create(certificateManagementExchange, certificateManagementValueFactory);
        // The pump API provider is passed together with the real impl provider and a stub
        // provider. The object returned on the first get is kept for the rest of the component's
        // life and is shared by the certificate manager and the session-service impl.
        this.certificateManagementPumpApiProvider = DoubleCheck.provider(CertificateManagementPumpApiFactory.create(pumpApiProvider, this.certificateManagementPumpApiImplProvider, CertificateManagementStubPumpApiFactory.getInstance()));
        // One uncached retry-policy provider, handed to both the enrollment impl factory and the
        // session-service impl factory below.
        this.reactiveRetryPolicyProvider = ApiProviderFactory.create(CompletableFactory.getInstance());
        this.enrollmentServiceImplProvider = EnrollmentServiceFactory.create(EnrollmentClientFactory.getInstance(), this.reactiveRetryPolicyProvider);
        // Enrollment service, cached per component. The module is passed together with the
        // enrollment impl provider and a simulated-authority provider; both the certificate
        // manager and the session-service impl use this cached result.
        Provider<EnrollmentService> enrollmentService = this.enrollmentServiceProvider = DoubleCheck.provider(SessionAuthorityFactory.create(secureSessionModule, this.enrollmentServiceImplProvider, SimulatedAuthorityFactory.create()));
        // The manager impl and the CertificateManager wrapper are both cached, so
        // CertificateManager resolves to one object per component, built on the first cached pump
        // API and enrollment service.
        this.certificateManagerImplProvider = DoubleCheck.provider(CertificateManagerImplFactory.create(this.certificateManagementPumpApiProvider, enrollmentService));
        this.certificateManagerProvider = DoubleCheck.provider(CertificateManagerFactory.create(this.certificateManagerImplProvider));
        // Establishment exchange with its own request and response converters. It is separate from
        // the certificate-management operation but uses the same GATT client and object factory.
        Provider<SecureSessionEstablishmentExchange> secureSessionEstablishmentExchange = this.secureSessionEstablishmentExchangeProvider = DoubleCheck.provider(SecureSessionExchangeFactory.create(secureSessionProfileFactory, this.gattClientProvider, this.gattObjectFactoryProvider, VoidConverterProvider.getInstance(), SecureSessionEstablishmentRequestConverterFactory.getInstance(), SecureSessionEstablishmentResponseConverterFactory.getInstance()));
        // Uncached integer provider; the control point impl and the establishment pump API impl
        // each receive it.
        this.ssesPumpIntegerProvider = PumpSecondValueFactory.create(pumpApiProvider);
        this.secureSessionEstablishmentControlPointImplProvider = SecureSessionEstablishmentControlPointImpl_Factory.create(this.ssesPumpIntegerProvider);
        // Control point cached per component. It is built by SecureSessionFactory from the cached
        // establishment exchange and the impl provider.
        this.secureSessionEstablishmentControlPointProvider = DoubleCheck.provider(SecureSessionEstablishmentModule_ProvideControlPointFactory.create(secureSessionFactory, secureSessionEstablishmentExchange, this.secureSessionEstablishmentControlPointImplProvider));
        // One cached establishment stream; the stream reader and writer below both wrap this same
        // instance.
        Provider<SecureSessionEstablishmentStream> secureSessionEstablishmentStream = this.secureSessionEstablishmentStreamProvider = DoubleCheck.provider(SecureSessionStreamFactory.create(secureSessionProfileFactory, this.gattClientProvider, this.gattObjectFactoryProvider, VoidConverterProvider.getInstance(), ByteArrayConverterProvider.getInstance()));
        // Establishment stream reader built from the shared streaming client, parallel to the
        // certificate-management reader.
        this.ssesStreamReaderProvider = DoubleCheck.provider(SecureSessionEstablishmentModule_ProvideStreamingHandlerFactory.create(secureSessionFactory, this.readerProvider, secureSessionEstablishmentStream));
        // Establishment stream writer built from the shared streaming server and the same stream
        // as the reader.
        this.ssesStreamWriterProvider = DoubleCheck.provider(SecureSessionEstablishmentModule_ProvideStreamingEventFactory.create(secureSessionFactory, this.writerProvider, this.secureSessionEstablishmentStreamProvider));
        // Establishment streaming API, cached per component. It takes the same kinds of inputs as
        // the certificate-management exchange, but uses the establishment exchange, its own reader
        // and writer, and SseResponseTransformerFactory in place of the certificate response
        // handler.
        Provider<SecureSessionEstablishmentStreamingApi> secureSessionEstablishmentStreamingApi = this.secureSessionEstablishmentStreamingApiProvider = DoubleCheck.provider(SecureSessionEstablishmentModule_ProvideStreamingApiFactory.create(secureSessionFactory, this.secureSessionEstablishmentExchangeProvider, this.ssesStreamReaderProvider, this.ssesStreamWriterProvider, this.mtuSizeProviderProvider, this.streamingStatusProvider, ElapsedClockFactory.create(), SseResponseTransformerFactory.getInstance(), this.realTimeSchedulerProvider));
        // The impl factory combines the cached control point, the cached streaming API and the
        // second pump integer; it is not cached here.
        SecureSessionEstablishmentPumpApiImpl_Factory secureSessionEstablishmentPumpApiImpl_Factory = SecureSessionEstablishmentPumpApiImpl_Factory.create(this.secureSessionEstablishmentControlPointProvider, secureSessionEstablishmentStreamingApi, this.ssesPumpIntegerProvider);
        this.secureSessionEstablishmentPumpApiImplProvider = secureSessionEstablishmentPumpApiImpl_Factory;
        // The pump API provider, the impl factory and a no-op provider go to
        // SessionServiceFactory. The cached result is shared by the primary manager, the legacy
        // manager and the session-service impl.
        this.secureSessionEstablishmentPumpApiProvider = DoubleCheck.provider(SessionServiceFactory.create(pumpApiProvider, secureSessionEstablishmentPumpApiImpl_Factory, NoOpSecureSessionFactory.getInstance()));
        // An uncached impl provider, built from the client singleton and the shared retry policy;
        // both the primary and the fallback session services are built from it.
        Provider<com.pririrex.minimed.teneo.api.securesession.SecureSessionServiceImpl> teneoSecureSessionServiceImpl = this.teneoSecureSessionServiceImplProvider = TeneoSecureSessionServiceFactory.create(SecureSessionClientFactory.getInstance(), this.reactiveRetryPolicyProvider);
        // Primary session service, cached per component. It receives the module, the impl provider
        // and a simulated-session provider.
        Provider<com.pririrex.minimed.teneo.api.securesession.SecureSessionService> teneoSecureSessionService = this.teneoSecureSessionServiceProvider = DoubleCheck.provider(SessionProviderFactory.create(secureSessionModule, teneoSecureSessionServiceImpl, SimulatedSecureSessionFactory.create()));
        this.secureSessionManagerProvider = DoubleCheck.provider(SecureSessionManagerFactory2.create(this.secureSessionEstablishmentPumpApiProvider, teneoSecureSessionService));
        // Fallback session service. It takes the same three kinds of inputs as the primary one,
        // but goes through SessionFallbackFactory and keeps its own cache, so it can be a
        // different object.
        Provider<com.pririrex.minimed.teneo.api.securesession.SecureSessionService> fallbackTeneoSecureSessionService = this.fallbackTeneoSecureSessionServiceProvider = DoubleCheck.provider(SessionFallbackFactory.create(secureSessionModule, teneoSecureSessionServiceImpl, SimulatedSecureSessionFactory.create()));
        this.legacySecureSessionManagerProvider = DoubleCheck.provider(SecureSessionManagerLegacyFactory.create(this.secureSessionEstablishmentPumpApiProvider, fallbackTeneoSecureSessionService));
        // The caller's store and callback are wrapped as constant providers, so every get returns
        // the objects given to the builder.
        this.reactiveStoreProvider = InstanceFactory.create(reactiveStore);
        // The local secureSessionCallbackFactory and secureSessionCallbackProvider are the same
        // object; the sessions-manager factory receives the local.
        Factory<SecureSessionCallback> secureSessionCallbackFactory = InstanceFactory.create(secureSessionCallback);
        this.secureSessionCallbackProvider = secureSessionCallbackFactory;
        // Top of the API branch. It is cached per component and depends on the certificate
        // manager, the primary and legacy managers, the store and the callback, so its first get
        // builds all of those.
        this.secureSessionsManagerImplProvider = DoubleCheck.provider(SecureSessionsManagerFactory.create(this.certificateManagerProvider, this.secureSessionManagerProvider, this.legacySecureSessionManagerProvider, this.reactiveStoreProvider, secureSessionCallbackFactory));
        // The SecureSessionApi wraps the cached sessions-manager impl; getSessionRepository
        // returns this cached object.
        this.secureSessionApiProvider = DoubleCheck.provider(SecureSessionApiFactory.create(this.secureSessionsManagerImplProvider));
        // The service impl draws on the enrollment service, both session services and both pump
        // APIs. It is uncached here, but the next line wraps it, so only one impl is requested per
        // component.
        this.secureSessionServiceImplProvider = SecureSessionManagerFactory.create(this.enrollmentServiceProvider, this.teneoSecureSessionServiceProvider, this.fallbackTeneoSecureSessionServiceProvider, this.certificateManagementPumpApiProvider, this.secureSessionEstablishmentPumpApiProvider);
        this.secureSessionServiceProvider = DoubleCheck.provider(SecureSessionServiceFactory.create(this.secureSessionServiceImplProvider));
    }

    @Override
    public SecureSessionApi getSessionRepository() {
        return this.secureSessionApiProvider.get();
    }

    @Override
    public SecureSessionService getSessionService() {
        return this.secureSessionServiceProvider.get();
    }

    @Override
    public SecureSessionApi sessionApi() {
        return getSessionRepository();
    }

    @Override
    public SecureSessionService sessionService() {
        return getSessionService();
    }

    /**
     * Adapts BleApi's streaming server into a Writer provider for the two stream-writer factories.
     */
    private static final class WriterProvider
    implements Provider<Writer> {
        private final BleApi bleApi;

        WriterProvider(BleApi bleApi) {
            this.bleApi = bleApi;
        }

        @Override
        public Writer get() {
            // Fetched fresh from BleApi on each call; a null result throws NullPointerException
            // instead of reaching a writer factory.
            return Preconditions.checkNotNullFromComponent(this.bleApi.getStreamingServer());
        }
    }

    /**
     * Adapts BleApi's streaming client into a Reader2 provider for the two stream-reader
     * factories.
     */
    private static final class ReaderProvider
    implements Provider<Reader2> {
        private final BleApi bleApi;

        ReaderProvider(BleApi bleApi) {
            this.bleApi = bleApi;
        }

        @Override
        public Reader2 get() {
            // Fetched fresh from BleApi on each call; a null result throws NullPointerException.
            return Preconditions.checkNotNullFromComponent(this.bleApi.getStreamingClient());
        }
    }

    /**
     * Adapts BleApi's GATT delegate into the GattObjectFactory that the operation, exchange and
     * stream factories consume.
     */
    private static final class GattProvider
    implements Provider<GattObjectFactory> {
        private final BleApi bleApi;

        GattProvider(BleApi bleApi) {
            this.bleApi = bleApi;
        }

        @Override
        public GattObjectFactory get() {
            // Fetched fresh from BleApi on each call; a null result throws NullPointerException.
            return Preconditions.checkNotNullFromComponent(this.bleApi.getGattDelegate());
        }
    }

    /**
     * Adapts BleApi's GATT client interface into the GattClient shared by the operation, exchange
     * and both stream factories.
     */
    private static final class GattClientProvider
    implements Provider<GattClient> {
        private final BleApi bleApi;

        GattClientProvider(BleApi bleApi) {
            this.bleApi = bleApi;
        }

        @Override
        public GattClient get() {
            // Fetched fresh from BleApi on each call; a null result throws NullPointerException.
            return Preconditions.checkNotNullFromComponent(this.bleApi.getGattClientInterface());
        }
    }

    /**
     * Collects the seven caller inputs. Setters return this for chaining, and a setter called
     * again replaces the earlier value before build.
     */
    private static final class SecureSessionComponentBuilder
    implements Builder {
        private BleApi bleApi;
        private SecureSessionModule secureSessionModule;
        private PumpApiProvider pumpApiProvider;
        private ReactiveStore reactiveStore;
        private SecureSessionCallback callback;
        private MtuSizeProvider mtuSizeProvider;
        private StreamingStatus streamingStatus;

        private SecureSessionComponentBuilder() {
        }

        @Override
        public SecureSessionComponentBuilder setIdentityStore(ReactiveStore reactiveStore) {
            // Null is rejected at once with NullPointerException, so a field still null in build
            // means its setter was never called.
            this.reactiveStore = Preconditions.checkNotNull(reactiveStore);
            return this;
        }

        @Override
        public SecureSessionComponentBuilder setBleApi(BleApi bleApi) {
            this.bleApi = Preconditions.checkNotNull(bleApi);
            return this;
        }

        @Override
        public SecureSessionComponentBuilder setMtuSizeProvider(MtuSizeProvider mtuSizeProvider) {
            this.mtuSizeProvider = Preconditions.checkNotNull(mtuSizeProvider);
            return this;
        }

        @Override
        public SecureSessionComponentBuilder setStreamingStatus(StreamingStatus streamingStatus) {
            this.streamingStatus = Preconditions.checkNotNull(streamingStatus);
            return this;
        }

        @Override
        public SecureSessionComponentBuilder setCallbacks(SecureSessionCallback secureSessionCallback) {
            this.callback = Preconditions.checkNotNull(secureSessionCallback);
            return this;
        }

        @Override
        public SecureSessionComponentBuilder setSecureSessionModule(SecureSessionModule secureSessionModule) {
            this.secureSessionModule = Preconditions.checkNotNull(secureSessionModule);
            return this;
        }

        @Override
        public SecureSessionComponentBuilder setPumpApiProvider(PumpApiProvider pumpApiProvider) {
            this.pumpApiProvider = Preconditions.checkNotNull(pumpApiProvider);
            return this;
        }

        @Override
        public SecureSessionComponent build() {
            // Each missing input fails with IllegalStateException naming its class. The checks run
            // in this order, so only the first missing input in this list is reported.
            Preconditions.checkBuilderRequirement(this.bleApi, BleApi.class);
            Preconditions.checkBuilderRequirement(this.secureSessionModule, SecureSessionModule.class);
            Preconditions.checkBuilderRequirement(this.pumpApiProvider, PumpApiProvider.class);
            Preconditions.checkBuilderRequirement(this.reactiveStore, ReactiveStore.class);
            Preconditions.checkBuilderRequirement(this.callback, SecureSessionCallback.class);
            Preconditions.checkBuilderRequirement(this.mtuSizeProvider, MtuSizeProvider.class);
            Preconditions.checkBuilderRequirement(this.streamingStatus, StreamingStatus.class);
            // The four factory objects are created here rather than supplied, so callers cannot
            // replace them, and each build gets its own set.
            return new DaggerSecureSessionComponent(this.secureSessionModule, this.pumpApiProvider, new SecureSessionFactory(), new SecureSessionProfileFactory(), new CertificateManagementFactory(), new CertificateManagementProfileFactory(), this.bleApi, this.reactiveStore, this.callback, this.mtuSizeProvider, this.streamingStatus);
        }
    }
}
