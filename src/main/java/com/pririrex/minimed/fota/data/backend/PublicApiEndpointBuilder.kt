/*
 * Builds the Uri values the FOTA client uses to reach backend resources, each delivered through an
 * RxJava Single. The discovery and config URIs are formed directly from the CareLink entry point
 * URL. The metadata, EULA, IFU, acknowledgement and consent URIs first load the stored
 * DiscoveryConfiguration from the identity repository and take a base URL from it. Public FOTA
 * paths share a prefix fixed once per instance from the build type and app version.
 */
package com.pririrex.minimed.fota.data.backend

import android.net.Uri
import com.pririrex.minimed.fota.config.util.BuildType
import com.pririrex.minimed.fota.data.backend.model.CareLinkEntryPoint
import com.pririrex.minimed.fota.data.backend.model.DiscoveryConfiguration
import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess
import com.pririrex.minimed.fota.data.utilities.AndroidEnvironmentInfoProvider
import io.reactivex.Single
import org.slf4j.LoggerFactory
import java.util.Locale

internal class PublicApiEndpointBuilder constructor(
    private val careLinkEntryPoint: CareLinkEntryPoint,
    private val identityRepository: RxDataAccess,
    androidEnvironmentInfoProvider: AndroidEnvironmentInfoProvider
) {

    companion object {
        private val log = LoggerFactory.getLogger("PublicApiEndpointBuilder")
        /**
         * A fixed locale keeps String.format output independent of the device locale.
         */
        private val formatLocale = Locale.ENGLISH
    }

    /**
     * Only production builds use "release"; every other build type reads from "staging" paths.
     */
    private val environment: String = if (BuildType.isProduction()) "release" else "staging"
    private val versionPath: String = toDashedVersion(androidEnvironmentInfoProvider.appVersion)

    // Path segment "<environment>/<version with dashes>" shared by all public FOTA resources
    private val fotaPathPrefix = "$environment/$versionPath"

    /**
     * For example, "3.2.1" becomes "3-2-1", giving a prefix such as "release/3-2-1".
     */
    private fun toDashedVersion(version: String): String {
        return version.replace('.', '-')
    }

    /**
     * Reads the repository again on every call, with no caching. doOnError only logs, so a load
     * failure still reaches the subscriber of each URI built from this Single.
     */
    private fun fetchRegionConfiguration(): Single<DiscoveryConfiguration> {
        return identityRepository.observeAll(DiscoveryConfiguration::class.java)
            .toSingle()
            .doOnError { e -> log.error("Can't load stored URLs configuration: ", e) }
    }

    /**
     * The getter creates a new Single on each access and reads careLinkEntryPoint.url at that
     * moment; base B gives "B/fota/v1/discover".
     */
    val discoverEndpoint: Single<Uri>
        get() = Single.just(careLinkEntryPoint.url)
            .map { url ->
                val uriString = String.format(formatLocale, "%s/fota/v1/discover", url)
                Uri.parse(uriString)
            }

    /**
     * osName and configName are placed into the path exactly as given.
     */
    fun configUri(osName: String, configName: String): Single<Uri> {
        return Single.just(careLinkEntryPoint.url)
            .map { url ->
                val uriString = String.format(formatLocale, "%s/fota/v1/client/config/fota/%s/%s", url, osName, configName)
                Uri.parse(uriString)
            }
    }

    /**
     * The region is lowercased, so region "EU" with prefix "release/3-2-1" yields
     * ".../public/fota/release/3-2-1/metadata/eu/metadata.zip" under baseUrlInstructions.
     */
    val metadataUri: Single<Uri>
        get() = fetchRegionConfiguration()
            .map { config ->
                val urlAppendix = "minimed/public/fota/$fotaPathPrefix/metadata/${config.region.lowercase()}/metadata.zip"
                val uriString = String.format(formatLocale, "%s/%s", config.baseUrlInstructions, urlAppendix)
                Uri.parse(uriString)
            }

    val eulaMetadataUri: Single<Uri>
        get() = fetchRegionConfiguration()
            .map { config -> config.baseUrlInstructions }
            .map { baseUrl ->
                val uriString = String.format(formatLocale, "%s/minimed/public/fota/%s/eula/eulaMetaData.json", baseUrl, fotaPathPrefix)
                Uri.parse(uriString)
            }

    val ifuMetadataUri: Single<Uri>
        get() = fetchRegionConfiguration()
            .map { config -> config.baseUrlInstructions }
            .map { baseUrl ->
                val uriString = String.format(formatLocale, "%s/minimed/public/fota/%s/ifu/ifuMetadata.json", baseUrl, fotaPathPrefix)
                Uri.parse(uriString)
            }

    /**
     * The country code is uppercased with the device default locale, so "de" selects
     * "eula-DE.zip".
     */
    fun eulaZipUri(countryCode: String): Single<Uri> {
        return fetchRegionConfiguration()
            .map { config -> config.baseUrlInstructions }
            .map { baseUrl ->
                val uriString = String.format(
                    formatLocale,
                    "%s/minimed/public/fota/%s/eula/eula-%s.zip",
                    baseUrl,
                    fotaPathPrefix,
                    countryCode.uppercase(Locale.getDefault())
                )
                Uri.parse(uriString)
            }
    }

    /**
     * partNumber becomes the archive file name, as in "ifu/<partNumber>.zip".
     */
    fun ifuUri(partNumber: String): Single<Uri> {
        return fetchRegionConfiguration()
            .map { config -> config.baseUrlInstructions }
            .map { baseUrl ->
                val uriString = String.format(formatLocale, "%s/minimed/public/fota/%s/ifu/%s.zip", baseUrl, fotaPathPrefix, partNumber)
                Uri.parse(uriString)
            }
    }

    fun acknowledgementsUri(): Single<Uri> {
        return fetchRegionConfiguration()
            .map { config -> config.baseUrlInstructions }
            .map { baseUrl ->
                val uriString = String.format(formatLocale, "%s/minimed/public/fota/%s/eula/acknowledgements.zip", baseUrl, fotaPathPrefix)
                Uri.parse(uriString)
            }
    }

    /**
     * Unlike the other configuration-based URIs, this one uses baseUrlCareLinkApi rather than
     * baseUrlInstructions, and it passes country into the query string as given.
     */
    fun consentsUri(country: String): Single<Uri> {
        return fetchRegionConfiguration()
            .map { config -> config.baseUrlCareLinkApi }
            .map { baseUrl ->
                val uriString = String.format(formatLocale, "%s/consents?role=patient&audiences=fota&country=%s", baseUrl, country)
                Uri.parse(uriString)
            }
    }
}
