package com.pririrex.securerepositories.internal.sequencejobs;

import com.pririrex.securerepositories.internal.logging.TaggedLogger;
import com.pririrex.securerepositories.internal.sequencejobs.network.AttestationJob;
import com.pririrex.securerepositories.internal.sequencejobs.network.DecryptionMessageJob;
import com.pririrex.securerepositories.internal.sequencejobs.network.InitJob;
import com.pririrex.securerepositories.internal.sequencejobs.network.NonceJob;
import com.pririrex.securerepositories.internal.sequencejobs.network.SecretMessageJob;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * Executes all necessary jobs in sequence needed for establishing a secure connection.
 * Jobs are:
 * - Establish socket connection.
 * - Get nonce.
 * - Perform Google Play Integrity attestation.
 * - Get internal data decryption secret.
 * - Decrypt internal data.
 */

public class JobExecutor {
    private final TaggedLogger logger = TaggedLogger.forTag("JobExecutor");

    private final InitJob initJob;
    private final NonceJob nonceJob;
    private final AttestationJob attestationJob;
    private final SecretMessageJob secretMessageJob;
    private final DecryptionMessageJob decryptionMessageJob;

    // The thread-safe object that keeps track of running jobs.
    private final List<Job> jobs = Collections.synchronizedList(new LinkedList<>());

    public JobExecutor(InitJob initJob,
                       NonceJob nonceJob,
                       AttestationJob attestationJob,
                       SecretMessageJob secretMessageJob,
                       DecryptionMessageJob decryptionMessageJob
    ) {
        this.initJob = initJob;
        this.nonceJob = nonceJob;
        this.attestationJob = attestationJob;
        this.secretMessageJob = secretMessageJob;
        this.decryptionMessageJob = decryptionMessageJob;
    }

    /**
     * Executes the requested job by first adding it to a pool of running jobs.
     * @param job The {@link Job} to execute.
     * @param errorCallback The {@link ErrorCallback} object to call on error.
     * @param successCallback The {@link SuccessCallback} object to call on success.
     */

    private void executeJob(Job job, ErrorCallback errorCallback, SuccessCallback successCallback) {
        logger.logDebug("SecureRepositories - JobExecutor: Calling executeJob on job: '%s'",
                job.toString());
        // The job is added before start, so cancelAll can reach it even if start returns before
        // any asynchronous result arrives.
        jobs.add(job);
        job.start(successCallback, errorCallback);
    }

    /**
     * Request a nonce to start Google Play Integrity attestation request. Once the
     * nonce is received, this is started. In case of error, the error callback is called.
     * @param errorCallback The {@link ErrorCallback} object to call on error.
     * @param successCallback The {@link SuccessCallback} object to call on success.
     * @param ignored The forwarded result of the previous job, ignored by this job.
     */

    private void startNonceJob(ErrorCallback errorCallback, SuccessCallback successCallback,
                               String ignored) {
        // The nonce job's result becomes the nonce handed to attestation; the init job's result is
        // dropped.
        executeJob(nonceJob, errorCallback, nonce -> startAttestationJob(errorCallback, successCallback, nonce));
    }

    /**
     * Start a job that fetches the key that is used to then decrypt the data.
     * @param errorCallback The {@link ErrorCallback} object to call on error.
     * @param ignored The nonce, forwarded to the decryption job as the data to decrypt.
     * @param successCallback The {@link SuccessCallback} object to call on success.
     * @param attestationToken The forwarded result of the previous job, that is a attestation token.
     */

    private void startSecretMessageJob(ErrorCallback errorCallback,
                                       String ignored,
                                       SuccessCallback successCallback,
                                       String attestationToken) {
        // The token must be set before executeJob, because SecretMessageJob reads it inside start
        // and fails with DATA_NOT_FOUND when it is null.
        secretMessageJob.setToken(attestationToken);
        executeJob(
            secretMessageJob,
            errorCallback,
            key -> startDecryptionJob(ignored, errorCallback, successCallback, key)
        );
    }

    /**
     * Calls the success callback with the provided decrypted data. This is the last job
     * in the sequence hence the success callback has to be called directly with the
     * resulting decrypted data.
     * @param successCallback The {@link SuccessCallback} object to call on success.
     * @param decryptedString The final decrypted data (internal use).
     */

    private void finish(SuccessCallback successCallback, String decryptedString) {
        // Jobs are cleared only after the final callback returns, so a cancelAll made from inside
        // that callback still reaches every job in the list.
        successCallback.onSuccess(decryptedString);

        // Clear all jobs.
        jobs.clear();
    }

    /**
     * Prepare a decryption job.
     * @param ignored The data to decrypt, forwarded from the earlier jobs.
     * @param errorCallback The {@link ErrorCallback} object to call on error.
     * @param successCallback The {@link SuccessCallback} object to call on success.
     * @param decryptionKey The forwarded result of the previous job, that is the key used to decrypt.
     */

    private void startDecryptionJob(String ignored,
                                    ErrorCallback errorCallback,
                                    SuccessCallback successCallback,
                                    String decryptionKey) {
        // The value passed in here is the reencoded nonce carried forward from NonceJob, and it is
        // used as the data to decrypt.
        decryptionMessageJob.setEncryptedData(ignored);
        decryptionMessageJob.setKey(decryptionKey);
        executeJob(decryptionMessageJob, errorCallback, result -> finish(successCallback, result));
        
    }

    /**
     * Start the attestation job to communicate with Google Play Integrity.
     * @param errorCallback The {@link ErrorCallback} object to call on error.
     * @param successCallback The {@link SuccessCallback} object to call on success.
     * @param nonce The {@link String} representing the nonce.
     */

    private void startAttestationJob(ErrorCallback errorCallback, SuccessCallback successCallback,
                                     String nonce) {
        // Attestation reads the nonce inside start, so it has to be set first; a null nonce ends
        // the sequence with DATA_NOT_FOUND.
        attestationJob.setNonce(nonce);
        executeJob(
            attestationJob,
            errorCallback,
            attestationToken -> startSecretMessageJob(errorCallback, nonce, successCallback, attestationToken)
        );
    }

    /**
     * Cancel all running jobs by iterating all jobs and call cancel.
     */

    public void cancelAll() {
        // Iterating a synchronized list requires holding its lock, and cancel can invoke error
        // callbacks while this loop is running.
        List<Job> snapshot;
        synchronized (jobs) {
            snapshot = new ArrayList<>(jobs);
            jobs.clear();
        }
        for (Job job : snapshot) job.cancel();
    }

    /**
     * Start the job executor by calling the first job.
     * @param successCallback The {@link SuccessCallback} object to call on success.
     * @param errorCallback The {@link ErrorCallback} object to call on error.
     */

    public void execute(SuccessCallback successCallback, ErrorCallback errorCallback) {
        // The chain runs InitJob, NonceJob, AttestationJob, SecretMessageJob,
        // DecryptionMessageJob; each success callback starts the next job, and any error stops the
        // chain.
        executeJob(initJob, errorCallback, fromInitialJob -> startNonceJob(errorCallback, successCallback, fromInitialJob));
    }
}
