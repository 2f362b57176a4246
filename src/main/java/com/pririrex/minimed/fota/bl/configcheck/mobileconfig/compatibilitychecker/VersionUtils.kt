/*
 * Validates and parses dotted versions into NumericVersion values and templates into closed
 * ranges, where '*' widens the remaining parts. It also finds regex-keyed device entries.
 * Membership checks test whether a parsed version lies in any of the ranges.
 */
package com.pririrex.minimed.fota.bl.configcheck.mobileconfig.compatibilitychecker

import org.slf4j.Logger
import org.slf4j.LoggerFactory

internal object VersionUtils {

    private val LOGGER: Logger = LoggerFactory.getLogger("HardwareOsCheckUtils")

    /**
     * Missing parts are padded with defaultValue: ["7"] becomes 7.0.0 with 0 and 7.MAX.MAX with
     * Int.MAX_VALUE. More than three parts throws.
     */
    private fun toNumericVersion(versionParts: List<String>, defaultValue: Int): NumericVersion =
        try {
            when (versionParts.size) {
                // Reached when '*' is the first part, so "*" spans 0.0.0 to MAX.MAX.MAX and
                // matches every version.
                0 -> NumericVersion(defaultValue, defaultValue, defaultValue)
                1 -> NumericVersion(versionParts[0].toInt(), defaultValue, defaultValue)
                2 -> NumericVersion(versionParts[0].toInt(), versionParts[1].toInt(), defaultValue)
                3 -> NumericVersion(versionParts[0].toInt(), versionParts[1].toInt(), versionParts[2].toInt())
                else -> throw IllegalArgumentException("Wrong number of version parts in $versionParts.")
            }
        } catch (e: NumberFormatException) {
            throw IllegalArgumentException("Failed to convert version parts $versionParts to numbers.", e)
        }

    private fun parseVersionNumber(version: String): NumericVersion =
        toNumericVersion(splitVersionParts(version), 0)

    // A '*' part turns the template into a range from 0 to Int.MAX_VALUE for the remaining parts.
    private fun parseVersionTemplate(template: String): ClosedRange<NumericVersion> {
        val versionParts = splitVersionParts(template)
        // Only the first '*' counts; any parts after it are dropped, with a warning.
        val wildcardIndex = versionParts.indexOf("*")

        // E.g. "2.*" gives 2.0.0..2.MAX.MAX. A template without '*', such as "2.1", is the single
        // point 2.1.0 and does not match "2.1.3".
        return when {
            wildcardIndex >= 0 -> {
                if (wildcardIndex + 1 != versionParts.size) {
                    LOGGER.warn("Version parts after '*' placeholder: $template")
                }
                val wildcardTemplate = versionParts.subList(0, wildcardIndex)
                toNumericVersion(wildcardTemplate, 0)..toNumericVersion(wildcardTemplate, Int.MAX_VALUE)
            }

            else -> toNumericVersion(versionParts, 0).let { it..it }
        }
    }

    private fun splitVersionParts(version: String): List<String> =
        version.split(Regex("""\."""))

    fun parseVersion(version: String?): NumericVersion =
        when {
            // Validation guarantees one to three numeric parts, so the conversion cannot fail
            // here.
            version != null && isValidVersion(version) -> parseVersionNumber(version)
            else -> throw IllegalArgumentException("Failed to parse version: $version.")
        }

    fun parseVersionTemplates(
        versionTemplates: List<String>,
        allowVersionRangeTemplate: Boolean
    ): List<ClosedRange<NumericVersion>> =
        when {
            // A range is read only when ranges are allowed, the template is alone in the list and
            // it matches the range regex. That regex guarantees exactly one '-', so the split
            // yields two halves.
            allowVersionRangeTemplate
                    && versionTemplates.size == 1
                    && isValidVersionRangeTemplate(versionTemplates[0]) -> {
                versionTemplates[0].split("-")
                    .let { (minVersionTemplate, maxVersionTemplate) ->
                        val minVersion = parseVersionTemplate(minVersionTemplate).start
                        val maxVersion = parseVersionTemplate(maxVersionTemplate).endInclusive
                        if (minVersion > maxVersion) {
                            throw IllegalArgumentException("Range is not valid: ${versionTemplates[0]}")
                        }
                        listOf(minVersion..maxVersion)
                    }
            }

            else -> versionTemplates.map { template ->
                when {
                    isValidVersionTemplate(template) -> parseVersionTemplate(template)
                    else -> throw IllegalArgumentException("Failed to parse version: $template.")
                }
            }
        }

    /**
     * Keys are regexes that must match the whole configKey, and the first match in map iteration
     * order wins. No match returns null; a match with a null or empty value throws.
     */
    fun <T : List<*>> findDeviceConfigList(deviceConfigMap: Map<String, T?>, configKey: String): T? =
        deviceConfigMap.entries.find { (key, _) ->
            key.toRegex().matches(configKey)
        }
            ?.let { (key, value) ->
                value.takeUnless { it.isNullOrEmpty() }
                    ?: throw IllegalArgumentException(
                        "No data found in the approved mobile configuration list " +
                                "for the device model/manufacturer with the key $key"
                    )
            }

    fun isVersionInTemplates(version: String, versionTemplates: List<String>, allowVersionRangeTemplate: Boolean = true): Boolean {
        val versionNumeric = parseVersion(version)
        // An empty template list yields no ranges, so the result is false.
        return parseVersionTemplates(versionTemplates, allowVersionRangeTemplate)
            .any { it.contains(versionNumeric) }
    }

    /**
     * Each part is 0 or 1 to 99 with no leading zero, and a version has one to three parts, so
     * "1.05" and "100" fail.
     */
    fun isValidVersion(version: String): Boolean =
        Regex("""(0|[1-9]\d?)(\.(0|[1-9]\d?)){0,2}""").matches(version)

    fun isValidVersionTemplate(versionTemplate: String): Boolean =
        Regex("""(\*|0|[1-9]\d?)(\.(\*|0|[1-9]\d?)){0,2}""").matches(versionTemplate)

    fun isValidVersionRangeTemplate(versionsRangeTemplate: String): Boolean =
        Regex("""(\*|0|[1-9]\d?)(\.(\*|0|[1-9]\d?)){0,2}-(\*|0|[1-9]\d?)(\.(\*|0|[1-9]\d?)){0,2}""")
            .matches(versionsRangeTemplate)
}
