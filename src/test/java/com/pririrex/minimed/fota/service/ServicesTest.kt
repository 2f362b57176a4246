/*
 * Drives each background service through its real entry point in the component, either a launcher
 * call or the worker service wrapper. Robolectric then creates and starts the service from the
 * intent the app recorded. Each test builds a fresh ServiceGraph and stops it afterwards. While a
 * test waits for a result, the graph's runUntil advances the test scheduler and idles the main
 * looper. The assertions check the foreground notification, whether the service stopped itself,
 * and what ended up in the repositories.
 */
package com.pririrex.minimed.fota.service

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.ComponentName
import android.os.Looper
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.bl.eula.model.EulaDescriptor
import com.pririrex.minimed.fota.bl.ifu.model.IfuDescriptor
import com.pririrex.minimed.fota.data.backend.model.Discovery
import com.pririrex.minimed.fota.data.diagnosticlogs.DiagnosticLogsManager
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.FirmwareUpdateState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController

/**
 * Each service started as the app starts it (its launcher, or the binding wrapper), created and
 * run by Robolectric, on the simulated pump and the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
class ServicesTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var graph: ServiceGraph

    @Before
    fun setUp() {
        // Sends Android log output from the services to standard output, so it shows up with the
        // test results.
        org.robolectric.shadows.ShadowLog.stream = System.out
        graph = ServiceGraph(app)
    }

    @After
    fun tearDown() {
        graph.stop()
    }

    /** The service the launcher asked for, created and started with the launcher's intent. */
    private fun <S : Service> startRequested(type: Class<S>): ServiceController<S> {
        // nextStartedService removes the oldest recorded start intent, so a second call sees the
        // next one.
        val intent = shadowOf(app).nextStartedService
        assertEquals(type.name, intent.component!!.className)
        // Starts the service with flags 0 and start id 1, as for its first start.
        return Robolectric.buildService(type, intent).create().startCommand(0, 1)
    }

    /**
     * A missing text becomes the string "null" rather than null.
     */
    private fun Notification.text() = extras.getCharSequence(Notification.EXTRA_TEXT).toString()

    private fun bindWorkerService(wrapper: WorkerServiceWrapper): WorkerService {
        val service = Robolectric.buildService(WorkerService::class.java).create().get()
        // Registers this service's binder, so a bindService to the WorkerService component
        // connects to this instance.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, WorkerService::class.java), service.onBind(null))
        wrapper.bind()
        // The connection callback is delivered on the main looper, so binding takes effect only
        // once the looper is idled.
        shadowOf(Looper.getMainLooper()).idle()
        return service
    }

    @Test
    fun workerServiceCarriesTheCheckForUpdateInTheForeground() {
        val wrapper = graph.component.workerServiceWrapper
        // Asked before the binding, the call waits for it.
        val check = wrapper.getDownloadCompletable().test()
        // The completable is subscribed but held, because no service is bound yet.
        check.assertNoErrors().assertNotComplete()

        val service = bindWorkerService(wrapper)
        // It completes as soon as the binding has been delivered.
        check.assertComplete()

        // While the engine is busy the service keeps itself started, in the foreground.
        assertEquals(WorkerService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        val shadow = shadowOf(service)
        // Foreground not stopped means the service is still in the foreground.
        assertFalse(shadow.isForegroundStopped)
        val notification = shadow.lastForegroundNotification
        assertEquals("PROCESS_ID", notification.channelId)
        assertEquals(app.getString(R.string.FOTA_MESSAGE_CHECKING_FOR_UPDATES), notification.text())
    }

    @Test
    fun workerServiceWrapperStallsAfterUnbindUntilBoundAgain() {
        val wrapper = graph.component.workerServiceWrapper
        bindWorkerService(wrapper)
        wrapper.unbind()

        val states = wrapper.getFirmwareUpdateStates().test()
        // After unbind, the state stream emits nothing and fails with nothing; it waits.
        states.assertNoValues().assertNoErrors()

        wrapper.bind()
        shadowOf(Looper.getMainLooper()).idle()
        // After rebinding, the first state delivered is IDLE.
        states.assertValue(FirmwareUpdateState.IDLE)
    }

    @Test
    fun diagnosticLogsServiceExportsInTheForegroundAndStops() {
        // Subscribed before holdIo replaces the I/O scheduler, so this observer's own subscription
        // is not held by the gate.
        val status = graph.component.getDiagnosticLogsManager().exportingStatus().test()
        // The gate keeps the export from finishing before the foreground notification has been
        // checked.
        val io = graph.holdIo()
        graph.component.recordService.startExport()

        val controller = startRequested(DiagnosticLogsService::class.java)
        val shadow = shadowOf(controller.get())
        val notification = shadow.lastForegroundNotification
        assertEquals("DIAGNOSTIC_LOGS_ID", notification.channelId)
        assertEquals(app.getString(R.string.FOTA_NOTIFICATION_EXPORTING_LOGS), notification.text())

        // Counting down releases every held I/O task. The service then finishes the export and
        // calls stopSelf, which runUntil waits for.
        io.countDown()
        graph.runUntil { shadow.isStoppedBySelf }
        assertTrue(shadow.isForegroundStopped)
        // The message lists every status seen, so a failure shows the whole sequence.
        assertTrue(status.values().toString(), status.values().contains(DiagnosticLogsManager.ExportingStatus.FINISHED))
    }

    @Test
    fun acknowledgementsServiceDownloadsTheVersionItIsStartedWith() {
        graph.discover()
        // Stores version 7 without an acknowledgements descriptor, so acknowledgeIfNeeded has
        // something to fetch.
        graph.get(graph.component.getStateRepository().insert(EulaDescriptor(7, emptySet(), null)))

        val acknowledgement = graph.component.serviceProvider.acknowledgeIfNeeded().test()
        // The start is requested asynchronously, so the test waits for an intent before taking it.
        graph.runUntil { shadowOf(app).peekNextStartedService() != null }
        val controller = startRequested(AcknowledgementsService::class.java)

        graph.runUntil { acknowledgement.isTerminated }
        acknowledgement.assertComplete()
        // The service stops itself once its download is stored, on the main thread after it.
        graph.runUntil { shadowOf(controller.get()).isStoppedBySelf }
        // The content is read back for version 7 and "en-GB" and must contain the word
        // Acknowledgements.
        assertTrue(graph.get(graph.component.getEulaRepository().loadAcknowledgements(7, "en-GB")).contains("Acknowledgements"))
        val stored = graph.get(graph.component.getStateRepository().observeAll(EulaDescriptor::class.java).toSingle())
        assertNotNull(stored.acknowledgementsDescriptor)

        // Acknowledged now, so no service is started again.
        graph.run(graph.component.serviceProvider.acknowledgeIfNeeded())
        // peek does not consume, and the earlier intent was already taken, so null here means this
        // call started nothing.
        assertNull(shadowOf(app).peekNextStartedService())
    }

    @Test
    fun rediscoveryServiceStoresTheDiscoveryThatChanged() {
        val discovery = graph.discover()
        // Overwrites the stored discovery with the same configurations and an empty second list,
        // so what the backend answers differs from what is stored.
        graph.get(graph.component.getStateRepository().insert(Discovery(discovery.configurations, emptyList())))

        graph.component.helperService.startRediscovery()
        // Here the intent is already recorded when startRediscovery returns, so no wait is needed
        // before taking it.
        val controller = startRequested(RediscoveryService::class.java)

        graph.runUntil { shadowOf(controller.get()).isStoppedBySelf }
        // After the service stops, the stored discovery equals the one the backend first answered.
        assertEquals(discovery, graph.get(graph.component.getStateRepository().observeAll(Discovery::class.java).toSingle()))
    }

    @Test
    fun ifuServiceDownloadsAndStoresTheContent() {
        graph.discover()

        val ifu = graph.component.ifuServiceLauncher.startIfu().test()
        val controller = startRequested(IfuService::class.java)

        graph.runUntil { ifu.isTerminated }
        ifu.assertComplete()
        // The service stops itself once it has handed on the result.
        graph.runUntil { shadowOf(controller.get()).isStoppedBySelf }
        val descriptor = graph.get(graph.component.getStateRepository().observeAll(IfuDescriptor::class.java).toSingle())
        // The stored descriptor's version and part number select the languages, and only "en" is
        // expected.
        assertEquals(listOf("en"), graph.get(graph.component.getIfuRepository().listLanguages(descriptor.version, descriptor.partNumber)))
    }
}
