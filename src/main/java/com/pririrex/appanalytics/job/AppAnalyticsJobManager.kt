package com.pririrex.appanalytics.job

import android.app.job.JobScheduler
import android.content.Context
import org.slf4j.LoggerFactory

/**
 * Performs automatic scheduling of app analytics uploading and clearing jobs.
 * The jobs will be scheduled in [JobScheduler].
 */
internal class AppAnalyticsJobManager(private val context: Context) {

    /**
     * The service is looked up lazily, so building this manager does not touch the system service.
     */
    private val jobScheduler: JobScheduler by lazy {
        context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
    }

    companion object {

        private val logger = LoggerFactory.getLogger("AppAnalyticsJobManager")
    }

    /** Cancel periodic app analytics uploading job. */
    fun cancelUploading() {
        // The id 170 must match the one used when scheduling, or this cancel has no effect on the
        // real job.
        jobScheduler.cancel(170)
        logger.debug("Cancelled periodic app analytics auto uploading job.")
    }

    /** Checks for whether the periodic app analytics uploading job already scheduled. */
    fun isUploadingScheduled(): Boolean {
        return isJobPending(170)
    }

    /** Schedules new periodic app analytics uploading job, if it is not already scheduled. */
    fun scheduleUploading(period: Long) {
        // The pending check and schedule run under one lock so two concurrent callers cannot both
        // schedule the same job.
        synchronized(this) {
            if (!isJobPending(170)) {
                // The period value goes straight to setPeriodic, and the scheduler may clamp
                // values below its minimum interval.
                val jobInfo = JobInfoFactory.createUploadingJobInfo(context, 170, period)
                val result = jobScheduler.schedule(jobInfo)
                // Other result codes are not logged.
                when (result) {
                    JobScheduler.RESULT_FAILURE -> logger.error("Cannot schedule periodic app analytics uploading job(id={}).", jobInfo.id)
                    JobScheduler.RESULT_SUCCESS -> logger.debug("Periodic app analytics uploading job(id={}) scheduled.", jobInfo.id)
                }
            } else {
                logger.warn("Periodic app analytics uploading job already scheduled.")
            }
        }
    }

    /** Schedules new periodic job that will be run to remove app analytics records from database, if it is not already scheduled. */
    fun scheduleClearing(period: Long) {
        synchronized(this) {
            // The clearing job uses id 171, separate from the uploading id, so cancelling uploads
            // leaves clearing in place.
            if (!isJobPending(171)) {
                val jobInfo = JobInfoFactory.createClearingJobInfo(context, 171, period)
                val result = jobScheduler.schedule(jobInfo)
                when (result) {
                    JobScheduler.RESULT_FAILURE -> logger.error("Cannot schedule periodic app analytics clearing job(id={}).", jobInfo.id)
                    JobScheduler.RESULT_SUCCESS -> logger.debug("Periodic app analytics clearing job(id={}) scheduled.", jobInfo.id)
                }
            } else {
                logger.warn("Periodic app analytics clearing job already scheduled.")
            }
        }
    }

    /**
     * A job counts as pending while the scheduler still holds it under this id, whether it is
     * waiting or running.
     */
    private fun isJobPending(id: Int) = jobScheduler.getPendingJob(id) != null
}
