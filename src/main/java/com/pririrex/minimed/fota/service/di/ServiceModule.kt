/*
 * Module that builds an IfuServiceLauncher from the Context the graph supplies.
 */
package com.pririrex.minimed.fota.service.di

import android.content.Context
import com.pririrex.minimed.fota.service.IfuServiceLauncher
import dagger.Module
import dagger.Provides

@Module
class ServiceModule {

    /**
     * Unscoped, so each request creates a new launcher.
     */
    @Provides
    fun provideService(context: Context): IfuServiceLauncher =
            IfuServiceLauncher(context)
}
