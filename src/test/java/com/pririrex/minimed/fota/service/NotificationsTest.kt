/*
 * Checks that the business layer's notification use cases post what the user should see, reading
 * back each notification's channel, title and text from Robolectric's shadow NotificationManager.
 * Each test gets a fresh ServiceGraph in setUp and stops it in tearDown. The use cases are built
 * by hand from that graph's component: its notification manager as publisher, its device
 * repository for the foreground state, and its content provider for the specs. A test sets the
 * foreground state, calls show, handleStatus or clear, and then looks the result up by
 * notification id.
 */
package com.pririrex.minimed.fota.service

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import com.pririrex.diabetes.fota.R
import com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.ActionNeededNotifier
import com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.ShowActionNeededNotificationUseCase
import com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.ShowOrDismissActionNeededNotificationUseCase
import com.pririrex.minimed.fota.bl.notification.ClearNotificationUseCase
import com.pririrex.minimed.fota.bl.notification.CreateNotificationSpecUseCase
import com.pririrex.minimed.fota.bl.notification.ShowDownloadCompletedNotificationUseCase
import com.pririrex.minimed.fota.bl.notification.ShowDownloadingProgressNotificationUseCase
import com.pririrex.minimed.fota.bl.notification.ShowUpdateAvailableNotificationUseCase
import com.pririrex.minimed.fota.data.configcheck.ConfigurationStatus
import com.pririrex.minimed.fota.data.utilities.AppForegroundState
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.FirmwareUpdateState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The notifications the program posts, as its business layer builds them with the app's content
 * and its notification builder, checked in the shadow NotificationManager.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var graph: ServiceGraph

    @Before
    fun setUp() {
        graph = ServiceGraph(app)
    }

    @After
    fun tearDown() {
        // Stops the backend and resets the RxJavaPlugins handlers the graph installed, so its test
        // scheduler does not leak into the next test.
        graph.stop()
    }

    /**
     * These are getters, not initialised vals, because a property initializer runs at
     * construction, before setUp has assigned the lateinit graph, and would throw there.
     */
    private val publisher get() = graph.component.getNotificationManager()
    private val foreground get() = graph.component.getDeviceRepository()
    /**
     * A new spec use case is made on each call, always over the current graph's content provider.
     */
    private fun specs() = CreateNotificationSpecUseCase(graph.component.getNotificationContentProvider())

    /** The notification shown under the id, as (channel, title, text). */
    private fun shown(id: Int): List<String>? =
        shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(id)?.let {
            // Returns null when nothing is posted under the id, which is what assertNull relies
            // on. A missing title or text turns into the string "null", so a failed comparison
            // still prints a readable list.
            listOf(it.channelId, it.extras.getCharSequence(Notification.EXTRA_TITLE).toString(),
                it.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        }

    /**
     * Expected triple for notifications in the "DEFAULT_ID" channel. The strings are resolved
     * through app so they match whatever the resources give in the test's locale.
     */
    private fun userFacing(title: Int, text: Int) = listOf("DEFAULT_ID", app.getString(title), app.getString(text))

    @Test
    fun updateAvailableIsShownOnlyInTheBackgroundAndClearedAtStart() {
        // The same instance is shown twice so that only the foreground state differs between the
        // two calls.
        val updateAvailable = ShowUpdateAvailableNotificationUseCase(foreground, specs(), publisher)
        foreground.foregroundState = AppForegroundState(true)
        updateAvailable.show()
        // While the app is in the foreground, show posts nothing under id 1.
        assertNull(shown(1))

        foreground.foregroundState = AppForegroundState(false)
        updateAvailable.show()
        assertEquals(userFacing(R.string.FOTA_LABEL_PUMP_SOFTWARE_UPDATE, R.string.FOTA_MESSAGE_NEW_SOFTWARE_UPDATE), shown(1))

        // Clearing removes the notification posted under id 1.
        ClearNotificationUseCase(publisher).clearNotification()
        assertNull(shown(1))
    }

    @Test
    fun downloadingProgressTellsTheMinutesLeftInTheProcessChannel() {
        // The minutes are passed as a string and formatted into the minutes-remaining resource, so
        // the expected text uses the same "42".
        ShowDownloadingProgressNotificationUseCase(specs(), publisher).showTransferProgress("42")

        assertEquals(listOf("PROCESS_ID", app.getString(R.string.FOTA_TITLE_DOWNLOAD_UPDATE),
            app.getString(R.string.FOTA_MESSAGE_MINUTES_REMAINING, "42")), shown(100))
        // The infix and binds tighter than !=, so this tests whether the ongoing bit is set in the
        // flags of notification 100.
        assertTrue(shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(100).flags
            and Notification.FLAG_ONGOING_EVENT != 0)
    }

    @Test
    fun downloadCompletedIsShownInTheBackground() {
        // No foreground state is set here, so this relies on the initial state of a fresh graph's
        // device repository letting the notification post.
        ShowDownloadCompletedNotificationUseCase(foreground, specs(), publisher).show()

        assertEquals(userFacing(R.string.FOTA_NOTIFICATION_TITLE_SOFTWARE_DOWNLOAD_COMPLETE,
            R.string.FOTA_NOTIFICATION_SOFTWARE_DOWNLOAD_COMPLETE), shown(1))
    }

    @Test
    fun actionNeededIsShownForAnInsecureDeviceAndDismissedOnceResolved() {
        // The show use case and the notifier share one publisher, so a later dismissal removes
        // what the show posted.
        val actionNeeded = ShowOrDismissActionNeededNotificationUseCase(
            ShowActionNeededNotificationUseCase(foreground, specs(), publisher), ActionNeededNotifier(publisher))

        // test() subscribes at once and assertComplete checks immediately, without advancing the
        // scheduler, so the notification has to be posted synchronously.
        actionNeeded.handleStatus(ConfigurationStatus.SECURE_SCREEN_LOCK_DISABLED).test().assertComplete()
        assertEquals(userFacing(R.string.FOTA_NOTIFICATION_TITLE_ACTION_NEEDED, R.string.FOTA_NOTIFICATION_ACTION_NEEDED), shown(1))

        // A supported status takes the dismiss path and removes notification 1.
        actionNeeded.handleStatus(ConfigurationStatus.SUPPORTED).test().assertComplete()
        assertNull(shown(1))
    }
}
