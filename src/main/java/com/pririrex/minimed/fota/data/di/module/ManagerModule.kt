/*
 * Binds each device-side interface to one implementation, so the rest of the data layer is written
 * against the interfaces. Only the file cleaner is built here by hand, from the context; the other
 * implementations are supplied to these methods by Dagger.
 */
package com.pririrex.minimed.fota.data.di.module

import android.content.Context
import com.pririrex.minimed.fota.data.configcheck.mobilesecurity.PeriodicSecurityCheckEventGenerator
import com.pririrex.minimed.fota.data.configcheck.mobilesecurity.PeriodicSecurityCheckEventGeneratorImpl
import com.pririrex.minimed.fota.data.connectivity.ConnectivityMonitor
import com.pririrex.minimed.fota.data.connectivity.ConnectivityMonitorImpl
import com.pririrex.minimed.fota.data.minimedmobile.IdentityPeriodicCheckStore
import com.pririrex.minimed.fota.data.minimedmobile.PeriodicCheckStore
import com.pririrex.minimed.fota.data.timer.SystemTimerManager
import com.pririrex.minimed.fota.data.timer.TimerManager
import com.pririrex.minimed.fota.data.utilities.AndroidEnvironmentInfoProvider
import com.pririrex.minimed.fota.data.utilities.EnvironmentInfoProvider
import com.pririrex.minimed.fota.data.utilities.InternalFileCleaner
import dagger.Module
import dagger.Provides

/**
 * The device-side managers: timers, connectivity, environment info, local data and the periodic
 * checks.
 */
@Module
internal class ManagerModule {

    @Provides
    fun provideTimerManager(timerManager: SystemTimerManager): TimerManager = timerManager

    @Provides
    fun provideBManager(connectivityMonitor: ConnectivityMonitorImpl): ConnectivityMonitor = connectivityMonitor

    @Provides
    fun provideLocalization(infoProvider: AndroidEnvironmentInfoProvider): EnvironmentInfoProvider = infoProvider

    /**
     * Built directly from the injected context, a new instance on each injection as the method is
     * unscoped.
     */
    @Provides
    fun providePreferences(context: Context): InternalFileCleaner = InternalFileCleaner(context)

    @Provides
    fun providePeriodicCheckStore(store: IdentityPeriodicCheckStore): PeriodicCheckStore = store

    /**
     * Security check events come from the generator implementation; consumers inject only the
     * interface.
     */
    @Provides
    fun provideMobileSecurityCheck(generator: PeriodicSecurityCheckEventGeneratorImpl): PeriodicSecurityCheckEventGenerator = generator
}
