package com.pririrex.securerepositories.internal.sequencejobs;

/**
 * The superclass of all jobs executed in the communication sequence
 * with the integrity server.
 */
public class Job {

    protected SuccessCallback successCallback;
    protected ErrorCallback errorCallback;

    /**
     * Cancels the job if it's running.
     * Note: subclasses overriding it have to call super.
     */

    public void cancel() {

    }

    /**
     * Starts the job if it's not running yet.
     * Note: must be overridden in subclasses and subclasses have to call super.
     * @param successCallback The {@link SuccessCallback} object to call on success.
     * @param errorCallback The {@link ErrorCallback} object to call on error.
     */

    public void start(SuccessCallback successCallback, ErrorCallback errorCallback) {
        // Subclasses read these fields inside their own start and later in asynchronous handlers,
        // so super.start must run before any path that can invoke a callback.
        this.successCallback = successCallback;
        // Each start call overwrites both callbacks, so a reused job reports only to the latest
        // caller.
        this.errorCallback = errorCallback;
    }
}
