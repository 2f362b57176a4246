/*
 * Decides where the splash screen leads. The configuration check waits for both the overall check
 * and a minimum display timer, then maps the status to a navigator call. Statuses that allow going
 * on set navigationHandled. requestNotificationPermissionIfNeeded consumes that flag once, starts
 * IFU retrieval and rediscovery in the background when login is completed, and then routes to the
 * notification permission message, the battery optimization message or the startup process check.
 * The fragment calls the check from onCreate and the permission step from onViewCreated.
 */
package com.pririrex.minimed.fota.ui.splash

import com.pririrex.minimed.fota.bl.configcheck.OverallConfigurationCheckUseCase
import com.pririrex.minimed.fota.bl.configcheck.mobileconfig.CheckIsBatteryOptimizationIgnoringUseCase
import com.pririrex.minimed.fota.bl.login.IsLoginCompletedUseCase
import com.pririrex.minimed.fota.bl.permission.notifications.CheckWhetherToRequestPostNotificationsPermissionUseCase
import com.pririrex.minimed.fota.bl.storage.Result
import com.pririrex.minimed.fota.data.configcheck.ConfigurationStatus
import com.pririrex.minimed.fota.data.utilities.AppParameters
import com.pririrex.minimed.fota.service.IfuServiceLauncher
import com.pririrex.minimed.fota.service.RediscoveryLauncher
import com.pririrex.minimed.fota.ui.base.BaseViewModel2
import io.reactivex.Completable
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

class SplashViewModel(
    private val navigator: SplashNavigator,
    private val appParameters: AppParameters,
    private val ifuServiceWrapper: IfuServiceLauncher,
    private val isLoginCompletedUseCase: IsLoginCompletedUseCase,
    private val overallConfigurationCheckUseCase: OverallConfigurationCheckUseCase,
    private val isBatteryOptimizationEnabledUseCase: CheckIsBatteryOptimizationIgnoringUseCase,
    private val rediscoveryServiceWrapper: RediscoveryLauncher,
    private val checkWhetherToRequestPostNotificationsPermissionUseCase: CheckWhetherToRequestPostNotificationsPermissionUseCase,
) : BaseViewModel2() {

    // Set when the configuration check allows continuing; consumed once by the permission check.
    private val navigationHandled = AtomicBoolean(false)

    // Set when the configuration check starts, so it runs once per view model.
    private val checkStarted = AtomicBoolean(false)

    fun startConfigurationCheck() {
        // getAndSet returns the old value, so only the first call sees false and subscribes; later
        // calls on the same view model return at once.
        if (checkStarted.getAndSet(true)) return
        // The timer emits once after the configured seconds, and zipping holds the status until
        // both emit: a check done in 0.4 s with a 2 s minimum is handled at about 2 s.
        val minDurationOfSplashScreenDisplay =
            Single.timer(appParameters.minSplashScreenDisplayDurationSeconds.toLong(), TimeUnit.SECONDS)
        val singleConfigurationEvaluation = overallConfigurationCheckUseCase.execute()

        val singleConfigurationStatusResult = singleConfigurationEvaluation
            .zipWith(minDurationOfSplashScreenDisplay, ::selectConfigurationStatus)

        subscribe(singleConfigurationStatusResult) { result ->
            handleConfigurationStatus(result)
        }
    }

    fun checkNotificationPermission() {
        requestNotificationPermissionIfNeeded()
    }

    /**
     * Keeps the status and drops the timer's value, which serves only as a delay.
     */
    private fun selectConfigurationStatus(
        configurationStatus: ConfigurationStatus,
        @Suppress("UNUSED_PARAMETER") timer: Long,
    ): ConfigurationStatus = configurationStatus

    /**
     * Any non-success result counts as not logged in, which skips IFU and rediscovery but not the
     * later navigation.
     */
    private fun isLoginCompleted(result: Result<Boolean>): Boolean {
        return if (result is Result.Success) {
            result.value
        } else {
            false
        }
    }

    private fun handleConfigurationStatus(status: ConfigurationStatus) {
        when (status) {
            ConfigurationStatus.APP_RESET_REQUIRED -> navigator.navigateToAppResetRequired()
            ConfigurationStatus.ROOTED_DEVICE -> navigator.navigateToRootedDevice()

            ConfigurationStatus.DEVELOPER_OPTIONS_ENABLED,
            ConfigurationStatus.SECURE_SCREEN_LOCK_DISABLED,
            -> navigator.navigateToDefault()

            ConfigurationStatus.MINIMED_MOBILE_APP_DETECTED -> {
                throw IllegalArgumentException("Unexpected configuration status: $status.")
            }

            ConfigurationStatus.UNSUPPORTED_DEVICE -> navigator.navigateToUnsupportedDevice()
            ConfigurationStatus.UNSUPPORTED_OS -> navigator.navigateToUnsupportedOs()

            ConfigurationStatus.CONNECTION_ERROR -> navigator.navigateToConnectionError()

            // The untested statuses set the flag without consuming it, so the permission step runs
            // only on a later checkNotificationPermission call.
            ConfigurationStatus.UNTESTED_SOFTWARE -> {
                navigationHandled.set(true)
                navigator.navigateToUntestedSoftware()
            }
            ConfigurationStatus.UNTESTED_DEVICE -> {
                navigationHandled.set(true)
                navigator.navigateToUntestedDevice()
            }

            // Before navigating further, check if the app should request the post notifications permission.
            ConfigurationStatus.SUPPORTED -> {
                // The flag is set just before the call so its guard passes and clears it, which
                // makes a later onViewCreated call do nothing.
                navigationHandled.set(true)
                requestNotificationPermissionIfNeeded()
            }

            else -> Unit
        }
    }

    /**
     * Completes after the login lookup whatever its result; the IFU and rediscovery chain is
     * subscribed separately, so navigation does not wait for it.
     */
    private fun startIfuRetrievingAndRediscovery(): Completable {
        return isLoginCompletedUseCase()
            .map { isLoginCompleted(it) }
            .doOnSuccess {
                if (it) {
                    // Once login is completed, retrieve the IFU and then start rediscovery
                    val ifuCompletable = ifuServiceWrapper.startIfu()
                    val rediscoveryCompletable =
                        Completable.fromAction { rediscoveryServiceWrapper.startRediscovery() }
                    // Rediscovery starts only after the IFU completable completes, and the empty
                    // handlers ignore both completion and errors.
                    val completable = ifuCompletable.andThen(rediscoveryCompletable)
                    subscribe(completable, {}, {})
                }
            }.ignoreElement()
    }

    private fun navigateAfterBatteryCheck() {
        // A true value leads to the battery optimization message, and false leads straight to the
        // startup process check.
        val batteryOptimizationEnabled = isBatteryOptimizationEnabledUseCase.checkBatteryOptimizationIgnored()
        subscribe(batteryOptimizationEnabled) { isEnabled ->
            when {
                isEnabled -> navigator.navigateToBatteryOptimizationCheck()
                !isEnabled -> navigator.navigateToStartupFotaProcessCheck()
            }
        }
    }

    private fun requestNotificationPermissionIfNeeded() {
        // Runs only once after the configuration check has allowed further navigation
        if (!navigationHandled.getAndSet(false)) return

        // The permission query is subscribed only after the login step completes.
        val loginChecked = startIfuRetrievingAndRediscovery()
        val navigationLogicCompleted = loginChecked
            .andThen(checkWhetherToRequestPostNotificationsPermissionUseCase.shouldRequestPostNotificationsPermission())

        subscribe(navigationLogicCompleted) { shouldRequestPostNotificationsPermission ->
            when {
                shouldRequestPostNotificationsPermission -> {
                    navigator.navigateToNotificationPermission()
                    // The early return skips the battery check, so each run ends in one
                    // navigation.
                    return@subscribe
                }
            }

            navigateAfterBatteryCheck()
        }
    }
}
