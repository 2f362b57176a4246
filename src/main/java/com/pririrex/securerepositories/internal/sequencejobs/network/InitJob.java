package com.pririrex.securerepositories.internal.sequencejobs.network;

import com.pririrex.securerepositories.RepositoryError;
import com.pririrex.securerepositories.internal.logging.TaggedLogger;
import com.pririrex.securerepositories.internal.security.SslErrorMapper;
import com.pririrex.securerepositories.internal.sequencejobs.ErrorCallback;
import com.pririrex.securerepositories.internal.sequencejobs.Job;
import com.pririrex.securerepositories.internal.sequencejobs.SuccessCallback;
import com.pririrex.securerepositories.internal.websocket.WebSocketClient;
import com.pririrex.securerepositories.internal.websocket.WebSocketEvent;
import com.pririrex.securerepositories.internal.websocket.WebSocketEventListener;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Initializes the socket connection used to communicate with the integrity server.
 * On success, null is returned assuming it has completed successfully.
 * If the connection fails, a {@link RepositoryError} is sent back instead.
 */

public class InitJob extends Job {
    private final TaggedLogger logger = TaggedLogger.forTag("InitJob");
    /**
     * This flag guards against double start and lets only the first socket event or a cancel
     * report a result.
     */
    private final AtomicBoolean running = new AtomicBoolean(false);

    private final WebSocketClient socket;

    private final WebSocketEventListener socketListener;

    public InitJob(WebSocketClient socket) {
        this.socket = socket;
        // A single listener instance is kept so that removeListener can detach the same reference
        // that was added.
        this.socketListener = this::onSocketEvent;
    }

    /**
     * Whenever a socket event is received, it is forwarded to the appropriate request.
     * If the job is canceled or a response has been received it is ignored. If not, the
     * appropriate callback is called depending on the event type.
     *
     * @param event One of the possible {@link WebSocketEvent} instances received.
     */

    private void onSocketEvent(WebSocketEvent event) {
        if (running.getAndSet(false)) {
            logger.logDebug("SecureRepositories - InitJob: Received socket event = %s", event);
            // The listener is removed before the callback, so later socket traffic meant for
            // following jobs does not reach this job.
            socket.removeListener(socketListener);

            if (event.getEventType() == WebSocketEvent.EventType.OPEN) {
                logger.logInfo("SecureRepositories - InitJob: Socket connection established "
                        + "successfully.");
                // On success the result is null; JobExecutor ignores it when it starts NonceJob.
                successCallback.onSuccess(null);
            } else {
                logger.logError("SecureRepositories - InitJob: Cannot establish socket connection.");
                // Every non-OPEN event, including one without an exception, is turned into an
                // error by the mapper.
                errorCallback.onError(SslErrorMapper.toRepositoryError(event.getException()));
            }

            running.set(false);
        }
    }

    @Override
    public void cancel() {
        super.cancel();

        if (running.getAndSet(false)) {
            socket.removeListener(socketListener);
            errorCallback.onError(new RepositoryError(RepositoryError.ErrorType.CANCELLED));
            logger.logInfo("SecureRepositories - InitJob: Job cancelled.");
        }
    }

    /**
     * Starts the job if not already started.
     * It first attempts to establish a socket connection and describes the
     * error if not possible in the {@link ErrorCallback}.
     *
     * @param successCallback The {@link SuccessCallback} object to call on success.
     * @param errorCallback   The {@link ErrorCallback} object to call on error.
     */

    @Override
    public void start(SuccessCallback successCallback, ErrorCallback errorCallback) {
        super.start(successCallback, errorCallback);

        // getAndSet makes the check and the set a single step, so two concurrent starts cannot
        // both connect.
        if (!running.getAndSet(true)) { // Job started
            logger.logInfo("SecureRepositories - InitJob: Executing InitJob (1/5). "
                    + "Job Started.");
            // The listener is registered before connect, so an immediate OPEN or failure event is
            // not missed.
            this.socket.addListener(socketListener);
            this.socket.connect();
        } else {
            // A repeated start only logs and never calls the new callbacks.
            logger.logError("SecureRepositories - InitJob: Cannot start a Job that is "
                    + "already running.");
        }
    }

    @Override
    public String toString() {
        return "InitJob";
    }
}
