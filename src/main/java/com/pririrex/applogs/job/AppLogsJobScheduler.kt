/*
 * Registers two persisted periodic jobs with the system JobScheduler: id 255 runs
 * AppLogsUploadingJob and needs a network, and id 252 runs AppLogsCleaningJob with no network
 * needed. Each schedule call does nothing when a job with that id is already pending, so a new
 * period takes effect only after the job is cancelled. Scheduling results are logged but not
 * returned to the caller.
 */
package com.pririrex.applogs.job

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import com.pririrex.applogs.clean.AppLogsCleaningJob
import com.pririrex.applogs.dispatch.upload.AppLogsUploadingJob
import com.pririrex.applogs.utils.logging.AppLogger

internal class AppLogsJobScheduler(
    private val context: Context
) {

    companion object {
        private val logger = AppLogger.createLogger("JobManager")
    }

    /**
     * Lazy, so the system service is looked up only on first use rather than at construction.
     */
    private val jobScheduler by lazy { context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler }

    /**
     * A non-null pending job means the scheduler already holds a job with this id.
     */
    private fun isJobPending(id: Int) = (jobScheduler.getPendingJob(id) != null)

    // 255 is the id of the auto uploading job, 252 the id of the auto cleaning job
    fun cancelAutoUpload() {
        jobScheduler.cancel(255)
        logger.info("Canceled auto uploading job.")
    }

    fun scheduleAutoUpload(periodMillis: Long) {
        // Locking on this instance makes the pending check and the scheduling one step, so two
        // threads cannot both schedule job 255.
        synchronized(this) {
            if (isJobPending(255).not()) {
                val componentName = ComponentName(context, AppLogsUploadingJob::class.java)
                val jobInfo = JobInfo.Builder(255, componentName).run {
                    // The flex window is the platform minimum. setPersisted keeps the job across
                    // reboots, which JobScheduler only allows when the app holds
                    // RECEIVE_BOOT_COMPLETED.
                    setPeriodic(periodMillis, JobInfo.getMinFlexMillis())
                    setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                    setPersisted(true)
                    build()
                }
                val result = jobScheduler.schedule(jobInfo)
                // Only the two documented results are handled, and each one is only logged.
                when (result) {
                    JobScheduler.RESULT_FAILURE -> {
                        logger.debug("Cannot schedule auto uploading job(id={${jobInfo.id}}).")
                    }
                    JobScheduler.RESULT_SUCCESS -> {
                        logger.info("Auto uploading job(id={${jobInfo.id}}) scheduled.")
                    }
                }
            } else {
                logger.info("Auto uploading job has been already scheduled.")
            }
        }
    }

    fun scheduleAutoCleaning(periodMillis: Long) {
        // Uses the same lock as scheduleAutoUpload, so scheduling calls for both jobs run one at a
        // time.
        synchronized(this) {
            if (isJobPending(252).not()) {
                val componentName = ComponentName(context, AppLogsCleaningJob::class.java)
                val jobInfo = JobInfo.Builder(252, componentName).run {
                    setPeriodic(periodMillis, JobInfo.getMinFlexMillis())
                    // NETWORK_TYPE_NONE sets no network condition, so cleaning can run offline.
                    setRequiredNetworkType(JobInfo.NETWORK_TYPE_NONE)
                    setPersisted(true)
                    build()
                }
                val result = jobScheduler.schedule(jobInfo)
                when (result) {
                    JobScheduler.RESULT_FAILURE -> {
                        logger.debug("Cannot schedule auto cleaning job(id={${jobInfo.id}}).")
                    }
                    JobScheduler.RESULT_SUCCESS -> {
                        logger.info("Auto cleaning job(id={${jobInfo.id}}) scheduled.")
                    }
                }
            } else {
                logger.info("Auto cleaning job has been already scheduled.")
            }
        }
    }

    fun isAutoUploadScheduled(): Boolean {
        // Reports only the upload job; the cleaning job's state is not exposed.
        return isJobPending(255)
    }
}
