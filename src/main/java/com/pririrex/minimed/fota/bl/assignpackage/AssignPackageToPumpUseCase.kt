/*
 * Assigns a software package to the paired pump through two HTTP calls against a base URL kept in
 * the identity repository. The chain reads the base URL from the stored discovery configuration,
 * then takes the pump serial number from the current connection info. It then sends a GET to check
 * the installed version and, only if that passes, a POST that assigns the package. The stream
 * fails if no configuration is stored, if the pump is not paired, if either call returns something
 * other than 200, or if the requested version is already installed.
 */
package com.pririrex.minimed.fota.bl.assignpackage

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.pririrex.minimed.fota.data.backend.model.DiscoveryConfiguration
import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.PumpConnectionManager
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.model.ConnectionInfo
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.slf4j.LoggerFactory
import java.io.IOException
import java.util.Optional

/**
 * Use case to set package ID for the pump.
 */
class AssignPackageToPumpUseCase internal constructor(
    private val pumpConnectionManager: PumpConnectionManager,
    private val identityRepository: RxDataAccess,
) {

    /**
     * One client and one Gson instance serve every request; Gson parses the eligibility response
     * and serializes the assign body.
     */
    private val okHttpClient = OkHttpClient()
    private val gson = Gson()

    /**
     * Sets package id for the pump.
     *
     * @param packageId the id of the package to assign
     * @param packageVersion the version of the package to assign
     */
    fun setPackageIdForPump(packageId: String, packageVersion: String): Completable {
        // The URL is fetched before pairing is checked, so a missing sign-in is reported first.
        // Work runs on the io scheduler because both HTTP calls block in execute(), and results
        // are delivered on the main thread.
        return fetchBaseTeneoUrl()
            .flatMapCompletable { checkPackageForPump(packageVersion, packageId, it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete(::logSuccess)
            .doOnError(::logError)
    }

    /**
     * If no DiscoveryConfiguration is stored, the empty result becomes an IllegalStateException
     * instead of completing silently.
     */
    private fun fetchBaseTeneoUrl(): Single<String> {
        return identityRepository.observeAll(DiscoveryConfiguration::class.java)
            .map(DiscoveryConfiguration::baseUrlTeneo)
            .switchIfEmpty(Single.error(IllegalStateException("Teneo URL is not available. Please sign-in to CareLink first.")))
    }

    /**
     * firstElement takes only the connection info available now and does not wait for a later
     * pairing. An empty Optional is filtered out and turned into an error, so extractSerialNumber
     * only sees a present value.
     */
    private fun fetchPumpSerialNumber(): Single<String> {
        return pumpConnectionManager.observeConnectionInfo()
            .firstElement()
            .filter(::isPaired)
            .map(::extractSerialNumber)
            .switchIfEmpty(Single.error(IllegalStateException("Application is not paired to the pump. Please pair the pump to assign a package.")))
    }

    private fun checkPackageForPump(
        packageVersion: String,
        packageId: String,
        baseTeneoUrl: String
    ): Completable {
        return fetchPumpSerialNumber()
            .flatMapCompletable {
                runPackageChecks(baseTeneoUrl, it, packageVersion, packageId)
            }
    }

    private fun runPackageChecks(
        baseTeneoUrl: String,
        pumpSerialNumber: String,
        packageVersion: String,
        packageId: String
    ): Completable {
        // andThen subscribes to the assign call only after the version check completes, so a
        // failed check means the POST is never sent.
        return checkCurrentPackage(baseTeneoUrl, pumpSerialNumber, packageVersion)
            .andThen(assignPackage(baseTeneoUrl, pumpSerialNumber, packageId))
    }

    private fun checkCurrentPackage(
        baseTeneoUrl: String,
        serialNumber: String,
        packageVersion: String
    ): Completable {
        // fromCallable defers the blocking request until subscription, and an IOException thrown
        // by execute becomes a stream error.
        return Single.fromCallable { executeDeviceEligibilityCall(serialNumber, baseTeneoUrl) }
            .flatMap(::failOnCurrentPackageError)
            .flatMapCompletable { verifyCurrentPackageResponse(packageVersion, it) }
    }

    /**
     * Reading the body as a string consumes it. The requested packageVersion is compared with
     * metadata.currentSoftwarePackageVersion: requesting "2.1" when "2.1" is installed yields an
     * error, while any other value completes and the assignment proceeds.
     */
    private fun verifyCurrentPackageResponse(packageVersion: String, it: Response) =
        gson.fromJson(it.body?.string(), GetResponse::class.java)
            .also { log.info("Check response body: $it") }
            .let { response ->
                if (packageVersion == response.metadata.currentSoftwarePackageVersion) {
                    Completable.error(IllegalStateException("Selected package is the currently installed one. Please select another package."))
                } else {
                    Completable.complete()
                }
            }

    private fun failOnCurrentPackageError(it: Response) =
        checkResponse(it, "Request of the currently installed package failed")

    private fun assignPackage(
        baseTeneoUrl: String,
        serialNumber: String,
        packageId: String
    ): Completable {
        return Single.fromCallable { executeAssignCall(packageId, serialNumber, baseTeneoUrl) }
            .flatMap(::handleAssignResponse)
            .ignoreElement()
    }

    private fun handleAssignResponse(it: Response) =
        checkResponse(it, "Request for assigning a new package failed")

    private fun checkResponse(
        response: Response,
        errorMessage: String
    ): Single<Response> {
        // Only the exact code 200 passes, so a 201 or 204 is also treated as a failure. On failure
        // the response is closed, and the message gets the code appended, for example "... failed
        // (error code 404)".
        return if (response.code == 200) {
            Single.just(response)
        } else {
            response.close()
            Single.error(IOException("$errorMessage (error code ${response.code})"))
        }
    }

    /**
     * Gson maps the eligibility JSON into this class by the SerializedName keys. Of its fields,
     * only metadata.currentSoftwarePackageVersion is read.
     */
    private data class GetResponse(
        @SerializedName("package_id") var packageId: String,
        @SerializedName("package_name") var packageName: String,
        @SerializedName("metadata") var metadata: Metadata,
    )

    @Suppress("UnusedPrivateMember")
    private data class Metadata(
        @SerializedName("softwarePackageVersion") var softwarePackageVersion: String,
        @SerializedName("softwareLabelVersion") var softwareLabelVersion: String,
        @SerializedName("productModelNumber") var productModelNumber: String,
        @SerializedName("currentSoftwarePackageVersion") var currentSoftwarePackageVersion: String,
        @SerializedName("currentSoftwareLabelVersion") var currentSoftwareLabelVersion: String,
        @SerializedName("critical") var critical: Boolean,
        @SerializedName("preReqsRequired") var preReqsRequired: Boolean,
    )

    private fun executeDeviceEligibilityCall(
        serialNumber: String,
        baseTeneoUrl: String
    ): Response {
        return okHttpClient.newCall(buildEligibilityRequest(serialNumber, baseTeneoUrl)).execute()
    }

    private fun executeAssignCall(
        packageId: String,
        serialNumber: String,
        baseTeneoUrl: String
    ): Response {
        return okHttpClient.newCall(
            buildApplyPackageRequest(packageId, serialNumber, baseTeneoUrl)
        ).execute()
    }

    private fun buildEligibilityRequest(serialNumber: String, baseTeneoUrl: String): Request {
        // The serial number is appended as the last path segment, giving
        // base/dev-tools/device-eligibility/serial.
        val url = "$baseTeneoUrl/dev-tools/device-eligibility/$serialNumber"
        log.info("Executing get request to: $url, serialNumber: $serialNumber")

        return Request.Builder()
            .url(url)
            .addHeader("x-mdt-api-key", "API_KEY_PLACEHOLDER")
            .get()
            .build()
    }

    private fun buildApplyPackageRequest(
        packageId: String,
        serialNumber: String,
        baseTeneoUrl: String
    ): Request {
        val url = "$baseTeneoUrl/dev-tools/apply-package"
        log.info("Executing post request to: $url, serialNumber: $serialNumber, packageId: $packageId")

        // Gson writes this as a JSON object with the keys "serialNumber" and "packageId", taken
        // from the SerializedName annotations.
        val body = Body(serialNumber, packageId)

        val json: String = gson.toJson(body)
        val requestBody: RequestBody = json.toRequestBody("application/json".toMediaTypeOrNull())

        val request: Request = Request.Builder()
            .url(url)
            .addHeader("x-mdt-api-key", "API_KEY_PLACEHOLDER")
            .post(requestBody)
            .build()

        return request
    }

    private data class Body(
        @SerializedName("serialNumber") private val serialNumber: String,
        @SerializedName("packageId") private val packageId: String
    )

    companion object {

        private val log = LoggerFactory.getLogger("AssignPackageToPumpUseCase")

        /**
         * The pump counts as paired exactly when the Optional holds a ConnectionInfo.
         */
        private fun isPaired(optional: Optional<ConnectionInfo>): Boolean = optional.isPresent
        private fun extractSerialNumber(optional: Optional<ConnectionInfo>) =
            optional.get().serialNumber

        private fun logSuccess() {
            log.info("Package id setup successfully.")
        }

        private fun logError(e: Throwable) {
            log.error("Package id setup error happened: ${e.message}")
        }
    }
}
