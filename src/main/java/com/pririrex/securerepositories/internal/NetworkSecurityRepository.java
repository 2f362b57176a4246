/*
 * Connects to the configured integrity server over a WebSocket and runs a fixed chain of jobs
 * through a JobExecutor: init, nonce, Play Integrity attestation, secret message, then decryption.
 * The result goes to the caller's callback. configure must be called before connect, because
 * connect reads the configuration with no null check and would throw NullPointerException. The
 * socket and executor are state that each connect replaces, and all three public methods
 * synchronize on the instance so these swaps do not interleave. The JSON converter is built once
 * and shared by the nonce and secret jobs of every run.
 */
package com.pririrex.securerepositories.internal;

import android.content.Context;

import com.google.android.play.core.integrity.IntegrityManagerFactory;
import com.google.gson.Gson;
import com.pririrex.securerepositories.NetworkSecurityRepositoryConfiguration;
import com.pririrex.securerepositories.SecureRepository;
import com.pririrex.securerepositories.SecureRepositoryCallback;
import com.pririrex.securerepositories.internal.logging.TaggedLogger;
import com.pririrex.securerepositories.internal.sequencejobs.JobExecutor;
import com.pririrex.securerepositories.internal.sequencejobs.network.AttestationJob;
import com.pririrex.securerepositories.internal.sequencejobs.network.DecryptionMessageJob;
import com.pririrex.securerepositories.internal.sequencejobs.network.InitJob;
import com.pririrex.securerepositories.internal.sequencejobs.network.NonceJob;
import com.pririrex.securerepositories.internal.sequencejobs.network.SecretMessageJob;
import com.pririrex.securerepositories.internal.sequencejobs.network.model.MessageJsonConverter;
import com.pririrex.securerepositories.internal.websocket.WebSocketClient;

import okhttp3.OkHttpClient;

/**
 * Runs the {@link JobExecutor} sequence over a WebSocket to the configured integrity server. Each
 * connect builds a new socket and new jobs.
 */
public class NetworkSecurityRepository implements SecureRepository {
    private final TaggedLogger logger = TaggedLogger.forTag("NetworkSecurityRepository");

    private final Context context;
    private final OkHttpClient client;
    private final MessageJsonConverter messageParser = new MessageJsonConverter(new Gson());

    private NetworkSecurityRepositoryConfiguration configuration;
    private WebSocketClient socket;
    private JobExecutor jobExecutor;

    public NetworkSecurityRepository(Context context, OkHttpClient client) {
        this.context = context;
        this.client = client;
    }

    /**
     * The safety net key is the Google Cloud project number; a value that is not a number sends
     * the attestation request without one.
     */
    private static Long toProjectNumber(String safetyNetKey) {
        // "123456789" gives 123456789L, while "abc" or an empty string throws
        // NumberFormatException and yields null.
        try {
            return Long.valueOf(safetyNetKey);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @Override
    public synchronized void configure(NetworkSecurityRepositoryConfiguration configuration) {
        this.configuration = configuration;
    }

    @Override
    public synchronized void connect(SecureRepositoryCallback callback) {
        // The previous run is cancelled and its socket closed before new ones are built, so at
        // most one sequence and one socket are live per repository.
        disconnect();
        logger.logInfo("SecureRepositories - Connecting to '%s'.", configuration.getUrl());
        // A fresh socket per run, shared by every job below that talks to the server.
        socket = new WebSocketClient(client, configuration.getUrl(), configuration.getCertificate());
        // Jobs are listed in the order they run; AttestationJob takes no socket and works through
        // the Play Integrity manager instead.
        jobExecutor = new JobExecutor(
                new InitJob(socket),
                new NonceJob(socket, messageParser),
                new AttestationJob(IntegrityManagerFactory.create(context), context,
                        toProjectNumber(configuration.getSafetyNetKey())),
                new SecretMessageJob(socket, messageParser),
                new DecryptionMessageJob());
        jobExecutor.execute(callback::onSuccess, callback::onError);
    }

    @Override
    public synchronized void disconnect() {
        // The null checks let disconnect run before any connect, or twice in a row, without
        // effect, and clearing the fields stops a later call from cancelling or closing the same
        // objects again.
        if (jobExecutor != null) {
            jobExecutor.cancelAll();
            jobExecutor = null;
        }
        if (socket != null) {
            socket.disconnect();
            socket = null;
        }
    }
}
