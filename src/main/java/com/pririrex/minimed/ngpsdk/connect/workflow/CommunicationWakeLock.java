/*
 * Wraps an Android PowerManager supplied at construction; the class also defines a named logger
 * and a five-minute timeout expressed in milliseconds.
 */
package com.pririrex.minimed.ngpsdk.connect.workflow;

import android.os.PowerManager;

import com.pririrex.minimed.common.logger.LoggerFactory;

import org.slf4j.Logger;

import java.util.concurrent.TimeUnit;

/**
 * Wake lock helper for communication, built on {@link PowerManager}.
 */
public class CommunicationWakeLock {

    private static final Logger LOG = LoggerFactory.getLogger("CommunicationWakeLock");
    private static final long WAKE_LOCK_TIMEOUT_MILLIS = TimeUnit.MINUTES.toMillis(5);

    /**
     * Supplied by the caller and fixed for the object's lifetime.
     */
    private final PowerManager powerManager;

    public CommunicationWakeLock(PowerManager powerManager) {
        this.powerManager = powerManager;
    }
}
