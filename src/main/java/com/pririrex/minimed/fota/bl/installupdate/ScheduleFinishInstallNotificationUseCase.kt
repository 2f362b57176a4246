/*
 * Arms a system timer and returns a Completable that, each time the timer emits, builds a
 * finish-install notification spec and shows it on the Android main thread. The timer is armed as
 * soon as schedule() is called, not on subscription. Without a subscriber, this class shows no
 * notification. Errors are logged and still reach the subscriber.
 */
package com.pririrex.minimed.fota.bl.installupdate

import com.pririrex.minimed.fota.bl.notification.CreateNotificationSpecUseCase
import com.pririrex.minimed.fota.data.notification.NotificationPublisher
import com.pririrex.minimed.fota.data.notification.NotificationType
import com.pririrex.minimed.fota.data.timer.TimerManager
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import org.slf4j.LoggerFactory
import java.util.concurrent.TimeUnit

class ScheduleFinishInstallNotificationUseCase(
    private val createNotificationSpecUseCase: CreateNotificationSpecUseCase,
    private val notificationManager: NotificationPublisher,
    private val systemTimerManager: TimerManager
) {

    companion object {
        private val logger = LoggerFactory.getLogger("ScheduleFinishInstallNotificationUseCase")
        /**
         * The same tag is passed to scheduleTimer and to observeTimer, which ties the armed timer
         * to the stream watched in schedule().
         */
        private const val SHOW_UPGRADE_SUCCESSFUL_NOTIFICATION_TAG = "ShowFinishInstallNotificationTimer"
    }

    fun schedule(): Completable {
        // The delay is 30 minutes, which is 30 × 60 × 1000 = 1,800,000 ms.
        systemTimerManager.scheduleTimer(TimeUnit.MINUTES.toMillis(30L), SHOW_UPGRADE_SUCCESSFUL_NOTIFICATION_TAG)

        // The switch to the main thread comes before flatMapCompletable, so the spec creation and
        // the showNotification call run there. Each timer emission shows one notification.
        return systemTimerManager.observeTimer(SHOW_UPGRADE_SUCCESSFUL_NOTIFICATION_TAG)
            .observeOn(AndroidSchedulers.mainThread())
            .flatMapCompletable { Completable.fromAction { showFinishNotification() } }
            .doOnError(::logScheduleError)
    }

    private fun showFinishNotification() {
        val notificationSpec = createNotificationSpecUseCase.createSpec(NotificationType.FINISH_INSTALL)
        notificationManager.showNotification(notificationSpec)
    }

    private fun logScheduleError(error: Throwable) {
        logger.error("Schedule finish install notification error:", error)
    }
}
