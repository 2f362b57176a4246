/*
 * Application start-up. DaggerApplication injects every field during super.onCreate. After that,
 * the crash handler, the RxJava error handler and fourteen numbered init steps run in a fixed
 * order on the main thread. Most steps subscribe to a use case with no error callback and drop the
 * returned Disposable, so those streams live as long as the process. Any error they emit goes to
 * RxJavaPlugins, which by then is RxErrorHandler. Other steps attach actions to the process
 * lifecycle, so foreground state and analytics follow every later ON_START and ON_STOP.
 */
package com.pririrex.minimed.fota.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.pririrex.minimed.common.repository.migration.MigrationManager
import com.pririrex.minimed.fota.bl.analytics.EnvironmentInfoTracker
import com.pririrex.minimed.fota.bl.analytics.PumpSearchStoppedTracker
import com.pririrex.minimed.fota.bl.analytics.PumpSearchTracker
import com.pririrex.minimed.fota.bl.session.ConfigureAppAnalyticsUseCase as SessionManager
import com.pririrex.minimed.fota.bl.session.StartPeriodicAppAnalyticsAutoUploadingUseCase as UpdateController
import com.pririrex.minimed.fota.bl.backend.mas.ConfigureMasUseCase
import com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.AppInsecureStatePreventer
import com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.ResolvableSecurityErrorUseCase
import com.pririrex.minimed.fota.bl.diagnosticlogs.DiagnosticLogsUploadTrigger
import com.pririrex.minimed.fota.bl.diagnosticlogs.StartPeriodicDiagnosticLogsAutoUploadingUseCase
import com.pririrex.minimed.fota.bl.misc.EnsureAppInstanceIdUseCase
import com.pririrex.minimed.fota.bl.misc.SaveAppStateUseCase
import com.pririrex.minimed.fota.bl.notification.ClearNotificationUseCase
import com.pririrex.minimed.fota.bl.notification.FirmwareUpdateNotificationManager
import com.pririrex.minimed.fota.bl.pump.MonitorAndHandleSakeHandshakeErrorsUseCase
import com.pririrex.minimed.fota.bl.pump.ngpsdk.support.ConfigureBleOverTcpUseCase
import com.pririrex.minimed.fota.bl.pump.ngpsdk.support.ConfigureNgpSdkNetworkClientsUseCase
import com.pririrex.minimed.fota.data.connectivity.ConnectivityMonitor
import com.pririrex.minimed.fota.data.connectivity.ConnectivityState
import com.pririrex.minimed.fota.data.repository.db.DatabaseIntegrityChecker
import com.pririrex.minimed.fota.data.utilities.AppForegroundState
import com.pririrex.minimed.fota.data.utilities.AppParameters
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.PumpConnectionManager
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.FirmwareUpdateControl
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication
import com.pririrex.minimed.fota.ui.injection.DaggerUiComponent as DaggerFotaApplicationComponent
import org.slf4j.LoggerFactory
import javax.inject.Inject

open class FotaApplication : DaggerApplication(), LifecycleObserver {

    @Inject
    lateinit var masRepository: ConfigureMasUseCase

    @Inject
    lateinit var pumpSupport: ConfigureNgpSdkNetworkClientsUseCase

    @Inject
    lateinit var diagnosticLogs: DiagnosticLogsUploadTrigger

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var databaseIntegrityChecker: DatabaseIntegrityChecker

    @Inject
    lateinit var configureBleOverTcp: ConfigureBleOverTcpUseCase

    @Inject
    lateinit var connectionManager: PumpConnectionManager

    @Inject
    lateinit var firmwareUpdateControl: FirmwareUpdateControl

    @Inject
    lateinit var firmwareUpdateNotifications: FirmwareUpdateNotificationManager

    @Inject
    lateinit var saveAppState: SaveAppStateUseCase

    @Inject
    lateinit var commonRepository: MigrationManager

    @Inject
    lateinit var appParameters: AppParameters

    @Inject
    lateinit var appInsecureStatePreventer: AppInsecureStatePreventer

    @Inject
    lateinit var monitorSakeErrors: MonitorAndHandleSakeHandshakeErrorsUseCase

    @Inject
    internal lateinit var connectivityMonitor: ConnectivityMonitor

    @Inject
    lateinit var clearNotification: ClearNotificationUseCase

    @Inject
    lateinit var resolvableSecurityError: ResolvableSecurityErrorUseCase

    @Inject
    lateinit var updateController: UpdateController

    @Inject
    lateinit var startDiagnosticLogsAutoUpload: StartPeriodicDiagnosticLogsAutoUploadingUseCase

    @Inject
    lateinit var environmentInfoTracker: EnvironmentInfoTracker

    @Inject
    lateinit var pumpSearchStoppedTracker: PumpSearchStoppedTracker

    @Inject
    lateinit var pumpSearchTracker: PumpSearchTracker

    @Inject
    lateinit var ensureAppInstanceId: EnsureAppInstanceIdUseCase

    override fun onCreate() {
        // The fields are injected here, and none of them may be used before this call.
        super.onCreate()

        // Installed first, so a crash in any later step is logged before the process ends.
        CrashHandler.install()
        // Must come before the steps. An error from a subscribe() without onError arrives at
        // RxJavaPlugins as OnErrorNotImplementedException. RxErrorHandler forwards that to the
        // thread's uncaught handler and so to CrashHandler.
        RxErrorHandler.register()
        initStep0()
        initStep1()
        initStep2()
        initStep3()
        initStep4()
        initStep5()
        initStep6()
        initStep7()
        initStep8()
        initStep9()
        initStep10()
        initStep11()
        initStep12()
        initStep13()
    }

    private fun initStep0() {
        // Configured ahead of the network clients and pump connection of step 1.
        masRepository.configure().subscribe()
    }

    private fun initStep1() {
        pumpSupport.execute().subscribe()
        // Only the order of the subscribe calls is fixed here. Whether one stream finishes before
        // the next starts depends on the streams themselves.
        connectionManager.connect().subscribe()

        diagnosticLogs.uploadLogs()

        sessionManager.configure()

        // The result is not read here; the subscription only triggers the check.
        databaseIntegrityChecker.getIntegrityResult().subscribe()
    }

    private fun initStep2() {
        // The stored data is migrated from the version last started normally before the later
        // steps read it.
        commonRepository.migrate().subscribe()
    }

    private fun initStep3() {
        // The link to the BLE-over-TCP pump simulator comes up only when the settings name it.
        if (appParameters.useBleOverTcpSimulation()) configureBleOverTcp.execute().subscribe()
    }

    private fun initStep4() {
        // Registers this object so onAppForegrounded and onAppBackgrounded log each process start
        // and stop.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    private fun initStep5() {
        appInsecureStatePreventer.start()

        // Both are started once per process, and nothing in this class stops them.
        monitorSakeErrors.startMonitoring()
    }

    private fun initStep6() {
        // Every state other than UNAVAILABLE is logged as available.
        connectivityMonitor
            .observeConnectivity()
            .subscribe { state ->
                when (state) {
                    ConnectivityState.UNAVAILABLE -> LOG.info("Network connection lost")
                    else -> LOG.info("Network connection available")
                }
            }
    }

    private fun initStep7() {
        // Saved on every transition, so the stored flag tracks whether the app is in the
        // foreground: true after ON_START, false after ON_STOP.
        onProcessEvent(Lifecycle.Event.ON_START) { saveAppState.execute(AppForegroundState(true)) }
        onProcessEvent(Lifecycle.Event.ON_STOP) { saveAppState.execute(AppForegroundState(false)) }

        // Subscribed without keeping the Disposable, like the other use cases started here.
        ensureAppInstanceId.ensureAppInstanceId().subscribe()
    }

    private fun initStep8() {
        resolvableSecurityError.resolveSecurityProviderErrors().subscribe()
    }

    private fun initStep9() {
        // Runs before initialize, so the controller is set up before the update control
        // state is initialized.
        updateController.start().subscribe()

        firmwareUpdateControl.initialize()

        // A new process starts without the last run's notification; the manager then shows the
        // notifications that follow the update engine's state.
        clearNotification.clearNotification()
        firmwareUpdateNotifications.start()
    }

    private fun initStep10() {
        // Started after the firmware update set-up of step 9, and runs for the life of the
        // process.
        startDiagnosticLogsAutoUpload.execute().subscribe()
    }

    private fun initStep11() {
        // Tracked once per process start, not per foreground transition.
        environmentInfoTracker.track()
    }

    private fun initStep12() {
        // Recorded each time the process reaches ON_START, that is, each time the app comes to the
        // foreground.
        onProcessEvent(Lifecycle.Event.ON_START) { pumpSearchStoppedTracker.track() }
    }

    private fun initStep13() {
        // Recorded each time the process reaches ON_STOP, that is, each time the app goes to the
        // background.
        onProcessEvent(Lifecycle.Event.ON_STOP) { pumpSearchTracker.track() }
    }

    /**
     * Called through the annotation only because step 4 registers this object; without that
     * registration neither log line appears.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackgrounded() {
        LOG.info("App moved to background")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForegrounded() {
        LOG.info("App moved to foreground")
    }

    /**
     * Runs [action] each time the whole process reaches [event]: the saved foreground state and the
     * foreground/background analytics follow the app, not the moment it started.
     */
    private fun onProcessEvent(event: Lifecycle.Event, action: () -> Unit) {
        // At registration the process lifecycle is only CREATED, so the catch-up events stop
        // before ON_START, and action first runs when an activity starts. Each call adds its own
        // observer, and none is ever removed.
        ProcessLifecycleOwner.get().lifecycle.addObserver(LifecycleEventObserver { _, current ->
            if (current == event) action()
        })
    }

    private fun loadAppParameters(): AppParameters {
        return appParameters
    }

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        // Called by DaggerApplication to build the component, with this application passed to its
        // factory, before the fields are injected.
        return DaggerFotaApplicationComponent.factory().create(this)
    }

    companion object {
        private val LOG = LoggerFactory.getLogger(FotaApplication::class.java)
    }
}
