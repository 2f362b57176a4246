package com.pririrex.appanalytics.job

import com.pririrex.appanalytics.core.AppAnalyticsConfigurator

/**
 * Gives the uploading job what dispatches the upload: the library's configurator, once the library
 * is initialised.
 */
internal object AppAnalyticsUploadingWorker {

    /**
     * Returns null rather than throwing when the library is not built yet.
     */
    fun getAppAnalyticsProvider(): AppAnalyticsConfigurator? = AppAnalyticsConfigurator.getInstanceOrNull()
}
