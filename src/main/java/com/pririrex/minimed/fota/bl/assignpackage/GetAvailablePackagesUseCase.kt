/*
 * Fetches the list of firmware packages available from Teneo. The base URL is read from the stored
 * DiscoveryConfiguration, the fixed path is appended, and a GET carrying the API key header is
 * sent through a new OkHttpClient. For a 200 response, Gson parses the JSON body into PackageInfo
 * items and each one is turned into a PackageDescription. Any other status closes the response and
 * fails the Single with an IOException, and network errors also surface as the Single's error.
 */
package com.pririrex.minimed.fota.bl.assignpackage

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.pririrex.minimed.fota.data.backend.model.DiscoveryConfiguration
import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess
import io.reactivex.Single
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import java.io.IOException

/**
 * This use case goal is to get the list of available packages from Teneo.
 */
class GetAvailablePackagesUseCase(private val identityRepository: RxDataAccess) {

    /**
     * Nothing runs until subscription. The URL lookup runs first, and only its success starts the
     * HTTP call through flatMap, so a missing configuration never reaches the network.
     */
    fun getAvailablePackages(): Single<List<PackageDescription>> =
        getBaseTeneoUrl().flatMap (::getPackagesFromUrl)

    /**
     * When the repository holds no DiscoveryConfiguration, the lookup completes empty and
     * switchIfEmpty turns that into an IllegalStateException asking the user to sign in.
     */
    private fun getBaseTeneoUrl(): Single<String> =
            identityRepository[DiscoveryConfiguration::class.java]
                .map { it.baseUrlTeneo }
                .switchIfEmpty(Single.error(IllegalStateException("Teneo URL is not available. Please sign-in to CareLink first.")))

    private fun getPackagesFromUrl(baseTeneoUrl: String): Single<List<PackageDescription>> =
        Single.fromCallable {
            logger.debug("Requesting package list from Teneo.")

            // This is plain string concatenation: a base B gives B/dev-tools/available-packages,
            // so a base that already ends in a slash produces a double slash.
            val url = "$baseTeneoUrl$AVAILABLE_PACKAGES_PATH"

            val request = Request.Builder()
                .url(url)
                .addHeader(X_MDT_API_KEY_HEADER, MOCK_PROVIDER_API_KEY)
                .get()
                .build()
            // execute() blocks the subscribing thread. fromCallable defers the call until
            // subscription and routes any exception it throws into the error path below.
            OkHttpClient().newCall(request).execute()
        }
            .doOnSuccess {
                logger.debug("Received response from Teneo, status: ${it.code}.",)
            }
            .doOnError {
                logger.warn("Request to Teneo failed: ${it.message}.",)
            }
            .flatMap {
                // Only exactly 200 counts as success; for example, 201 or 204 also ends in the
                // IOException branch.
                if (it.code == 200) {
                    Single.just(parsePackages(it))
                } else {
                    // The response is closed here because its body is never read on this path.
                    it.close()
                    Single.error(IOException("Failed to get packages list (error code ${it.code})"))
                }
            }

    /**
     * Reads the whole body as one string and deserialises it as a JSON array of objects with id
     * and name keys.
     */
    private fun parsePackages(response: Response): List<PackageDescription> {
        // The TypeToken subclass keeps the generic ArrayList<PackageInfo> type at runtime, which
        // Gson needs to build typed elements instead of generic maps.
        val type = PackageInfoListType().type
        val result: List<PackageInfo> = Gson().fromJson(response.body?.string(), type)
        return result.map(::toPackageDescription)
    }

    /**
     * The package name is passed as both the first and the third argument, and the id as the
     * second.
     */
    private fun toPackageDescription(packageInfo: PackageInfo) = PackageDescription(
        packageInfo.name,
        packageInfo.id,
        packageInfo.name
    )

    data class PackageInfo(@SerializedName("id") val id: String, @SerializedName("name") val name: String)

    private class PackageInfoListType : TypeToken<ArrayList<PackageInfo>>()

    companion object {
        private val logger: Logger = LoggerFactory.getLogger("AssignPackageToPumpUseCase")

        private const val AVAILABLE_PACKAGES_PATH = "/dev-tools/available-packages"
        private const val MOCK_PROVIDER_API_KEY = "YOUR_API_KEY"
        private const val X_MDT_API_KEY_HEADER = "x-mdt-api-key"
    }
}
