package com.pririrex.securerepositories.internal.sequencejobs.network;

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
 * Sends the Google Play Integrity attestation token to the integrity server.
 * On success, a key is returned that is used for data decryption.
 */

public class SecretMessageJob extends Job {
    private final TaggedLogger logger = TaggedLogger.forTag("SecretMessageJob");
    private final AtomicBoolean running = new AtomicBoolean(false);

    // Time to wait for the server's answer.
    private static final long SEQUENCE_JOB_TIMEOUT_MS = 90000L;

    private Timer timeoutTimer;

    private final WebSocketClient socket;
    private final WebSocketEventListener socketListener;
    private final MessageJsonConverter messageParser;

    private String token;

    public SecretMessageJob(WebSocketClient socket, MessageJsonConverter messageParser) {
        this.socket = socket;
        this.messageParser = messageParser;
        this.socketListener = this::onSocketEvent;
    }

    /**
     * Whenever a socket event is received, it is forwarded to the appropriate request.
     * If the job is canceled or a response has been received it is ignored. If not, it
     * is handled depending on its event type.
     *
     * @param event One of the possible {@link WebSocketEvent} instances received.
     */

    private void onSocketEvent(WebSocketEvent event) {
        // This logs every event, even ones that arrive after the job has finished.
        logger.logInfo("SecureRepositories - SecretMessageJob: Received socket event.");

        if (running.getAndSet(false)) {
            if (timeoutTimer != null) {
                timeoutTimer.cancel();
                timeoutTimer = null;
            }

            socket.removeListener(socketListener);
            switch (event.getEventType()) {
                case MESSAGE:
                    handleMessage(event);
                    break;
                case CLOSE:
                    logger.logError("SecureRepositories - SecretMessageJob: Socket closed.");
                    errorCallback.onError(SslErrorMapper.toRepositoryError(event.getException()));
                    break;
                default:
                    logger.logInfo("SecureRepositories - SecretMessageJob: Unknown socket "
                            + "event type = '%s'.", event.getEventType().name());
                    errorCallback.onError(new RepositoryError(
                            RepositoryError.ErrorType.DATA_NOT_FOUND));
            }
        }
    }

    /**
     * Discriminate the {@link SequenceJobMessage} based on the type being a key or not.
     * This checks whether the {@link SequenceJobMessage#getType()} is a KEY.
     *
     * @param message A {@link SequenceJobMessage} to validate.
     * @return true if the message is a key message, false otherwise.
     */

    private boolean isKeyMessage(SequenceJobMessage message) {
        return message != null && MessageType.KEY.getType().equals(message.getType());
    }

    /**
     * Creates and manages a schedule for automatically calling {@link #onTimeout()} after
     * {@link #SEQUENCE_JOB_TIMEOUT_MS} milliseconds when the job has timed out.
     */

    private void scheduleTimeout() {
        timeoutTimer = new Timer();
        timeoutTimer.schedule(new TimerTask() {
            @Override public void run() {
                onTimeout();
            }
        }, SEQUENCE_JOB_TIMEOUT_MS);
    }

    /**
     * Extract the {@link SequenceJobMessage} from a {@link WebSocketEvent} instance
     * and discriminate whether it is a valid key message or not. Once the key is
     * received, the socket connection with the integrity server is closed.
     *
     * @param webSocketEvent A {@link WebSocketEvent} to deserialize.
     */

    private void handleMessage(WebSocketEvent webSocketEvent) {
        try {
            SequenceJobMessage message = messageParser.fromEvent(webSocketEvent);
            if (isKeyMessage(message)) {
                // The socket is closed as soon as a KEY message arrives, because no later job uses
                // it.
                socket.disconnect();
                logger.logDebug("SecureRepositories - SecretMessageJob: Received key ='%s'.",
                        message.getPayload().substring(0,2));
                successCallback.onSuccess(message.getPayload());
            } else {
                logger.logInfo("SecureRepositories - SecretMessageJob: Received key data is "
                        + "incorrect: %s", message);
                errorCallback.onError(new RepositoryError(RepositoryError.ErrorType.DATA_NOT_FOUND));
            }
        } catch (Exception e) {
            logger.logDebug("SecureRepositories - SecretMessageJob: Cannot extract the key data: ", e);
            errorCallback.onError(new RepositoryError(RepositoryError.ErrorType.DATA_NOT_FOUND));
        }
    }

    /**
     * Cancels the job if still running after a predefined timeout period of
     * {@link #SEQUENCE_JOB_TIMEOUT_MS} milliseconds.
     */

    private void onTimeout() {
        // Only one of timeout, socket event or cancel wins the flag.
        if (running.getAndSet(false)) {

            // Disable the timer.
            if (timeoutTimer != null) {
                timeoutTimer.cancel();
                timeoutTimer = null;
            }

            // Unregister from the socket messages.
            socket.removeListener(socketListener);

            // Job timed out.
            logger.logDebug("SecureRepositories - SecretMessageJob: Job cancelled due to timeout[%d ms].", SEQUENCE_JOB_TIMEOUT_MS);
            // A timeout is reported as INTEGRITY_SERVER_DOWN.
            errorCallback.onError(new RepositoryError(RepositoryError.ErrorType.INTEGRITY_SERVER_DOWN));
        }
    }

    /**
     * Sends the attestation token to the app integrity service
     */

    private void sendAttestationRequest() {
        socket.send(
            messageParser.serialize(new SequenceJobMessage(MessageType.ATTESTATION.getType(), token))
        );
    }

    @Override
    public void cancel() {
        super.cancel();

        // Only cancel if running.
        if (running.getAndSet(false)) {

            // Cancel the timeout timer.
            if (timeoutTimer != null) {
                timeoutTimer.cancel();
                timeoutTimer = null;
            }

            // Unregister from the socket messages.
            socket.removeListener(socketListener);

            // Job cancelled.
            logger.logInfo("SecureRepositories - SecretMessageJob: Job cancelled.");
            errorCallback.onError(new RepositoryError(RepositoryError.ErrorType.CANCELLED));
        }
    }

    /**
     * Starts the job by registering to the socket messages and then sending the
     * attestation result previously acquired by Google Play Integrity.
     * The timeout is scheduled just before sending the result.
     *
     * @param successCallback The {@link SuccessCallback} object to call on success.
     * @param errorCallback   The {@link ErrorCallback} object to call on error.
     */

    @Override
    public void start(SuccessCallback successCallback, ErrorCallback errorCallback) {
        super.start(successCallback, errorCallback);

        if (!running.getAndSet(true)) { // Job started
            // Running stays true on this early return, so any later start only logs, while cancel
            // still reports CANCELLED.
            if (token == null) {
                logger.logError("SecureRepositories - SecretMessageJob: Cannot start the Job, JWT is null.");
                errorCallback.onError(new RepositoryError(RepositoryError.ErrorType.DATA_NOT_FOUND));
                return;
            }

            logger.logInfo("SecureRepositories - SecretMessageJob: Executing SecretMessageJob (4/5). Job started.");

            // Register to the socket messages.
            socket.addListener(socketListener);

            // Schedule timeout timer.
            scheduleTimeout();

            sendAttestationRequest();
        } else {
            logger.logError("SecureRepositories - SecretMessageJob: Cannot start a Job that is already running.");
        }
    }

    /**
     * Sets the token to be used during the job for sending it to the app integrity
     * service along with the request.
     *
     * @param token The token to use to authenticate with the service.
     */

    public void setToken(String token) {
        // This must be called before start, and the value is read only at send time.
        this.token = token;
    }

    @Override
    public String toString() {
        return "SecretMessageJob";
    }
}
