/*
 * Picks the one discovery configuration that fits Android, a given region and the app version.
 * find delegates to findRegionConfiguration, which first keeps the configurations listing the
 * Android OS. It then tries three version keys in order, each time returning the first entry whose
 * region matches without regard to case. If no stage matches, it logs and throws
 * IllegalArgumentException, so callers get a value or an exception, never null.
 */
package com.pririrex.minimed.fota.bl.discovery

import com.pririrex.minimed.fota.data.backend.model.Discovery
import com.pririrex.minimed.fota.data.backend.model.DiscoveryConfiguration
import java.util.LinkedList
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class FindSuitableConfigurationUseCase {

    companion object {

        private val logger: Logger = LoggerFactory.getLogger("FindSuitableConfigurationUseCase")
    }

    /**
     * Selects configuration that matches android os, app version and region from discovery.
     *
     * @param discovery config received from backend
     * @param region of interest
     * @param appVersion app version of interest
     */
    fun find(discovery: Discovery, region: String, appVersion: String): DiscoveryConfiguration {
        return findRegionConfiguration(discovery, region, appVersion)
    }

    private fun findRegionConfiguration(
        discovery: Discovery,
        region: String,
        appVersion: String
    ): DiscoveryConfiguration {

        // The essential version is the text before the first dot, e.g. "2.5.1" gives "2"; with no
        // dot it is the whole string, so the second lookup repeats the first.
        val essentialVersionSeparatorIndex = appVersion.indexOf('.')
        val essentialVersion =
            appVersion.substring(0, if (essentialVersionSeparatorIndex == -1) appVersion.length else essentialVersionSeparatorIndex)
        val osSpecificConfigurations = filterByOs(discovery.configurations, "Android")
        if (osSpecificConfigurations.isEmpty()) {
            logger.error("Configuration with  with OS = '{}' not found.", "Android")
        } else {
            logger.debug(
                "Searching region configuration: app version = '{}', essential ver = '{}, region = '{}'.",
                appVersion, essentialVersion, region
            )
            // Lookup order is exact version, then essential version, then the literal "default"
            // entry; a region match in an earlier stage wins even if later stages also match.
            filterByAppVersion(osSpecificConfigurations, appVersion)
                .find { it.region.equals(region, ignoreCase = true) }
                ?.let {
                    return it
                }

            filterByAppVersion(osSpecificConfigurations, essentialVersion)
                .find { it.region.equals(region, ignoreCase = true) }
                ?.let {
                    return it
                }

            filterByAppVersion(osSpecificConfigurations, "default")
                .find { it.region.equals(region, ignoreCase = true) }
                ?.let {
                    return it
                }
        }

        logger.error("Configuration for '{}' region not found.", region)

        // Also reached when no Android configuration exists, since that branch skips every lookup.
        throw IllegalArgumentException("Configuration for $region region not found.")
    }

    private fun filterByOs(
        configurations: List<DiscoveryConfiguration>,
        os: String
    ): List<DiscoveryConfiguration> {

        logger.debug("Searching for a configuration with OS = '{}'.", os)

        // Filtering into a LinkedList keeps the discovery order, which decides which match is
        // returned first. The takeIf/run chain only logs matches and yields true for them, false
        // otherwise.
        return configurations.filterTo(LinkedList()) { configuration ->
            configuration.os.any { configurationOs ->
                configurationOs.equals(os, ignoreCase = true)
                    .takeIf { it }
                    ?.run {
                        logger.debug("Found compatible configuration: {}.", configuration)
                        true
                    } ?: false
            }
        }
    }

    private fun filterByAppVersion(
        configurations: List<DiscoveryConfiguration>,
        appVersion: String
    ): List<DiscoveryConfiguration> {

        logger.debug("Searching for a configuration with with appVersion = '{}'.", appVersion)

        // Same matching as filterByOs, but against the configuration's version list, ignoring
        // case.
        return configurations.filterTo(LinkedList()) { configuration ->
            configuration.appVersion.any { configurationAppVersion ->
                configurationAppVersion.equals(appVersion, ignoreCase = true)
                    .takeIf { it }
                    ?.run {
                        logger.debug("Found compatible configuration: '{}'.", configuration)
                        true
                    } ?: false
            }
        }
    }
}
