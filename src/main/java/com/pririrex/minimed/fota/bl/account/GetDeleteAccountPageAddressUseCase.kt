/*
 * Builds the address of the account deletion web page by combining a stored discovery
 * configuration with a one-time code fetched from the backend. loadAddress runs both requests
 * through Single.zip and passes the CareLink base URL, the language from environmentInfoProvider
 * and the code to formatUrl. It then wraps the address, or any error, in a Result. The logging
 * helpers only observe the streams and never alter values or swallow errors.
 */
package com.pririrex.minimed.fota.bl.account

import com.pririrex.minimed.fota.bl.backend.Backend
import com.pririrex.minimed.fota.bl.storage.Result
import com.pririrex.minimed.fota.bl.result.toResultSingle
import com.pririrex.minimed.fota.data.backend.model.DiscoveryConfiguration
import com.pririrex.minimed.fota.data.backend.model.OneTimeCode
import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess
import com.pririrex.minimed.fota.data.utilities.EnvironmentInfoProvider
import com.pririrex.minimed.fota.data.utilities.error.ThrowableMapper
import io.reactivex.Single
import io.reactivex.functions.Consumer
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import java.util.Locale

class GetDeleteAccountPageAddressUseCase(
        private val identityRepository: RxDataAccess,
        private val backend: Backend,
        private val environmentInfoProvider: EnvironmentInfoProvider,
        private val throwableMapper: ThrowableMapper) {

    // Pairs the stored base URL with a freshly requested one-time code.
    fun loadAddress(): Single<Result<String>> {
        // Zip emits only when both sources succeed. If either fails, the combined Single fails,
        // and toResultSingle converts that error through throwableMapper instead of letting it
        // reach the caller unwrapped.
        return Single
                .zip<DiscoveryConfiguration, OneTimeCode, String>(
                        identityRepository.observeAll<DiscoveryConfiguration>(DiscoveryConfiguration::class.java)
                                .toSingle()
                                .doOnError { logStoredUrlError(it) },
                        backend.getOneTimeCode()
                                .doOnSuccess(Consumer<OneTimeCode> { logOneTimeCode() })
                                .doOnError { logOneTimeCodeError(it) }
                ) { configuration, oneTimeCode -> buildAddress(configuration, oneTimeCode) }
                .toResultSingle(throwableMapper)
    }

    private fun buildAddress(config: DiscoveryConfiguration,
                             oneTimeCode: OneTimeCode) = formatUrl(config.baseUrlCareLink, oneTimeCode.code)

    private fun formatUrl(baseUrl: String, code: String): String = String.format(locale,
                                                                                 DELETE_URL_FORMAT,
                                                                                 baseUrl,
                                                                                 environmentInfoProvider.language2,
                                                                                 code)

    private fun logOneTimeCode() = logger.debug("Retrieved the One Time Code.")

    private fun logStoredUrlError(e: Throwable) = logger.error("Can't load stored URLs configuration: ", e)

    private fun logOneTimeCodeError(e: Throwable) = logger.error("Can't load the One Time Code: ", e)

    private companion object {
        private val logger: Logger =
                LoggerFactory.getLogger("GetDeleteAccountPageAddressUseCase")

        // A fixed locale keeps the formatted address independent of the device's default locale.
        private val locale = Locale.ENGLISH
        const val DELETE_URL_FORMAT = "%s/patient/otc?language=%s&redirect=/mobile/account-delete&code=%s" +
                "&return=minimedfota://carelink/delete"
    }
}
