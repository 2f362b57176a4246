/*
 * Updates the device's security provider through Google Play services' ProviderInstaller and
 * reports most failures as a result value instead of an error. install() calls installIfNeeded
 * lazily on subscription and logs any exception. It then maps the two Play services exceptions to
 * result statuses, while any other exception is wrapped in a RuntimeException and stays an error.
 */
package com.pririrex.minimed.fota.data.utilities

import android.content.Context

import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.security.ProviderInstaller

import io.reactivex.Single

import org.slf4j.LoggerFactory

/**
 * Manages the installation of the updatable security provider.
 */
class SecurityProviderManager(private val context: Context) {

    private companion object {

        private val logger = LoggerFactory.getLogger("SecurityProviderManager")

        /**
         * A repairable failure keeps its connection status code, which a caller can use to offer a
         * repair. Unavailable Play services gets the default code of -1.
         */
        private fun mapInstallError(error: Throwable): Single<SecurityProviderInstallationResult> = when (error) {
            is GooglePlayServicesRepairableException ->
                Single.just(SecurityProviderInstallationResult(Status.RESOLVABLE_ERROR, error.connectionStatusCode))
            is GooglePlayServicesNotAvailableException ->
                Single.just(SecurityProviderInstallationResult(Status.UNRESOLVABLE_ERROR))
            else -> Single.error(RuntimeException(error))
        }

        private fun logInstallError(error: Throwable) =
            logger.error("Can't install updatable security provider: ", error)

        private fun installProvider(manager: SecurityProviderManager): SecurityProviderInstallationResult {
            // installIfNeeded runs synchronously and throws on failure, so reaching the next line
            // means the provider was installed or already current.
            ProviderInstaller.installIfNeeded(manager.context)
            return SecurityProviderInstallationResult(Status.INSTALLED)
        }
    }

    /** Status of the updatable security provider. */
    enum class Status {
        INSTALLED,
        RESOLVABLE_ERROR,
        UNRESOLVABLE_ERROR,
    }

    /** Provider check result. */
    data class SecurityProviderInstallationResult(
        val status: Status,
        val errorCode: Int = -1, //ConnectionResult.UNKNOWN
    )

    /**
     * Installs the updatable security provider if required.
     *
     * @return A `Single` result of the provider installation.
     */
    fun install(): Single<SecurityProviderInstallationResult> =
        Single.fromCallable { installProvider(this) }
            .doOnError { e -> logInstallError(e) }
            .onErrorResumeNext { e -> mapInstallError(e) }
}
