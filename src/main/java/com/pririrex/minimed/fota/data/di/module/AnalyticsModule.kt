/*
 * Dagger provisions for analytics: the upload settings are read off the library's configurator for
 * the injected context, and the app's uploader interface is bound to its repository
 * implementation, so callers depend on the interface only.
 */
package com.pririrex.minimed.fota.data.di.module

import android.content.Context
import com.pririrex.appanalytics.core.AppAnalyticsConfigurator
import com.pririrex.appanalytics.core.UploadingSettings
import com.pririrex.minimed.fota.data.analytics.appanalytics.AppAnalyticsRepositoryImpl
import com.pririrex.minimed.fota.data.analytics.appanalytics.AppAnalyticsUploader
import dagger.Module
import dagger.Provides

/**
 * App analytics: the analytics library's settings and the app's uploader over it.
 */
@Module
internal class AnalyticsModule {

    /**
     * Unscoped, so the configurator is asked for its settings at each injection.
     */
    @Provides
    fun provideAppAnalytics(context: Context): UploadingSettings =
        AppAnalyticsConfigurator.getInstance(context).uploadingSettings

    @Provides
    fun provideAppAnalyticsConfigurator(repository: AppAnalyticsRepositoryImpl): AppAnalyticsUploader = repository
}
