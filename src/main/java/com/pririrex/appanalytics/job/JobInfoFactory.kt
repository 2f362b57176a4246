package com.pririrex.appanalytics.job

import android.app.job.JobInfo
import android.content.ComponentName
import android.content.Context

/**
 * Internal factory that generates [JobInfo] async services which run at certain intervals of time.
 */
internal object JobInfoFactory {

    /** Creates [JobInfo] that defines the parameters for [AppAnalyticsClearingJob]. */
    fun createClearingJobInfo(context: Context, uniqueId: Int, period: Long): JobInfo {
        val componentName = ComponentName(context, AppAnalyticsClearingJob::class.java)
        // Both jobs require some network, use the minimum flex window, and are persisted across
        // reboots, which requires the RECEIVE_BOOT_COMPLETED permission.
        return JobInfo.Builder(uniqueId, componentName)
            .setPeriodic(period, JobInfo.getMinFlexMillis())
            .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
            .setPersisted(true)
            .build()
    }

    /** Creates [JobInfo] that defines the parameters for [AppAnalyticsUploadingJob]. */
    fun createUploadingJobInfo(context: Context, uniqueId: Int, period: Long): JobInfo {
        val componentName = ComponentName(context, AppAnalyticsUploadingJob::class.java)
        // Network needs for the upload itself are also checked in the job through its dispatching
        // requirements, beyond the network constraint set here.
        return JobInfo.Builder(uniqueId, componentName)
            .setPeriodic(period, JobInfo.getMinFlexMillis())
            .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
            .setPersisted(true)
            .build()
    }
}
