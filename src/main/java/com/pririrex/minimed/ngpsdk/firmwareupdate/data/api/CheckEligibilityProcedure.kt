/*
 * Asks the package update service whether the pump can be updated and turns the answer into a
 * FirmwareUpdateInfo. The public call first obtains a token from the version source and then
 * passes it to getPackageVersion. An empty reply completes the Maybe with no value, which means
 * not eligible, while a reply is parsed from its metadata map. Each step logs its outcome, and
 * exchange or Teneo failures in the eligibility request are wrapped in FirmwareUpdateException.
 */
package com.pririrex.minimed.ngpsdk.firmwareupdate.data.api

import com.pririrex.minimed.connect.ble.api.gatt.client.exchange.ExchangeException
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.FirmwareUpdateVersionSource
import com.pririrex.minimed.teneo.api.TeneoException
import com.pririrex.minimed.teneo.api.packageupdate.PackageUpdateService
import com.pririrex.teneo.models.PackageVersion
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import org.slf4j.Logger
import org.slf4j.LoggerFactory

internal class CheckEligibilityProcedure(
    private val secureSessionProvider: FirmwareUpdateVersionSource,
    private val firmwareUpdateTeneoApi: PackageUpdateService
) {

    companion object {

        private val log: Logger = LoggerFactory.getLogger("CheckEligibilityProcedure")
    }

    /**
     * Token failures are logged but not wrapped, because the error mapping sits inside
     * checkEligibility and only sees errors from the request and the parsing.
     */
    fun checkUpdateEligibility(): Maybe<FirmwareUpdateInfo> = obtainDeviceToken()
        .doOnSubscribe { logStart(it) }
        .flatMapMaybe { token -> checkEligibility(token) }

    /**
     * doOnComplete fires only on an empty reply, and doOnError sits before onErrorResumeNext, so
     * the log shows the original error rather than the wrapped one.
     */
    private fun checkEligibility(token: String) = firmwareUpdateTeneoApi.getPackageVersion(token)
        .doOnSuccess{ logPackageVersion(it) }
        .map { it.parseEligibility() }
        .doOnComplete { logNotEligible() }
        .doOnSuccess { logEligible(it) }
        .doOnError { logEligibilityFailure(it) }
        .onErrorResumeNext { error: Throwable -> mapEligibilityError(error) }

    private fun logStart(disposable: Disposable) {
        log.debug("Checking update eligibility...")
    }

    private fun obtainDeviceToken(): Single<String> {
        return secureSessionProvider.getNewPackageVersion()
            .doOnSuccess { logToken(it) }
            .doOnError { logTokenFailure(it) }
    }

    /**
     * Any other error, including a failed metadata parse, is passed on as it is.
     */
    private fun mapEligibilityError(it: Throwable): Maybe<FirmwareUpdateInfo> = if (it.isRecoverableError()) {
        Maybe.error(FirmwareUpdateException("Failed to check the update eligibility", it))
    } else {
        Maybe.error(it)
    }

    private fun logToken(token: String) {
        log.debug("Obtained device token.")
    }

    private fun logTokenFailure(it: Throwable) {
        log.warn("Failed to obtain device token: ${it.message}")
    }

    private fun logNotEligible() {
        log.info("Pump is not eligible for update.")
    }

    private fun logEligible(updateInfo: FirmwareUpdateInfo) {
        log.info("Pump is eligible for update: $updateInfo.")
    }

    private fun logEligibilityFailure(it: Throwable) {
        log.warn("Failed to check the update eligibility: ${it.message}")
    }

    private fun PackageVersion.parseEligibility(): FirmwareUpdateInfo {
        // All three keys must be present or requireNotNull throws IllegalArgumentException. The
        // version values are taken through toString, while preReqsRequired must actually hold a
        // Boolean or the cast throws ClassCastException.
        val currentPackageVersion = requireNotNull(metadata["currentSoftwarePackageVersion"]) { "currentSoftwarePackageVersion field is missing in PackageVersion" }.toString()
        val newPackageVersion = requireNotNull(metadata["softwarePackageVersion"]) { "softwarePackageVersion field is missing in PackageVersion" }.toString()
        val needPrerequisites = requireNotNull(metadata["preReqsRequired"]) { "preReqsRequired field is missing in PackageVersion" } as Boolean
        return FirmwareUpdateInfo(newPackageVersion, currentPackageVersion, needPrerequisites)
    }

    private fun Throwable.isRecoverableError(): Boolean {
        return this is ExchangeException || this is TeneoException
    }

    /**
     * Logs every metadata entry at debug level, so a parse failure can be matched against the raw
     * keys and values.
     */
    private fun logPackageVersion(packageVersion: PackageVersion){
        log.debug("PackageVersion.identifier=${packageVersion.identifier}")
        log.debug("PackageVersion.name=${packageVersion.name}")
        log.debug("PackageVersion.packageId=${packageVersion.packageId}")
        packageVersion.metadata.forEach { entry ->
            log.debug("PackageVersion.metadata[${entry.key}]=${entry.value}")
        }
    }
}
