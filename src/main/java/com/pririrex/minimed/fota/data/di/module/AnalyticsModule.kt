package com.pririrex.minimed.fota.data.di.module

import android.content.Context
import com.pririrex.appanalytics.settings.UploadingSettings
import com.pririrex.minimed.fota.data.analytics.appanalytics.AppAnalyticsRepositoryImpl
import com.pririrex.minimed.fota.data.analytics.appanalytics.AppAnalyticsUploader
import dagger.Module
import dagger.Provides

/**
 * App analytics: the analytics library's settings and the app's uploader over it.
 */
@Module
internal class AnalyticsModule {

    @Provides
    fun provideAppAnalytics(context: Context): UploadingSettings = UploadingSettings.getInstance(context)

    @Provides
    fun provideAppAnalyticsConfigurator(repository: AppAnalyticsRepositoryImpl): AppAnalyticsUploader = repository
}
