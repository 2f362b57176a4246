/*
 * Decrypts incoming payloads on a handler thread and passes each one to its callback in sequence
 * order, repairing one swapped pair. A payload that skips exactly one sequence number is held in
 * postponed under a 100 ms timeout. If the next payload is the missing one, it goes first.
 * Otherwise it goes after the held one. When the timeout fires first, it releases the held payload
 * alone. postponed and lastSequenceNumber are touched only from tasks posted to the handler.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.sake;

import android.os.Handler;

import com.pririrex.minimed.common.logger.LoggerFactory;
import com.pririrex.minimed.connect.ble.api.gatt.encryption.EncryptionCallback;

import org.slf4j.Logger;

/**
 * SAKE cipher that delivers payloads in sequence-number order.<br/>
 * A payload that follows a gap of one sequence number is postponed until the missing payload
 * arrives or a timeout expires.
 */
public class ReorderingSakeCipher extends SakeGattCipher {

    /**
     * Maximum time to wait for postponed packet processing.
     */
    private static final int POSTPONE_TIMEOUT_MS = 100;

    /**
     * Marks that no payload has been delivered yet.
     */
    private static final int UNDEFINED_SEQUENCE_NUMBER = Integer.MIN_VALUE;

    private static final Logger logger = LoggerFactory.getLogger("ReorderingSakeCipher");

    /**
     * Its single thread serializes every payload task and the postpone timeout.
     */
    private final Handler handler;

    /**
     * At most one payload is held; this is non-null only while the timeout task is posted.
     */
    private PendingPayload postponed;
    /**
     * Kept as one instance so that removeCallbacks in clearPostponed cancels the task that
     * postpone posted.
     */
    private final Runnable postponeTimeoutTask = new PostponeTimeout();

    private int lastSequenceNumber = UNDEFINED_SEQUENCE_NUMBER;

    public ReorderingSakeCipher(SakeServer sakeServer, Handler handler) {
        super(sakeServer);
        this.handler = handler;
    }

    /**
     * Dispatches incoming encrypted payload to the handler thread for processing.
     */
    @Override
    public void encryptAsync(byte[] payload, EncryptionCallback callback) {
        // Posting keeps payloads in arrival order.
        handler.post(() -> dispatchPayload(payload, callback));
    }

    private void deliver(PendingPayload pending) {
        pending.deliver();
        // Advances even when decryption fails, since deliverDecrypted reports errors to the
        // callback rather than throwing.
        lastSequenceNumber = pending.sequenceNumber();
    }

    private boolean hasGap(int sequenceNumber) {
        boolean result = false;
        if (lastSequenceNumber != UNDEFINED_SEQUENCE_NUMBER) {
            int nextSequence = nextSequence(lastSequenceNumber);
            int previousSequence = previousSequence(sequenceNumber);
            // True only when exactly one number is missing. With last 10 and new 12, next and
            // previous are both 11, so the payload is held. New 13 gives 11 and 12, so larger gaps
            // are not waited for. Last 255 and new 1 give 0 and 0, a gap across the wrap.
            result = nextSequence != sequenceNumber && nextSequence == previousSequence;
        }

        return result;
    }

    private PendingPayload getPostponed() {
        return postponed;
    }

    private void postpone(PendingPayload pending) {
        postponed = pending;
        handler.postDelayed(postponeTimeoutTask, POSTPONE_TIMEOUT_MS);
    }

    private boolean isFollowingPostponed(int sequenceNumber) {
        PendingPayload postponedPayload = getPostponed();
        // For example, held 12 and new 11 gives true.
        return (postponedPayload != null) && (sequenceNumber == previousSequence(postponedPayload.sequenceNumber()));
    }

    private static int nextSequence(int sequenceNumber) {
        // 255 wraps to 0, matching the one-byte number read from the payload.
        return (sequenceNumber + 1) % 256;
    }

    private static int previousSequence(int sequenceNumber) {
        return (sequenceNumber > 0) ? sequenceNumber - 1 : 255;
    }

    private void clearPostponed() {
        handler.removeCallbacks(postponeTimeoutTask);
        postponed = null;
    }

    private void dispatchPayload(byte[] payload, EncryptionCallback callback) {
        handlePayload(payload, callback);
    }

    private void handlePayload(byte[] payload, EncryptionCallback callback) {
        if (hasValidLength(payload)) {
            PendingPayload pendingNew = new PendingPayload(payload, callback);

            logger.debug("Received payload with #{}.", pendingNew.sequenceNumber());

            PendingPayload pending = getPostponed();
            // While a payload is held, the new one is delivered at once without its own gap check.
            if (pending != null) {
                logger.debug("Has postponed payload with #{}.", pending.sequenceNumber());
                if (isFollowingPostponed(pendingNew.sequenceNumber())) {
                    logger.warn("Postponed payload #{} processed with reordering after #{}.", pending.sequenceNumber(), pendingNew.sequenceNumber());
                    deliver(pendingNew);
                    deliver(pending);
                } else {
                    logger.debug("Postponed payload #{} processed without reordering, prior to #{}.", pending.sequenceNumber(), pendingNew.sequenceNumber());
                    deliver(pending);
                    deliver(pendingNew);
                }
                // Cancels the timeout so the held payload is not delivered twice.
                clearPostponed();
            } else {
                // The first payload is never held, because hasGap is false while
                // lastSequenceNumber is undefined.
                if (hasGap(pendingNew.sequenceNumber())) {
                    logger.debug("Has gap in sequence numbers (last #{}). Will postpone processing of payload #{}.", lastSequenceNumber, pendingNew.sequenceNumber());
                    postpone(pendingNew);
                } else {
                    logger.debug("No anomalies in sequence numbers.");
                    deliver(pendingNew);
                }
            }
        } else {
            logger.warn("Received SAKE-encrypted payload of invalid length.");
            // The callback gets the raw bytes with the exception; nothing is decrypted and
            // lastSequenceNumber stays as it was.
            callback.onEncryptionResult(new GattEncryptionInvalidLengthException(), payload);
        }
    }

    private static boolean hasValidLength(byte[] payload) {
        // the payload must hold at least the 3 trailing bytes read by the sequence number lookup
        return payload.length >= 3;
    }

    /**
     * Detect postponed packet processing timeout.<br/>
     * As soon as timeout occur - we assume that packet that was supposed to come was lost and proceed with current packet.
     */
    private class PostponeTimeout implements Runnable {
        @Override
        public void run() {
            logger.warn("Postponed payload #{} processed after timeout.", postponed.sequenceNumber());
            // Runs 100 ms after postpone unless cleared first. If the missing number arrives
            // later, it finds no gap and is delivered normally.
            deliver(postponed);
            postponed = null;
        }
    }

    private class PendingPayload {
        final byte[] data;
        final EncryptionCallback callback;

        PendingPayload(byte[] data, EncryptionCallback callback) {
            this.data = data;
            this.callback = callback;
        }

        void deliver() {
            deliverDecrypted(data, callback);
        }

        int sequenceNumber() {
            return data[data.length - 3] & 0xFF; // sequence number is stored 3 bytes before the end
        }
    }
}
