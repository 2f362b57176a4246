package com.pririrex.minimed.fota.data.utilities

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.pririrex.minimed.fota.config.util.BuildType
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Contains all application parameters used for tweaking application behaviours.
 */
data class AppParameters(

    /**
     * Indicates whether security check should be performed (root and dev modes).
     */
    val performSecurityCheck: Boolean = !BuildType.isDebugBleOverTcp() && !BuildType.isPentest(),
    val preventScreenshotOnLoginScreen: Boolean = !BuildType.isDebugBleOverTcp(),

    /**
     * Indicates whether the real SAKE keys should be retrieved.
     * The default value is 'TRUE'
     */
    val retrieveRealSakeKeys: Boolean = true,

    /**
     * Indicates whether a device is considered rooted.
     * The default value is 'FALSE'
     */
    val simulateRootedDevice: Boolean = false,

    /**
     * Indicates whether a device is considered having developer option on.
     * The default value is 'FALSE'
     */
    val simulateDeveloperOptionOn: Boolean = false,

    /**
     * Indicates whether a device is considered lock-screen on.
     * The default value is 'TRUE'
     */
    val simulateScreenLock: Boolean = true,

    /**
     * Indicates whether the developer option check should be performed (root check is separate, see preceding).
     */
    val performDeveloperOptionCheck: Boolean = !BuildType.isDebugBleOverTcp() && !BuildType.isPentest(),

    /**
     * Indicates whether the lock-screen check should be performed.
     */
    val performScreenLockCheck: Boolean = !BuildType.isDebugBleOverTcp() && !BuildType.isPentest() && !BuildType.isAppscan(),

    /**
     * Indicates whether the configuration check should be performed.
     */
    val performConfigurationCheck: Boolean = !BuildType.isDebugBleOverTcp() && !BuildType.isPentest() && !BuildType.isAppscan(),

    /**
     * Provides sake server url
     */
    val sakeServerUrl: String = "wss://sake-server.example/sake-fota",

    /**
     * Provides simulated version of os. Applied when value is not empty
     */
    val simulatedOsVersion: String = "",

    /**
     * Provides simulated version of os build id. Applied when value is not empty
     */
    val simulatedOsVersionBuildId: String = "",

    /**
     * Provides simulated device model id. Applied when value is not empty
     */
    val simulatedDeviceModelId: String = "",

    /**
     * Provides simulated application version. Applied when value is not empty
     */
    val simulatedAppVersion: String = "",

    /**
     * Indicates whether the approved configuration list expiration simulation should be performed.
     * The default value is 'FALSE'.
     */
    val simulatedApprovedConfigurationListExpiration: Boolean = false,

    /**
     * Provides CareLink entry point URL.
     */
    val careLinkEntryPoint: String = "https://entry-point.example",

    /**
     * Indicates whether certificate pinning should be performed.
     */
    val performCertificatePinning: Boolean = !BuildType.isPentest(),

    /**
     * CareLink Entry Point primary certificate.
     */
    val primaryCareLinkEntryPointCertificate: String = "MIIDrzCCApegAwIBAgIQCDvgVpBCRrGhdWrJWZHHSjANBgkqhkiG9w0BAQUFADBhMQswCQYDVQQGEwJVUzEVMBMGA1UEChMMRGlnaUNlcnQgSW5jMRkwFwYDVQQLExB3d3cuZGlnaWNlcnQuY29tMSAwHgYDVQQDExdEaWdpQ2VydCBHbG9iYWwgUm9vdCBDQTAeFw0wNjExMTAwMDAwMDBaFw0zMTExMTAwMDAwMDBaMGExCzAJBgNVBAYTAlVTMRUwEwYDVQQKEwxEaWdpQ2VydCBJbmMxGTAXBgNVBAsTEHd3dy5kaWdpY2VydC5jb20xIDAeBgNVBAMTF0RpZ2lDZXJ0IEdsb2JhbCBSb290IENBMIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA4jvhEXLeqKTTo1eqUKKPC3eQyaKl7hLOllsBCSDMAZOnTjC3U/dDxGkAV53ijSLdhwZAAIEJzs4bg7/fzTtxRuLWZscFs3YnFo97nh6Vfe63SKMI2tavegw5BmV/Sl0fvBf4q77uKNd0f3p4mVmFaG5cIzJLv07A6Fpt43C/dxC//AH2hdmoRBBYMql1GNXRor5H4idq9Joz+EkIYIvUX7Q6hL+hqkpMfT7PT19sdl6gSzeRntwi5m3OFBqOasv+zbMUZBfHWymeMr/y7vrTC0LUq7dBMtoM1O/4gdW7jVg/tRvoSSiicNoxBN33shbyTApOB6jtSj1etX+jkMOvJwIDAQABo2MwYTAOBgNVHQ8BAf8EBAMCAYYwDwYDVR0TAQH/BAUwAwEB/zAdBgNVHQ4EFgQUA95QNVbRTLtm8KPiGxvDl7I90VUwHwYDVR0jBBgwFoAUA95QNVbRTLtm8KPiGxvDl7I90VUwDQYJKoZIhvcNAQEFBQADggEBAMucN6pIExIK+t1EnE9SsPTfrgT1eXkIoyQY/EsrhMAtudXH/vTBH1jLuG2cenTnmCmrEbXjcKChzUyImZOMkXDiqw8cvpOp/2PV5Adg06O/nVsJ8dWO41P0jmP6P6fbtGbfYmbW0W5BjfIttep3Sp+dWOIrWcBAI+0tKIJFPnlUkiaY4IBIqDfv8NZ5YBberOgOzW6sRBc4L0na4UU+Krk2U886UAb3LujEV0lsYSEY1QSteDwsOoBrp+uvFRTp2InBuThs4pFsiv9kuXclVzDAGySj4dzp30d8tbQkCAUw7C29C79Fv1C5qfPrmAESrciIxpg0X40KPMbp1ZWVbd4=",

    /**
     * CareLink Entry Point secondary certificate.
     */
    val secondaryCareLinkEntryPointCertificate: String = "MIIDjjCCAnagAwIBAgIQAzrx5qcRqaC7KGSxHQn65TANBgkqhkiG9w0BAQsFADBhMQswCQYDVQQGEwJVUzEVMBMGA1UEChMMRGlnaUNlcnQgSW5jMRkwFwYDVQQLExB3d3cuZGlnaWNlcnQuY29tMSAwHgYDVQQDExdEaWdpQ2VydCBHbG9iYWwgUm9vdCBHMjAeFw0xMzA4MDExMjAwMDBaFw0zODAxMTUxMjAwMDBaMGExCzAJBgNVBAYTAlVTMRUwEwYDVQQKEwxEaWdpQ2VydCBJbmMxGTAXBgNVBAsTEHd3dy5kaWdpY2VydC5jb20xIDAeBgNVBAMTF0RpZ2lDZXJ0IEdsb2JhbCBSb290IEcyMIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAuzfNNNx7a8myaJCtSnX/RrohCgiN9RlUyfuI2/Ou8jqJkTx65qsGGmvPrC3oXgkkRLpimn7Wo6h+4FR1IAWsULecYxpsMNzaHxmx1x7e/dfgy5SDN67sH0NO3Xss0r0upS/kqbitOtSZpLYl6ZtrAGCSYP9PIUkY92eQq2EGnI/yuum06ZIya7XzV+hdG82MHauVBJVJ8zUtluNJbd134/tJS7SsVQepj5WztCO7TG1F8PapspUwtP1MVYwnSlcUfIKdzXOS0xZKBgyMUNGPHgm+F6HmIcr9g+UQvIOlCsRnKPZzFBQ9RnbDhxSJITRNrw9FDKZJobq7nMWxM4MphQIDAQABo0IwQDAPBgNVHRMBAf8EBTADAQH/MA4GA1UdDwEB/wQEAwIBhjAdBgNVHQ4EFgQUTiJUIBiV5uNu5g/6+rkS7QYXjzkwDQYJKoZIhvcNAQELBQADggEBAGBnKJRvDkhj6zHd6mcY1Yl9PMWLSn/pvtsrF9+wX3N3KjITOYFnQoQj8kVnNeyIv/iPsGEMNKSuIEyExtv4NeF22d+mQrvHRAiGfzZ0JFrabA0UWTW98kndth/Jsw1HKj2ZL7tcu7XUIOGZX1NGFdtom/DzMNU+MeKNhJ7jitralj41E6Vf8PlwUHBHQRFXGU7Aj64GxJUTFy8bJZ918rGOmaFvE7FBcf6IKshPECBV1/MUReXgRPTqh5Uykw7+U0b6LJ3/iyK5S9kJRaTepLiaWN0bfVKfjllDiIGknibVb63dDcY3fe0Dkhvld1927jyNxF1WW6LZZm6zNTflMrY=",

    /**
     * Discovery response signature key, that is used for verification of the signature.
     */
    val discoveryResponseSignatureKey: String = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAuYva8fcpErU16Ktezfi1u7oQMycPXuKVNZD/XMOt4kAAJ7m8SPf2HLpsyZO0TVfEKPEQrWcXK2YXMxImDPMJtEywV2DR/nSLAGR+KMs/p7PrkhN8N4QpzE7lrBp0duBLk5+4KwjaHSSri5wgrGIFHVscNXPm/Rdi1l58gdBD3t+7y/j76WQUvPL3n+8fRnnqabBDQjrN3MV5EoXgCa54hrY5o70AR/08JR3DZKGrIQrawLU05LF4wCgMuYpBSMgMr/PsQC8Yv0cAuvRaXz4eHMbUlsOJ47xZLUO1O1XdIh40RpKYVnBrqhcYa5Hv2GouZYWFeXDAMjPDBSrwpmDBCQIDAQAB",

    /**
     * Indicates whether the signature in Discovery response must be validated.
     */
    val performDiscoveryResponseSignatureValidation: Boolean = !BuildType.isPentest(),

    /**
     * Metadata response signature key, that is used for verification of the signature.
     */
    val metadataResponseSignatureKey: String = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAoNnl6DCjhO8/zdv2zKHVUEHgPVGKnzkZAd3zLBW+JukHX5XQf3m1tHa6hLBJGsH2JOvsKOYfyg2CuR6bolp7mknE7S+1UZsGzplmqbDejcCa5fFShLMtBTwu02wOErYFXRET6dTwr+Eiukq+zMwvS3IvEGC7uphBBypNAcuNltjBbkpZR0VlohK3V/iWr+Q1fS0RPjet8XsUZCLo028ms40XyqAs8YVANjUu4E2wD+CgoIVr/KNOnZeMNLQvHvGG+hvl71bOxVhgHAw+eIvYiyLQwotO+lNJq5PS51lV78JsPh3je8Snd8/Qyi480W2Mh3WK0hIRdhfx4n20nsxskQIDAQAB",

    /**
     * Indicates whether the signature in Metadata response must be validated.
     */
    val performMetadataResponseSignatureValidation: Boolean = !BuildType.isPentest(),

    /**
     * Specifies BLE-over-TCP server IP. The simulation is used when it is not empty.
     */
    val bleOverTcpServerIp: String = EMPTY_STRING,

    /**
     * Specifies BLE-over-TCP server default port.
     */
    val bleOverTcpServerPort: Int = DEFAULT_BLE_OVER_TCP_SERVER_PORT,

    /**
     * Specifies BLE-over-TCP server connection type: official-protocol (false) or command-protocol (true).
     */
    val bleOverTcpServerCommandMessage: Boolean = false,

    /**
     * Specifies BLE-over-TCP server connection type.
     */
    val bleOverTcpServerConnectionType: String = EMPTY_STRING,

    /**
     * Specifies BLE-over-TCP client device type.
     */
    val bleOverTcpClientDeviceType: String = EMPTY_STRING,

    /**
     * Specifies BLE-over-TCP server connection id.
     */
    val bleOverTcpServerConnectionId: String = EMPTY_STRING,

    /**
     * Specifies BLE-over-TCP session id.
     */
    val bleOverTcpSessionId: String = EMPTY_STRING,

    /**
     * Minimum time (in seconds) for which the splash screen will be displayed.
     */
    val minSplashScreenDisplayDurationSeconds: Int = DEFAULT_MIN_SPLASH_SCREEN_DISPLAY_DURATION_SECONDS,

    /**
     * Indicates whether database corruption scenario shall be simulated.
     */
    val simulateDatabaseCorruption: Boolean = false,

    /**
     * Indicates whether the pump communication simulation must be performed.
     */
    val simulatePumpCommunication: Boolean = false,

    /**
     * Pump FU confirmation message waiting duration (in seconds).
     */
    val pumpFirmwareUpdateConfirmationWaitingDurationSec: Int = 10,

    /**
     * Pump FU transaction default timeout duration (in seconds).
     */
    val pumpFirmwareUpdateTransactionDefaultTimeoutSec: Int = 1200,

    /**
     * The delay in seconds before posting the result of logs upload operation.
     */
    val logsUploadingResultDeliveryDelaySec: Long = 0,

    /**
     * The app analytics periodic upload interval in seconds.
     */
    val appAnalyticsPeriodicUploadingIntervalSec: Long = TimeUnit.MINUTES.toSeconds(15),

    /**
     * The diagnostic logs periodic upload interval in seconds.
     */
    val diagnosticLogsPeriodicUploadingIntervalSec: Long = TimeUnit.MINUTES.toSeconds(15),

    /**
     * The key that is used for encrypting app analytics and diagnostic logs for further uploading.
     */
    val appAnalyticsAndDiagnosticLogsEncryptionKey: String = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAs59k/B25qStaGKUKTvZyEZjkGUCjAlz9ATv8hIqrQOy7B41ftSDALh4lXLS2aRIRzNFb/pAPd/IhncdfBpzyQwqhWHCi77yUjtHdv0kpe4ZbMLwbMObw7ope0aGkGkT8O8LPOCRNJYV9GekI4FI/I8trn/zGoHf/QfEXHApDxX/wHV+rv9+z0Xr0lPMg+VN1Umihy+Bra5kfKFi8kTmRqg5rBlLHO7nQUdDld4bQq15vWB95M3nKCstLuVZzFbCz0Stk3DE16pkuBadVgw5dOgX5Rl/Hx3kw3Z8g5xtn0XpCP5Xvl1P3NBdDqKhH0SX70o0dZrZdXjFrvbpCzucQlQIDAQAB",

    /**
     * The delay in seconds before posting the result of logs export operation.
     */
    val logsExportingResultDeliveryDelaySec: Long = 0,

    /**
     * The TTL (Time-To-Live) of the package after it was downloaded, in milliseconds.
     * We assume that  downloaded package is still alive during this period of time after it was downloaded.
     */
    val downloadedPackageValidityDuration: Long = TimeUnit.HOURS.toMillis(24),

    /**
     * Indicates whether the logs export failure should be simulated.
     */
    val simulateLogsExportFailure: Boolean = false,

    /**
     * Indicates whether update metadata retrieval should be performed.
     */
    val performUpdateMetadataRetrieval: Boolean = true,
) {

    fun useBleOverTcpSimulation(): Boolean {
        // The server IP alone switches the simulation on or off. An empty IP means the real BLE
        // path is used, whatever the port, connection type or ids are set to. A non-empty IP
        // enables it even when the port is still the default 0.
        return bleOverTcpServerIp.isNotEmpty()
    }

    companion object {
        private val LOGGER: Logger = LoggerFactory.getLogger("AppParameters")
        /**
         * The empty string is the "not set" marker for the simulation and BLE-over-TCP string
         * fields, which are applied only when non-empty.
         */
        const val EMPTY_STRING = ""
        /**
         * Example: with the default of 1, the splash screen stays for at least one second even if
         * startup finishes sooner.
         */
        const val DEFAULT_MIN_SPLASH_SCREEN_DISPLAY_DURATION_SECONDS = 1
        /**
         * A port of 0 is only a placeholder. Nothing here rejects it, so a file that sets an IP
         * must also set a real port.
         */
        const val DEFAULT_BLE_OVER_TCP_SERVER_PORT = 0

        /**
         * The settings file in the app's external files folder that the app's start reads with
         * [loadFromFile]; fields it leaves out keep their defaults.
         */
        const val FILE_NAME = "app_parameters.json"

        /**
         * Declared so that Java callers see the checked IOException that readText can raise. The
         * missing-file and bad-JSON cases do not throw; they fall through to the defaults.
         */
        @Throws(IOException::class)
        fun loadFromFile(context: Context, appParametersFileName: String): AppParameters {
            // getExternalFilesDir returns null when external storage is unavailable. With a null
            // parent, File falls back to the bare file name, which is then resolved against the
            // process working directory rather than the app folder.
            val appParametersFile = File(context.getExternalFilesDir(null), appParametersFileName)

            if (appParametersFile.exists()) {
                try {
                    // Only malformed JSON is recovered from here. An IOException from readText,
                    // such as a permission or read failure, is not caught and propagates to the
                    // caller, as the @Throws declaration advertises.
                    return fromJson(appParametersFile.readText())
                } catch (e: JsonSyntaxException) {
                    // The exception is logged rather than rethrown, so a broken file shows up only
                    // in the log while the app keeps running on defaults.
                    LOGGER.error("Failed reading app parameters file: ", e)
                }
            } else {
                // Logged at info level because running without the file is the normal case and
                // simply means every default applies.
                LOGGER.info("App parameters file {} does not exist.", appParametersFileName)
            }

            // A missing file and an unparsable file both end up here, so callers always get a full
            // set of defaults rather than an error. A partially valid file is never merged: one
            // syntax error discards every value in it.
            return AppParameters()
        }

        /**
         * A new Gson instance is built on every call. The JSON must describe a single object whose
         * keys match the constructor parameter names.
         */
        fun fromJson(appParametersJson: String): AppParameters {
            // Every constructor parameter has a default, so Kotlin also emits a no-argument
            // constructor. Gson calls it first and then overwrites only the fields named in the
            // JSON, which is why omitted keys keep their defaults. Keys must match the property
            // names exactly, and unknown keys are ignored. Gson sets fields by reflection, so an
            // explicit JSON null is stored even into a non-null property, and values set this way
            // skip any Kotlin-side checks.
            return Gson().fromJson(appParametersJson, AppParameters::class.java)
        }
    }
}
