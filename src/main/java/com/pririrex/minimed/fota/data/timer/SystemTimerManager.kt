package com.pririrex.minimed.fota.data.timer

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.pririrex.minimed.fota.data.utilities.SystemClock2
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import org.slf4j.LoggerFactory

private const val ALARM_CHANNEL = "FotaSystemTimer"
private const val ALARM_EXTRA_TIMER_ID = "timer_id"

/**
 * Schedules an alarm timer by using the [AlarmManager].
 *
 * The timers are scheduled against the elapsed real time, so they are not affected by
 * changes of the real world clock.
 *
 * This class is an implementation detail please do not use it directly.
 */
internal class SystemTimerManager constructor(
    private val context: Context,
    private val alarmManager: AlarmManager,
) : TimerManager {

    /**
     * Each subscription registers its own receiver, so every observer of the same timerId is
     * notified when it fires. Nothing is emitted for a timer that fired before subscribing.
     */
    override fun observeTimer(timerId: String): Flowable<Long> {
        // MISSING applies no backpressure; at most one value arrives per alarm, so buffering is
        // not needed.
        return Flowable.create({ subscribeToTimer(timerId, it) }, BackpressureStrategy.MISSING)
            .doOnNext { logFiredTimer(timerId, it) }
    }

    override fun scheduleTimer(duration: Long, timerId: String) {
        // Cancelling first keeps at most one alarm per timerId, as the interface requires; the new
        // duration replaces the old one.
        cancelTimer(timerId)

        // NOTE: the System Timer with the id "timerId", will be fired after that this time (in Millis) will pass
        val nowMillis = SystemClock2.elapsedRealtimeMillis()
        // Duration is relative to elapsed realtime since boot, e.g. now 5000 plus duration 3000
        // gives a trigger at 8000, unaffected by wall clock changes.
        val triggerAtMillis = nowMillis + duration
        alarmManager.setAndAllowWhileIdle(
            AlarmManager.ELAPSED_REALTIME_WAKEUP,
            triggerAtMillis,
            createTimerIntent(timerId),
        )

        logger.debug(
            "Scheduled system timer (id={}, delayMillis={}, nowMillis={}, triggerAtMillis={}).",
            timerId,
            duration,
            nowMillis,
            triggerAtMillis,
        )
    }

    fun cancelTimer(timerId: String) {
        alarmManager.cancel(createTimerIntent(timerId))
        logger.debug("Cancelled system timer (id={}).", timerId)
    }

    private fun subscribeToTimer(timerId: String, emitter: FlowableEmitter<Long>) {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent?) {
                val alarmTimerId = intent?.getStringExtra(ALARM_EXTRA_TIMER_ID)
                val action = intent?.action

                // The filter matches only the action, so several timers share it; the extra picks
                // out this timer, and no value is emitted after the subscriber cancels.
                if (!emitter.isCancelled && ALARM_CHANNEL == action && timerId == alarmTimerId) {
                    emitter.onNext(SystemClock2.elapsedRealtimeMillis())
                }
            }
        }
        @Suppress("UnspecifiedRegisterReceiverFlag")
        context.registerReceiver(receiver, IntentFilter(ALARM_CHANNEL), 0)
        // Unregistering on cancel or dispose keeps the receiver from outliving the subscription.
        emitter.setCancellable { unregisterReceiver(receiver) }
    }

    private fun unregisterReceiver(receiver: BroadcastReceiver) {
        context.unregisterReceiver(receiver)
    }

    private fun createTimerIntent(timerId: String): PendingIntent {
        val intent = Intent(ALARM_CHANNEL)
        intent.putExtra(ALARM_EXTRA_TIMER_ID, timerId)
        // Ensuring only app's broadcast receivers are notified
        intent.setPackage(context.packageName)
        // The request code and the intent extras must match between schedule and cancel, so cancel
        // can find the same PendingIntent. Two ids with equal hash codes still yield different
        // PendingIntents, because their extras differ.
        return PendingIntent.getBroadcast(
            context,
            timerId.hashCode(),
            intent,
            PendingIntent.FLAG_IMMUTABLE,
        )
    }

    companion object {
        private val logger = LoggerFactory.getLogger("SystemTimerManager")
        private fun logFiredTimer(timerId: String, timestampMillis: Long?) {
            logger.debug("Fired system timer (id={}, firedTime={}).", timerId, timestampMillis)
        }
    }
}
