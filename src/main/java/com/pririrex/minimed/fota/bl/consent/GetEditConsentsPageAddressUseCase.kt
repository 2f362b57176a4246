/*
 * Builds the address of the page where the user edits consents. It joins the CareLink base URL
 * from the stored DiscoveryConfiguration with a one-time code fetched from the backend. The stored
 * read and the backend request are combined with zipWith, so the address is built only when both
 * succeed. Either failure is logged and then handed to toResultSingle with the ThrowableMapper.
 * The address is formatted with a fixed English locale and the two-letter language from
 * EnvironmentInfoProvider.
 */
package com.pririrex.minimed.fota.bl.consent

import com.pririrex.minimed.fota.bl.backend.Backend
import com.pririrex.minimed.fota.bl.result.toResultSingle
import com.pririrex.minimed.fota.bl.storage.Result
import com.pririrex.minimed.fota.data.backend.model.DiscoveryConfiguration
import com.pririrex.minimed.fota.data.backend.model.OneTimeCode
import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess
import com.pririrex.minimed.fota.data.utilities.EnvironmentInfoProvider
import com.pririrex.minimed.fota.data.utilities.error.ThrowableMapper
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import org.slf4j.LoggerFactory
import java.util.Locale

class GetEditConsentsPageAddressUseCase(
        private val identityRepository: RxDataAccess,
        private val backend: Backend,
        private val environmentInfoProvider: EnvironmentInfoProvider,
        private val throwableMapper: ThrowableMapper
) {
    fun execute(): Single<Result<String>> =
            toResultSingle(

                    identityRepository[DiscoveryConfiguration::class.java]
                            .toSingle()
                            .doOnError { e -> logStoredUrlsError(e) }
                            .zipWith(
                                    backend
                                            .getOneTimeCode()
                                            .doOnSuccess { code -> logOneTimeCode(code) }
                                            .doOnError { e -> logOneTimeCodeError(e) },
                                    BiFunction { configuration: DiscoveryConfiguration, code: OneTimeCode ->
                                        buildPageAddress(configuration, code)
                                    }
                            ), throwableMapper
            )

    private fun buildPageAddress(config: DiscoveryConfiguration, oneTimeCode: OneTimeCode): String =
            formatPageAddress(config.baseUrlCareLink, oneTimeCode.code)

    private fun formatPageAddress(baseUrlCareLink: String, oneTimeCode: String): String =
            String.format(
                    locale,
                    "%s/patient/otc?language=%s&redirect=/app/reconsent&code=%s&audiences=fota&return=minimedfota://carelink/consent",
                    baseUrlCareLink,
                    environmentInfoProvider.language2,
                    oneTimeCode
            )

    private fun logOneTimeCode(code: OneTimeCode) = logger.debug("Retrieved the One Time Code = {}.", code)
    private fun logOneTimeCodeError(e: Throwable) = logger.error("Can't load the One Time Code: ", e)
    private fun logStoredUrlsError(e: Throwable) = logger.error("Can't load stored URLs configuration: ", e)

    companion object {
        private val logger = LoggerFactory.getLogger("GetEditConsentsPageAddressUseCase")
        // A fixed locale keeps String.format independent of the device's locale settings.
        private val locale = Locale.ENGLISH
    }
}
