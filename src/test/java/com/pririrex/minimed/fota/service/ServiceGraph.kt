package com.pririrex.minimed.fota.service

import android.content.Context
import com.pririrex.applogs.AppLogsAutoInitializer
import com.pririrex.applogs.AppLogsHolder
import com.pririrex.minimed.fota.bl.di.BlComponentHolder
import com.pririrex.minimed.fota.data.backend.model.Discovery
import com.pririrex.minimed.fota.data.backend.model.MasConfiguration
import com.pririrex.minimed.fota.data.component.FotaComponent
import com.pririrex.minimed.fota.data.utilities.AppParameters
import com.pririrex.minimed.fota.service.provider.ComponentProvider
import com.pririrex.minimed.fota.ui.notification.AndroidNotificationBuilder
import com.pririrex.minimed.fota.ui.notification.AndroidNotificationChannelFactory
import com.pririrex.minimed.fota.ui.notification.AndroidNotificationContentProvider
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import standin.backend.BackendServer
import standin.keystore.AndroidKeyStoreProvider
import java.io.File
import java.security.KeyStore
import java.security.cert.X509Certificate
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.function.BooleanSupplier
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

/**
 * The program's graph as its start builds it (data, business layer, services), on the simulated pump
 * and the stand-in backend over HTTPS; computation (the simulators' delays) runs on a test scheduler,
 * I/O on its own threads (the stores refuse the main thread).
 */
internal class ServiceGraph(context: Context) {

    val scheduler = TestScheduler()
    val server: BackendServer
    val component: com.pririrex.minimed.fota.service.component.FotaComponent

    init {
        // This must come before the component is built, so every computation scheduler it takes is
        // the test one.
        RxJavaPlugins.setComputationSchedulerHandler { scheduler }
        // This is installed before anything in the graph asks for the Android key store.
        AndroidKeyStoreProvider.install()
        // The log library starts with the application (its auto-initializer); it keeps its graph
        // for the whole process, and Robolectric gives every test a new application.
        AppLogsHolder::class.java.getDeclaredField("initialized").apply { isAccessible = true }
            .let { (it.get(null) as AtomicBoolean).set(false) }
        // With the flag cleared, creating the auto-initializer sets the log library up again for
        // this application.
        Robolectric.setupContentProvider(AppLogsAutoInitializer::class.java)
        val password = "standin".toCharArray()
        val keyStore = KeyStore.getInstance("PKCS12")
        // The same password opens both the store and its key (see keyManagers.init).
        ServiceGraph::class.java.getResourceAsStream("/standin/teneo-tls.p12").use { keyStore.load(it, password) }
        val keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
        keyManagers.init(keyStore, password)
        val tls = SSLContext.getInstance("TLS")
        // No trust managers are given: the server only presents its own key and certificate.
        tls.init(keyManagers.keyManagers, null, null)
        // Port 0 lets the system pick a free port, so parallel runs do not collide.
        server = BackendServer().start(0, tls, keyStore.getCertificate("teneo") as X509Certificate)
        // The parameters file must exist before AppParameters.loadFromFile reads it below.
        val settings = JSONObject(server.appParametersJson()).put("simulatePumpCommunication", true)
        File(context.getExternalFilesDir(null), AppParameters.FILE_NAME).writeText(settings.toString())
        component = ComponentProvider.initialize(BlComponentHolder.createBlComponent(
            FotaComponent.builder()
                .setContext(context)
                .setNotificationContentProvider(AndroidNotificationContentProvider(context))
                .setNotificationChannelProvider(AndroidNotificationChannelFactory(context))
                .setNotificationProvider(AndroidNotificationBuilder(context))
                .setAppParameters(AppParameters.loadFromFile(context, AppParameters.FILE_NAME))
                .build()))
        // As at the app's start: the sign-in library knows the entry point with its certificates.
        val entryPoint = component.getCareLinkEntryPoint()
        // Before discovery only the entry point's primary certificate is trusted.
        run(component.getHttpClient().initialize(
            MasConfiguration(null, mapOf(entryPoint.url to listOf(entryPoint.primaryCertificate)))))
    }

    /** Stores the discovery answer and trusts the hosts it names, as the login does. */
    fun discover(): Discovery {
        // configurations[0] fails if the discovery names no configuration.
        val discovery = get(component.getPublicApi().getDiscovery())
        get(component.getStateRepository().insert(discovery))
        get(component.getStateRepository().insert(discovery.configurations[0]))
        // From here the backend's own URL is trusted with the certificates the discovery lists.
        run(component.getHttpClient().initialize(MasConfiguration(null, mapOf(server.url() to discovery.certificates))))
        return discovery
    }

    /** The value of a Single whose work runs on the test scheduler and the backend's threads. */
    fun <T : Any> get(single: Single<T>): T {
        // Work goes to I/O threads because the stores refuse the main thread. A Single yields
        // exactly one value.
        val observer = single.subscribeOn(Schedulers.io()).test()
        runUntil { observer.isTerminated }
        return observer.assertNoErrors().values()[0]
    }

    fun run(completable: Completable) {
        val observer = completable.subscribeOn(Schedulers.io()).test()
        runUntil { observer.isTerminated }
        observer.assertComplete()
    }

    /**
     * Lets simulated time pass a second at a time, and the main thread run what it is handed,
     * until the condition holds; storage and backend calls take real time on their own threads.
     */
    fun runUntil(done: BooleanSupplier) {
        // This is a real-time limit of 30 seconds, whatever simulated time has passed.
        val end = System.currentTimeMillis() + 30_000
        while (!done.asBoolean) {
            if (System.currentTimeMillis() > end) throw AssertionError("Timed out")
            // Each pass advances the computation scheduler, drains the main looper, then sleeps
            // briefly so the I/O threads can progress.
            scheduler.advanceTimeBy(1, TimeUnit.SECONDS)
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
    }

    /** Holds the I/O work started from here on until the returned latch is counted down. */
    fun holdIo(): CountDownLatch {
        val gate = CountDownLatch(1)
        val threads = Executors.newCachedThreadPool()
        // Only I/O schedulers looked up after this call are held. The latch is one-shot, so once
        // released every queued task runs.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.from { task -> threads.execute { gate.await(); task.run() } } }
        return gate
    }

    /** Lets the simulated time pass a second at a time. */
    fun runFor(seconds: Int) {
        // Unlike runUntil, this neither drains the main looper nor waits for I/O threads.
        repeat(seconds) { scheduler.advanceTimeBy(1, TimeUnit.SECONDS) }
    }

    fun stop() {
        server.stop()
        // Resetting restores the default schedulers, so this test's handlers cannot leak into the
        // next test.
        RxJavaPlugins.reset()
    }
}
