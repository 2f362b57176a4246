/*
 * Keeps at most one partial wake lock so the CPU stays awake during pump communication. acquire
 * replaces any current lock and release drops it; both are synchronized on this object, so the
 * field is never swapped mid-call.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.implementation;

import android.os.PowerManager;

import com.pririrex.minimed.common.logger.LoggerFactory;

import org.slf4j.Logger;

import java.util.concurrent.TimeUnit;

public class CommunicationWakeLock {

    private static final Logger logger = LoggerFactory.getLogger("CommunicationWakeLock");
    /**
     * Five minutes, or 300000 ms. The system frees the lock once this passes, even if release is
     * never called.
     */
    private static final long wakeLockTimeoutMillis = TimeUnit.MINUTES.toMillis(5);

    private final PowerManager powerManager;
    private PowerManager.WakeLock wakeLock;

    CommunicationWakeLock(PowerManager powerManager) {
        this.powerManager = powerManager;
    }

    public synchronized void acquire() {
        // Releasing first means repeated acquire calls do not stack locks, and each call restarts
        // the five-minute window.
        release();
        logger.debug("acquire()");
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "NGPConnect:PumpConnectionWakeLock");
        wakeLock.acquire(wakeLockTimeoutMillis);
    }

    public synchronized void release() {
        if (wakeLock != null) {
            // A timed lock may already have expired, and Android's release throws on a wake lock
            // that is not held, hence this check.
            if (wakeLock.isHeld()) {
                logger.debug("release()");
                wakeLock.release();
            }
            wakeLock = null;
        }
    }
}
