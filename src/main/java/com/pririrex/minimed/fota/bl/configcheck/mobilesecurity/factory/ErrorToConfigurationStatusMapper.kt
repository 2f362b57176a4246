package com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.factory

import com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.exception.DeveloperOptionsException
import com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.exception.RootedDeviceException
import com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.exception.SecureScreenLockDisabledException
import com.pririrex.minimed.fota.bl.uninstallminimed.exception.MiniMedMobileDetectedException
import com.pririrex.minimed.fota.data.configcheck.ConfigurationStatus
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

/**
 * Mapper that converts a [Throwable] into a corresponding [ConfigurationStatus] wrapped in a [Single].
 * This mapper is used to convert security check exceptions into
 * a standardized [ConfigurationStatus] representation.
 *
 * The mapper implements the RxJava [Function] interface, which takes a [Throwable] as input
 * and produces a [Single] containing the corresponding [ConfigurationStatus].
 */
class ErrorToConfigurationStatusMapper : Function<Throwable, SingleSource<ConfigurationStatus>> {

    /**
     * Maps the given [Throwable] to a [Single] emitting the corresponding [ConfigurationStatus].
     *
     * @param throwable the throwable that needs to be mapped.
     * @return a [Single] emitting the [ConfigurationStatus] representing the provided [Throwable],
     * or failing with the [Throwable] itself if it is not a known security exception.
     */
    override fun apply(throwable: Throwable): SingleSource<ConfigurationStatus> =
        mapToConfigurationStatus(throwable)

    /**
     * Order matters only if these exception types share a hierarchy; the first matching branch
     * wins. Unknown throwables are re-emitted unchanged, so onErrorResumeNext with this mapper
     * recovers only the four security exceptions and passes every other error through.
     */
    fun mapToConfigurationStatus(throwable: Throwable): Single<ConfigurationStatus> =
        when (throwable) {
            is RootedDeviceException ->
                Single.just(ConfigurationStatus.ROOTED_DEVICE)

            is DeveloperOptionsException ->
                Single.just(ConfigurationStatus.DEVELOPER_OPTIONS_ENABLED)

            is SecureScreenLockDisabledException ->
                Single.just(ConfigurationStatus.SECURE_SCREEN_LOCK_DISABLED)

            is MiniMedMobileDetectedException ->
                Single.just(ConfigurationStatus.MINIMED_MOBILE_APP_DETECTED)

            else ->
                Single.error(throwable)
        }
}
