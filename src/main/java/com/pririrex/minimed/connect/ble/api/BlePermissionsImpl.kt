/*
 * Tracks whether the Bluetooth advertise and connect runtime permissions are granted and publishes
 * the result as a Boolean stream. Every call to getMissingPermissions rechecks them and emits into
 * one shared BehaviorProcessor. Calls from hasAllPermissions, from construction and from each
 * activity start therefore all feed the same stream. Subscribers to observePermissions get the
 * latest value first, and after that only changes.
 */
package com.pririrex.minimed.connect.ble.api

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import io.reactivex.Flowable
import io.reactivex.processors.BehaviorProcessor

/**
 * Monitor Bluetooth permissions.
 */
internal class BlePermissionsImpl(private val context: Context) : BlePermissions {
    /**
     * Replays its latest value to each new subscriber, and the init check seeds it.
     */
    private val permissionsProcessor: BehaviorProcessor<Boolean> = BehaviorProcessor.create()

    init {
        // Run for its side effect of seeding the processor before anyone subscribes; the returned
        // list is discarded.
        getMissingPermissions()
        (context.applicationContext as Application).registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
            override fun onActivityDestroyed(activity: Activity) = Unit
            override fun onActivityPaused(activity: Activity) = Unit
            override fun onActivityResumed(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
            override fun onActivityStopped(activity: Activity) = Unit
            // Rechecks on each activity start, so a permission change is emitted once an activity
            // is started again.
            override fun onActivityStarted(activity: Activity) {
                getMissingPermissions()
            }
        })
    }

    override fun hasAllPermissions(): Boolean = getMissingPermissions().isEmpty()

    override fun getMissingPermissions(): List<String> {
        // Below Android 12 these permissions do not exist, so nothing is missing and the processor
        // is fed "all granted" on that path.
        val missingPermissions: List<String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // keep only the permissions whose check reports them as denied
            val missing = bluetoothPermissions.filter {
                ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_DENIED
            }
            // For example, one of the two denied emits false, and both granted emits true.
            permissionsProcessor.onNext(missing.isEmpty())
            missing
        } else {
            permissionsProcessor.onNext(true)
            emptyList()
        }

        return missingPermissions
    }

    /**
     * Emissions true, true, false reach subscribers as true, false.
     */
    override fun observePermissions(): Flowable<Boolean> = permissionsProcessor.distinctUntilChanged()

    private companion object {
        @RequiresApi(Build.VERSION_CODES.S)
        val bluetoothPermissions = listOf(
            "android.permission.BLUETOOTH_ADVERTISE",
            "android.permission.BLUETOOTH_CONNECT"
        )
    }
}
