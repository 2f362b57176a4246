package com.pririrex.securerepositories.internal.sequencejobs.network;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.ApiException;
import com.google.android.play.core.integrity.IntegrityManager;
import com.google.android.play.core.integrity.IntegrityTokenRequest;
import com.google.android.play.core.integrity.IntegrityTokenResponse;
import com.pririrex.securerepositories.RepositoryError;
import com.pririrex.securerepositories.internal.logging.TaggedLogger;
import com.pririrex.securerepositories.internal.sequencejobs.ErrorCallback;
import com.pririrex.securerepositories.internal.sequencejobs.Job;
import com.pririrex.securerepositories.internal.sequencejobs.SuccessCallback;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Performs an integrity check with Google Play Integrity using the nonce obtained
 * from the integrity server. On success, the resulting token is returned in the
 * {@link SuccessCallback}.
 */

public class AttestationJob extends Job {
    private final TaggedLogger logger = TaggedLogger.forTag("AttestationJob");

    /**
     * The getAndSet(false) in each handler lets exactly one of token, error or cancel report a
     * result.
     */
    private final AtomicBoolean running = new AtomicBoolean(false);

    private final IntegrityManager integrityManager;

    private final Context context;

    private Long projectNumber;

    private String nonce;

    public AttestationJob(IntegrityManager integrityManager, Context context, Long projectNumber) {
        this.integrityManager = integrityManager;
        this.context = context;
        this.projectNumber = projectNumber;
    }

    /**
     * Callback that will be called when Google Play Integrity responds.
     * If the job is canceled or the {@link ErrorCallback} has been called, the response will be
     * ignored. If not, the appropriate callback will be called with the result.
     *
     * @param res   A valid {@link IntegrityTokenResponse} instance.
     */

    private void handleToken(IntegrityTokenResponse res) {
        // If a late response arrives after cancel or an error, it is ignored because running has
        // already been cleared.
        if (running.getAndSet(false)) {
            String jwt = res.token();
            if (jwt != null) {
                logger.logDebug("SecureRepositories - AttestationJob: Attestation "
                        + "completed successfully.");
                successCallback.onSuccess(jwt);
            } else {
                logger.logError("SecureRepositories - AttestationJob: Attestation failed, "
                        + "JWT is null.");
                errorCallback.onError(new RepositoryError(RepositoryError.ErrorType.UNKNOWN_ERROR));
            }
        }
    }

    /**
     * Callback that will be called when Google Play Integrity has an error.
     * If the job is canceled or the {@link ErrorCallback} has been called, the error will be
     * ignored. If not, a {@link RepositoryError} with the appropriate details will be sent.
     *
     * @param e A valid {@link Exception} instance.
     */

    private void handleError(Exception e) {
        if (running.getAndSet(false)) {
            logger.logDebug("SecureRepositories - AttestationJob: Attestation failed: ", e);
            // An ApiException keeps its status code in the reported error; any other exception is
            // mapped to UNKNOWN_ERROR. Either way, the original exception is attached as the
            // cause.
            errorCallback.onError((RepositoryError) (e instanceof ApiException ? new RepositoryError(
                RepositoryError.ErrorType.GOOGLE_EXCEPTION_WITH_CODE, ((ApiException) e).getStatusCode())
                : new RepositoryError(RepositoryError.ErrorType.UNKNOWN_ERROR))
                    .initCause(e)
            );
        }
    }

    /**
     * Checks the availability of Google Play Services on the physical device.
     */

    private int checkPlayServices() {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
    }

    /**
     * Start the request from {@link IntegrityManager} with the nonce and handles the response
     * with {@link #handleToken(IntegrityTokenResponse)} or
     * {@link #handleError(Exception)} callbacks.
     *
     * @param nonce A string nonce to send to Google Play Integrity.
     */

    private void requestToken(String nonce) {
        IntegrityTokenRequest.Builder builder = IntegrityTokenRequest.builder();

        // Without a project number, the request is sent with only the nonce.
        if (projectNumber != null) builder.setCloudProjectNumber(projectNumber);

        builder.setNonce(nonce);
        IntegrityTokenRequest standardIntegrityTokenRequest = builder.build();

        this.integrityManager.requestIntegrityToken(standardIntegrityTokenRequest)
                .addOnSuccessListener(this::handleToken)
                .addOnFailureListener(this::handleError);
    }

    @Override
    public void cancel() {
        super.cancel();

        // Cancelling before start has run, or after a result has arrived, does nothing, so the
        // error callback fires at most once.
        if (running.getAndSet(false)) {
            logger.logInfo("SecureRepositories - AttestationJob: Job cancelled.");
            errorCallback.onError(new RepositoryError(RepositoryError.ErrorType.CANCELLED));
        }
    }

    /**
     * Starts the attestation job by looking for Google Play Services and sending a
     * request to Google Play Integrity.
     *
     * @param successCallback The {@link SuccessCallback} object to call on success.
     * @param errorCallback   The {@link ErrorCallback} object to call on error.
     */

    @Override
    public void start(SuccessCallback successCallback, ErrorCallback errorCallback) {
        super.start(successCallback, errorCallback);

        // A nonzero result is forwarded unchanged as the error code.
        int playServicesCheck = checkPlayServices();
        // 0 means Google Play Services are available.
        if (playServicesCheck == 0) {
            if (nonce != null) {
                logger.logInfo("SecureRepositories - AttestationJob: "
                        + "Executing AttestationJob (3/5). Job started.");
                // Running is set before the request is sent, so an early response still passes the
                // getAndSet check in the handlers.
                this.running.set(true);
                requestToken(nonce);
            } else {
                logger.logError("SecureRepositories - AttestationJob: "
                        + "Cannot start the Job, nonce cannot be null.");
                errorCallback.onError(
                        new RepositoryError(RepositoryError.ErrorType.DATA_NOT_FOUND));
            }
        } else {
            logger.logError("SecureRepositories - AttestationJob: "
                    + "Google Play Services are not available.");
            errorCallback.onError(new RepositoryError(
                    RepositoryError.ErrorType.GOOGLE_EXCEPTION_WITH_CODE, playServicesCheck));
        }
    }

    /**
     * Allows to pass an externally obtained nonce to the job.
     *
     * @param nonce The nonce to set.
     */

    public void setNonce(String nonce) {
        logger.logDebug("SecureRepositories - AttestationJob: Nonce = '%s'.", nonce);
        this.nonce = nonce;
    }

    @Override
    public String toString() { return "AttestationJob"; }
}
