package com.pririrex.securerepositories.internal.sequencejobs.network;

import android.os.Build;
import android.util.Base64;

import com.pririrex.securerepositories.RepositoryError;
import com.pririrex.securerepositories.internal.logging.TaggedLogger;
import com.pririrex.securerepositories.internal.security.SslErrorMapper;
import com.pririrex.securerepositories.internal.sequencejobs.ErrorCallback;
import com.pririrex.securerepositories.internal.sequencejobs.Job;
import com.pririrex.securerepositories.internal.sequencejobs.SuccessCallback;
import com.pririrex.securerepositories.internal.sequencejobs.network.model.MessageJsonConverter;
import com.pririrex.securerepositories.internal.sequencejobs.network.model.MessageType;
import com.pririrex.securerepositories.internal.sequencejobs.network.model.SequenceJobMessage;
import com.pririrex.securerepositories.internal.websocket.WebSocketClient;
import com.pririrex.securerepositories.internal.websocket.WebSocketEvent;
import com.pririrex.securerepositories.internal.websocket.WebSocketEventListener;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Performs a request to receive a nonce once the socket is opened.
 * On success, the result will be returned in the {@link SuccessCallback}.
 * If the socket is closed or errors occur, they will be forwarded as received.
 */

public class NonceJob extends Job {
    private final TaggedLogger logger = TaggedLogger.forTag("NonceJob");
    private final AtomicBoolean running = new AtomicBoolean(false);

    private Timer timeoutTimer;

    private final WebSocketClient socket;
    private final WebSocketEventListener socketListener;
    private final MessageJsonConverter messageParser;

    // User agent sent with the device request.
    private static final String userAgent = "android/" + Build.VERSION.SDK_INT;

    // Time to wait for the server's answer.
    private static final long SEQUENCE_JOB_TIMEOUT_MS = 90000L;

    public NonceJob(WebSocketClient socket, MessageJsonConverter messageParser) {
        this.socket = socket;
        this.messageParser = messageParser;
        socketListener = this::onSocketEvent;
    }

    /**
     * Whenever a socket event is received, it is forwarded to the appropriate request.
     * If the job is canceled or a response has been received it is ignored. If not, it
     * is handled depending on its event type.
     *
     * @param event One of the possible {@link WebSocketEvent} instances received.
     */
    private void onSocketEvent(WebSocketEvent event) {
        // Any first event ends the job, including a message of a different type, which is then
        // reported as DATA_NOT_FOUND.
        if (running.getAndSet(false)) {
            logger.logDebug("SecureRepositories - NonceJob: Received socket event: %s", event);

            // The timer is cancelled so that onTimeout cannot fire later; running is already false
            // at this point.
            if (this.timeoutTimer != null) {
                this.timeoutTimer.cancel();
                this.timeoutTimer = null;
            }

            socket.removeListener(socketListener);
            switch (event.getEventType()) {
                case MESSAGE:
                    handleMessage(event);
                    break;
                case CLOSE:
                    logger.logError("SecureRepositories - NonceJob: Socket closed.");
                    errorCallback.onError(SslErrorMapper.toRepositoryError(event.getException()));
                    break;
                default:
                    logger.logInfo("SecureRepositories - NonceJob: Unknown socket event "
                                    + "type = '%s'.", event.getEventType().name());
                    errorCallback.onError(new RepositoryError(
                            RepositoryError.ErrorType.DATA_NOT_FOUND));
            }
        }
    }

    /**
     * Checks whether the provided {@link SequenceJobMessage} is a nonce response.
     *
     * @param message The message to check.
     * @return true if the message is a nonce response, false otherwise.
     */
    private boolean isNonceMessage(SequenceJobMessage message) {

        logger.logInfo("Calling isNonceMessage() on message: " + message);

        // A null message is rejected here, so later checks can read the payload.
        return message != null && MessageType.NONCE.getType().equals(message.getType());
    }

    /**
     * Creates and manages a schedule for automatically calling {@link #onTimeout()} when the
     * job has timed out.
     */
    private void scheduleTimeout() {
        // Each start creates a new Timer thread, which is released when it is cancelled.
        this.timeoutTimer = new Timer();
        this.timeoutTimer.schedule(new TimerTask() {
            @Override public void run() { onTimeout(); }
        }, SEQUENCE_JOB_TIMEOUT_MS);
    }

    /**
     * Checks whether the provided {@link SequenceJobMessage} is an expected nonce response
     * by verifying its length is 32 bytes (this is the length of the nonce returned by the
     * integrity service).
     *
     * @param message The {@link SequenceJobMessage} to check
     * @return true if the message is the expected nonce, false otherwise.
     */
    private boolean isCorrectNonce(SequenceJobMessage message) {

        logger.logInfo("Calling isCorrectNonce() on message: " + message);

        // The payload must decode to exactly 32 bytes. For example, 44 Base64 characters with one
        // padding "=" decode to 32 bytes. A payload that is not valid Base64 throws, and
        // handleMessage maps that to DATA_NOT_FOUND.
        byte[] decodedNonce = Base64.decode(message.getPayload(), Base64.DEFAULT);

        logger.logInfo("Nonce Length = " + decodedNonce.length);

        return 32 == decodedNonce.length;
    }

    /**
     * Re-encodes a Base64 string as URL-safe Base64 without line wrapping.
     *
     * @param src The source Base64 encoded {@link String} to re-encode
     *
     * @return The re-encoded Base 64 {@link String}.
     */
    private String reencodeBase64(String src) {
        byte[] result = Base64.decode(src, Base64.DEFAULT);
        // The same bytes are re-encoded with URL_SAFE, which uses "-" and "_" instead of "+" and
        // "/", and NO_WRAP, which adds no newlines. Padding is kept.
        return Base64.encodeToString(result, Base64.NO_WRAP | Base64.URL_SAFE);
    }

    /**
     * Handles a raw socket event of a received message by attempting to parse it as
     * a {@link SequenceJobMessage}. If it succeeds, it validates it is a proper nonce
     * response before sending it back in the {@link SuccessCallback}.
     *
     * @param wssEvent The received socket event to deserialize.
     */
    private void handleMessage(WebSocketEvent wssEvent) {
        try {
            SequenceJobMessage message = messageParser.fromEvent(wssEvent);
            // The short-circuit keeps isCorrectNonce from decoding a message of the wrong type.
            if (isNonceMessage(message) && isCorrectNonce(message)) {
                logger.logDebug("SecureRepositories - NonceJob: Received nonce = '%s'.",
                        message.getPayload());

                successCallback.onSuccess(reencodeBase64(message.getPayload()));
            } else {
                logger.logInfo("SecureRepositories - NonceJob: Received data is incorrect = %s",
                        message);
                errorCallback.onError(new RepositoryError(RepositoryError.ErrorType.DATA_NOT_FOUND));
            }
        } catch (Exception e) {
            logger.logDebug("SecureRepositories - NonceJob: Cannot extract the "
                    + "message: ", e);
            errorCallback.onError(new RepositoryError(RepositoryError.ErrorType.DATA_NOT_FOUND));
        }
    }

    /**
     * Cancels the job if still running after a predefined timeout period of
     * {@link #SEQUENCE_JOB_TIMEOUT_MS} milliseconds.
     */
    private void onTimeout() {
        // Only one of timeout, socket event or cancel wins the flag, so the error callback fires
        // at most once.
        if (running.getAndSet(false)) {
            // Reset the timer.
            if (this.timeoutTimer != null) {
                this.timeoutTimer.cancel();
                this.timeoutTimer = null;
            }

            // Clear the listener.
            this.socket.removeListener(socketListener);

            // Job timed out.
            logger.logDebug("SecureRepositories - NonceJob: Job cancelled due to timeout[%d ms].", SEQUENCE_JOB_TIMEOUT_MS);
            // A timeout is reported as INTEGRITY_SERVER_DOWN, not as CANCELLED.
            errorCallback.onError(new RepositoryError(RepositoryError.ErrorType.INTEGRITY_SERVER_DOWN));
        }
    }

    /**
     * Send the appropriate {@link SequenceJobMessage} through the socket.
     */
    private void sendDeviceRequest() {
        socket.send(messageParser.serialize(new SequenceJobMessage(MessageType.DEVICE.getType(),
                userAgent)));
    }

    @Override
    public void cancel() {
        super.cancel();

        // Only cancel if running.
        if (running.getAndSet(false)) {

            // Cancel the timeout timer.
            if (this.timeoutTimer != null) {
                this.timeoutTimer.cancel();
                this.timeoutTimer = null;
            }

            // Unregister from the socket messages.
            this.socket.removeListener(socketListener);

            // Job cancelled.
            logger.logInfo("SecureRepositories - NonceJob: Job cancelled.");
            errorCallback.onError(new RepositoryError(RepositoryError.ErrorType.CANCELLED));
        }
    }

    /**
     * Starts the job if it's not running yet. The job starts automatically a timeout timer
     * and registers itself to the socket message listener, then it sends the nonce request
     * to the socket.
     *
     * @param successCallback The {@link SuccessCallback} object to call on success.
     * @param errorCallback   The {@link ErrorCallback} object to call on error.
     */
    @Override
    public void start(SuccessCallback successCallback, ErrorCallback errorCallback) {
        super.start(successCallback, errorCallback);

        // The listener and timer are set up before the request is sent, so a fast reply or a
        // stalled server is always handled.
        if (!running.getAndSet(true)) { // Job started
            logger.logInfo("SecureRepositories - NonceJob: Executing NonceJob (2/5). "
                    + "Job started.");

            // Register to the socket messages.
            this.socket.addListener(socketListener);

            // Schedule timeout timer.
            scheduleTimeout();

            sendDeviceRequest();
        } else {
            logger.logError("SecureRepositories - NonceJob: Cannot start a Job that is "
                    + "already running.");

        }
    }

    @Override
    public String toString() {
        return "NonceJob";
    }
}
