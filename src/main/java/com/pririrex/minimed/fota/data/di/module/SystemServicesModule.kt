/*
 * Hands the data layer Android system services, each looked up from the injected context at every
 * injection, and the GoogleApiAvailability instance returned by its getInstance.
 */
package com.pririrex.minimed.fota.data.di.module

import android.app.AlarmManager
import android.app.KeyguardManager
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import com.google.android.gms.common.GoogleApiAvailability
import dagger.Module
import dagger.Provides

/**
 * The Android system services the data layer uses.
 */
@Module
internal class SystemServicesModule {

    /**
     * getSystemService returns Object, so each lookup is cast; a service the device lacks gives
     * null, and this cast then throws.
     */
    @Provides
    fun provideAlarmManager(context: Context): AlarmManager =
        context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    @Provides
    fun provideConnectivityManager(context: Context): ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    @Provides
    fun provideKeyguardManager(context: Context): KeyguardManager =
        context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager

    @Provides
    fun provideNotificationManager(context: Context): NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * The package manager is a property of the context, not a system service lookup.
     */
    @Provides
    fun providePackageManager(context: Context): PackageManager = context.packageManager

    @Provides
    fun provideGoogleApiClient(): GoogleApiAvailability = GoogleApiAvailability.getInstance()
}
