package com.pririrex.minimed.fota.bl.di

import com.pririrex.minimed.connect.ble.api.gatt.client.exchange.streaming.StreamingStatus
import com.pririrex.minimed.fota.bl.pump.ngpsdk.support.PumpConnectionConfigurator
import com.pririrex.minimed.fota.bl.pump.ngpsdk.support.temp.FotaSecureSessionProvider
import com.pririrex.minimed.fota.data.component.AppComponent
import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.model.ConnectionState
import com.pririrex.minimed.ngpsdk.firmwareupdate.di.FirmwareUpdateComponent
import com.pririrex.minimed.ngpsdk.securesession.builder.SecureSessionComponent
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executors

/**
 * Holds the single component graph and the NGP components that lazy lambdas dereference after
 * creation.
 */
object BlComponentHolder {

    private lateinit var blComponent: BlComponent
    private lateinit var ngpSecureSessionComponent: SecureSessionComponent
    private lateinit var ngpFirmwareUpdateComponent: FirmwareUpdateComponent

    @Suppress("LongMethod")
    internal fun createBlComponent(dataComponent: AppComponent): BlComponent {
        val identityRepository: RxDataAccess = dataComponent.getStateRepository()
        // One single-threaded scheduler is shared by the BLE library and pump connection, so their
        // work is serialized on the same thread.
        val commonScheduler = Schedulers.from(Executors.newSingleThreadExecutor())

        val bleLibraryComponent = BleLibraryModule.createBleLibraryComponent(
            appContext = dataComponent.getContext(),
            commonScheduler = commonScheduler,
            appParameters = dataComponent.getAppParameters()
        )

        // The components used here are created further below, so they are resolved lazily.
        val sessionServiceLazy = lazy { ngpSecureSessionComponent.getSessionService() }
        // Resolving these lazily breaks the cycle: the configurator is needed to build the connect
        // component, which must exist before the session and firmware components.
        val firmwareUpdateApiLazy = lazy { ngpFirmwareUpdateComponent.getFirmwareUpdateApi() }
        val postConnectionRoutine = PumpConnectionConfigurator(
            sessionServiceLazy,
            firmwareUpdateApiLazy
        )

        // The analytics tracker is read through blComponent, which is assigned last, so it must
        // not be forced while this method is still running.
        val ngpConnectComponent = NgpConnectModule.createNgpConnectComponent(
            appContext = dataComponent.getContext(),
            bleLibraryComponent = bleLibraryComponent,
            postConnectionRoutine = postConnectionRoutine,
            pumpConnectionScheduler = commonScheduler,
            identityRepository = identityRepository,
            ngpAnalyticsTracker = lazy { blComponent.getAnalyticsTrackerComponent() },
            appParameters = dataComponent.getAppParameters()
        )

        val mtuSizeProvider = ngpConnectComponent.getExchangeStreamingClient()
        val pumpConnectionManager = ngpConnectComponent.getPumpConnectionManager()
        // Streaming is reported active only while the pump connection state is CONNECTED; every
        // other state maps to false.
        val streamingStatus = object : StreamingStatus {
            override fun observeStreaming(): Flowable<Boolean> {
                return pumpConnectionManager.observeConnectionState()
                    .map { connectionState ->
                        connectionState == ConnectionState.CONNECTED
                    }
            }
        }

        // Must be assigned before FotaSecureSessionProvider is built, which reads its session
        // repository right away.
        ngpSecureSessionComponent = SecureSessionFactory.createSecureSessionComponent(
            appContext = dataComponent.getContext(),
            bleLibraryComponent = bleLibraryComponent,
            identityRepository = identityRepository,
            connectionMtuSizeProvider = mtuSizeProvider,
            connectionStateProvider = streamingStatus,
            appParameters = dataComponent.getAppParameters()
        )

        val sessionInfoProvider = FotaSecureSessionProvider(
            ngpSecureSessionComponent.getSessionRepository(),
            identityRepository
        )

        // The metadata and downloading use cases come from blComponent, so they stay lazy until
        // the graph below is built.
        ngpFirmwareUpdateComponent = FirmwareUpdateFactory.createFirmwareUpdateComponent(
            appContext = dataComponent.getContext(),
            bleLibraryComponent = bleLibraryComponent,
            connectionMtuSizeProvider = mtuSizeProvider,
            connectionStateProvider = streamingStatus,
            fotaSecureSessionProvider = sessionInfoProvider,
            identityRepository = identityRepository,
            pumpConnectionManager = pumpConnectionManager,
            retrieveAndStoreFirmwareUpdateMetadataUseCase = lazy { blComponent.getMetadataComponent() },
            checkConnectivityStateUseCase = lazy { blComponent.getDownloadingComponent() },
            appParameters = dataComponent.getAppParameters()
        )

        // Assigned last; any lazy value above that reads blComponent throws if forced before this
        // line.
        blComponent = FotaComponent.builder()
            .bindDataComponent(dataComponent)
            .bindBleComponent(bleLibraryComponent)
            .bindNgpConnectComponent(ngpConnectComponent)
            .bindSecureSessionComponent(ngpSecureSessionComponent)
            .bindFirmwareUpdateComponent(ngpFirmwareUpdateComponent)
            .build()

        return blComponent
    }
}
