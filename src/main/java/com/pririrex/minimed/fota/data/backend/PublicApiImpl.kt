/*
 * Fetches backend configuration and content as RxJava Singles, and every method builds its chain
 * the same way. A request Single from MasRequestFactory is flatMapped into MasRequestExecutor,
 * then the raw response passes through a fixed chain of transformers. Some turn it into text, some
 * check a signature or structure, and one produces the typed model. Companion-object hooks log
 * subscribe, success and error for each chain. The class keeps no mutable state, and a failure in
 * any step ends that Single with the error.
 */
package com.pririrex.minimed.fota.data.backend

import com.pririrex.minimed.fota.data.backend.mas.MasRequestExecutor
import com.pririrex.minimed.fota.data.backend.mas.MasRequestFactory
import com.pririrex.minimed.fota.data.backend.model.ConsentsConfiguration
import com.pririrex.minimed.fota.data.backend.model.Discovery
import com.pririrex.minimed.fota.data.backend.model.EulaMetadata
import com.pririrex.minimed.fota.data.backend.model.FileData
import com.pririrex.minimed.fota.data.backend.model.IfuMetadata
import com.pririrex.minimed.fota.data.backend.model.MobileApprovedConfigurations
import com.pririrex.minimed.fota.data.backend.model.UpdateMetadata
import com.pririrex.minimed.fota.data.backend.transformer.ApprovedConfigsTransformer
import com.pririrex.minimed.fota.data.backend.transformer.ApprovedConfigsValidator
import com.pririrex.minimed.fota.data.backend.transformer.BodyTextTransformer
import com.pririrex.minimed.fota.data.backend.transformer.ConsentsConfigurationTransformer
import com.pririrex.minimed.fota.data.backend.transformer.DiscoverySignatureValidationTransformer
import com.pririrex.minimed.fota.data.backend.transformer.DiscoveryTransformer
import com.pririrex.minimed.fota.data.backend.transformer.EulaMetadataTransformer
import com.pririrex.minimed.fota.data.backend.transformer.FileDataTransformer
import com.pririrex.minimed.fota.data.backend.transformer.IfuMetadataTransformer
import com.pririrex.minimed.fota.data.backend.transformer.MetadataSignatureValidationTransformer
import com.pririrex.minimed.fota.data.backend.transformer.UpdateMetadataTransformer
import com.pririrex.minimed.fota.data.backend.transformer.UpdateMetadataZipTransformer

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import org.slf4j.LoggerFactory

/**
 * Every collaborator is injected, and the transformers and validators are used directly as map
 * functions. Each one must accept the previous step's output and return the next step's input, and
 * an exception thrown inside one becomes the Single's error.
 */
internal class PublicApiImpl(
        private val requestBuilder: MasRequestFactory,
        private val requestExecutor: MasRequestExecutor,
        private val responseToStringTransformer: BodyTextTransformer,
        private val configurationsTransformer: ApprovedConfigsTransformer,
        private val mobileApprovedConfigsStructureValidator: ApprovedConfigsValidator,
        private val discoveryTransformer: DiscoveryTransformer,
        private val discoverySignatureValidationTransformer: DiscoverySignatureValidationTransformer,
        private val fileDataTransformer: FileDataTransformer,
        private val stringToIfuMetadataTransformer: IfuMetadataTransformer,
        private val masResponseToConsentsConfiguration: ConsentsConfigurationTransformer,
        private val masResponseToUpdateMetadataZipContentTransformer: UpdateMetadataZipTransformer,
        private val metadataSignatureValidationTransformer: MetadataSignatureValidationTransformer,
        private val updateMetadataZipContentToUpdateMetadata: UpdateMetadataTransformer,
        private val stringToEulaMetadataTransformer: EulaMetadataTransformer) : ConfigurationApi {

    /**
     * Signature validation runs on the raw response before it becomes text, so the text logged on
     * success has already passed the check. The error hook sits above the final parse into
     * Discovery, so a failure in discoveryTransformer reaches the subscriber without being logged
     * here.
     */
    override fun getDiscovery(): Single<Discovery> {
        return requestBuilder.createPublicRequest()
                .flatMap(requestExecutor::execute)
                .doOnSubscribe(::logDiscoveryRequest)
                .map(discoverySignatureValidationTransformer)
                .map(responseToStringTransformer)
                .doOnSuccess(::logDiscoveryData)
                .doOnError(::logDiscoveryError)
                .map(discoveryTransformer)

    }

    /**
     * Returns the response body as plain text with no further parsing. It reuses the SSO endpoint
     * log hooks, so its log lines read as SSO endpoint configuration.
     */
    override fun getLocalizedText(url: String): Single<String> {
        return requestBuilder.createRequestFromUrl(url)
                .flatMap(requestExecutor::execute)
                .doOnSubscribe(::logSsoEndpointRequest)
                .map(responseToStringTransformer)
                .doOnSuccess(::logSsoEndpointConfiguration)
                .doOnError(::logSsoEndpointError)
    }

    /**
     * The structure validator runs after parsing and before the success log. Only configurations
     * that passed it are logged, and a validation failure is caught by the error hook.
     */
    override fun getApprovedConfigurations(osName: String, configName: String): Single<MobileApprovedConfigurations> {
        return requestBuilder.createOsConfigRequest(osName, configName)
                .flatMap(requestExecutor::execute)
                .doOnSubscribe(::logDeviceConfigurationRequest)
                .map(responseToStringTransformer)
                .map(configurationsTransformer)
                .map(mobileApprovedConfigsStructureValidator)
                .doOnSuccess(::logDeviceConfiguration)
                .doOnError(::logDeviceConfigurationError)
    }

    /**
     * Parses the body text of the secondary request into EulaMetadata, and the parse sits above
     * doOnError, so its failures are logged.
     */
    override fun getEulaMetadata(): Single<EulaMetadata> {
        return requestBuilder.createSecondaryRequest()
                .flatMap(requestExecutor::execute)
                .doOnSubscribe(::logEulaMetadataRequest)
                .map(responseToStringTransformer)
                .map(stringToEulaMetadataTransformer)
                .doOnSuccess(::logEulaMetadata)
                .doOnError(::logEulaMetadataError)
    }

    /**
     * The response goes straight to fileDataTransformer with no text step. The argument is handed
     * to createCountryRequest as is, and the EULA data hooks do the logging.
     */
    override fun getFileDataById(countryCode: String): Single<FileData> {
        return requestBuilder.createCountryRequest(countryCode)
                .flatMap(requestExecutor::execute)
                .doOnSubscribe(::logEulaDataRequest)
                .map(fileDataTransformer)
                .doOnSuccess(::logEulaData)
                .doOnError(::logEulaDataError)
    }

    /**
     * Same chain as getFileDataById, but with the protected request and the acknowledgements log
     * hooks.
     */
    override fun getFileData(): Single<FileData> {
        return requestBuilder.createProtectedRequest()
                .flatMap(requestExecutor::execute)
                .doOnSubscribe(::logAcknowledgementsRequest)
                .map(fileDataTransformer)
                .doOnSuccess(::logAcknowledgementsData)
                .doOnError(::logAcknowledgementsError)
    }

    /**
     * The partNumber is handed to createPartRequest, and the result is logged with the IFU content
     * hooks.
     */
    override fun getFileDataByName(partNumber: String): Single<FileData> {
        return requestBuilder.createPartRequest(partNumber)
                .flatMap(requestExecutor::execute)
                .doOnSubscribe(::logIfuContentRequest)
                .map(fileDataTransformer)
                .doOnSuccess(::logIfuContent)
                .doOnError(::logIfuContentError)
    }

    /**
     * Parses the text of the public GET response into IfuMetadata.
     */
    override fun getIfuMetadata(): Single<IfuMetadata> {
        return requestBuilder.createPublicGetRequest()
                .flatMap(requestExecutor::execute)
                .doOnSubscribe(::logIfuMetadataRequest)
                .map(responseToStringTransformer)
                .map(stringToIfuMetadataTransformer)
                .doOnSuccess(::logIfuMetadata)
                .doOnError(::logIfuMetadataError)
    }

    /**
     * The consents transformer takes the raw response itself, without the text step used by the
     * metadata calls.
     */
    override fun getConsentsConfiguration(countryCode: String): Single<ConsentsConfiguration> {
        return requestBuilder.createCountryCodeRequest(countryCode)
                .flatMap(requestExecutor::execute)
                .doOnSubscribe(::logConsentsRequest)
                .map(masResponseToConsentsConfiguration)
                .doOnSuccess(::logConsentsConfiguration)
                .doOnError(::logConsentsError)
    }

    /**
     * Three steps run in fixed order: unpack the zip content from the response, check its
     * signature, then parse it. The parse only sees content that passed the check, and all three
     * steps sit above the error hook.
     */
    override fun getUpdateMetadata(): Single<UpdateMetadata> {
        return requestBuilder.createPublicConfigRequest()
                .flatMap(requestExecutor::execute)
                .doOnSubscribe(::logUpdateMetadataRequest)
                .map(masResponseToUpdateMetadataZipContentTransformer)
                .map(metadataSignatureValidationTransformer)
                .map(updateMetadataZipContentToUpdateMetadata)
                .doOnSuccess(::logUpdateMetadata)
                .doOnError(::logUpdateMetadataError)
    }

    /**
     * Holds the shared logger and the hook functions, so that method references can be passed to
     * doOnSubscribe, doOnSuccess and doOnError without capturing an instance.
     */
    companion object {
        /**
         * The logger is named after the class's simple name, not its fully qualified name.
         */
        private val log = LoggerFactory.getLogger(PublicApiImpl::class.simpleName)

        /**
         * Debug hooks like this pass the whole model as a {} argument, so what appears in the log
         * is its toString.
         */
        private fun logConsentsConfiguration(response: ConsentsConfiguration) {
            log.debug("User Consents Configuration. Response: {}", response)
        }

        private fun logEulaMetadata(response: EulaMetadata) {
            log.debug("Received EULA metadata. Response: {}", response)
        }

        /**
         * FileData hooks log only the type and the size of data, never the content itself.
         */
        private fun logEulaData(response: FileData) {
            log.debug("EULA data (type ='{}', size = {} bytes) received.", response.type, response.data.size)
        }

        private fun logIfuMetadata(response: IfuMetadata) {
            log.debug("Received IFU metadata. Response: {}", response)
        }

        private fun logDeviceConfiguration(response: MobileApprovedConfigurations) {
            log.debug("Received device configuration. Response: {}", response)
        }

        private fun logUpdateMetadata(response: UpdateMetadata) {
            log.debug("Update Metadata. Response: {}", response)
        }

        /**
         * The Disposable parameter is unused; it is there so the function matches the callback
         * doOnSubscribe expects.
         */
        private fun logDeviceConfigurationRequest(disposable: Disposable) {
            log.debug("Started retrieving the device configuration.")
        }

        /**
         * The throwable is passed as the last argument with no placeholder, so SLF4J logs it with
         * its stack trace.
         */
        private fun logDeviceConfigurationError(throwable: Throwable) {
            log.error("Failed to process device configuration: ", throwable)
        }

        private fun logAcknowledgementsData(response: FileData) {
            log.debug("Acknowledgements data (type ='{}', size = {} bytes) received.", response.type, response.data.size)
        }

        private fun logDiscoveryRequest(disposable: Disposable) {
            log.debug("Started retrieving a discovery data.")
        }

        private fun logDiscoveryError(throwable: Throwable) {
            log.error("Failed to process a discovery data: ", throwable)
        }

        private fun logIfuContent(response: FileData) {
            log.debug("IFU content (type ='{}', size = {} bytes) received.", response.type, response.data.size)
        }

        private fun logSsoEndpointRequest(disposable: Disposable) {
            log.debug("Started retrieving the SSO Endpoint configuration.")
        }

        private fun logSsoEndpointError(throwable: Throwable) {
            log.error("Failed to process the SSO Endpoint configuration: ", throwable)
        }

        private fun logEulaMetadataRequest(disposable: Disposable) {
            log.debug("Started retrieving EULA metadata.")
        }

        private fun logEulaMetadataError(throwable: Throwable) {
            log.error("Failed to process EULA metadata: ", throwable)
        }

        private fun logEulaDataRequest(disposable: Disposable) {
            log.debug("Started retrieving EULA data.")
        }

        /**
         * Takes a String because in getDiscovery this hook sits after the text step and before the
         * parse into Discovery.
         */
        private fun logDiscoveryData(response: String) {
            log.debug("Received discovery data. Response: {}", response)
        }

        private fun logEulaDataError(throwable: Throwable) {
            log.error("Failed to process EULA data: ", throwable)
        }

        private fun logAcknowledgementsRequest(disposable: Disposable) {
            log.debug("Started retrieving acknowledgements data.")
        }

        /**
         * Logs the full text of whatever getLocalizedText fetched.
         */
        private fun logSsoEndpointConfiguration(it: String) {
            log.debug("Received the SSO Endpoint configuration. Response: {}", it)
        }

        private fun logAcknowledgementsError(throwable: Throwable) {
            log.error("Failed to process acknowledgements data: ", throwable)
        }

        private fun logIfuMetadataRequest(disposable: Disposable) {
            log.debug("Started retrieving IFU metadata.")
        }

        private fun logIfuMetadataError(throwable: Throwable) {
            log.error("Failed to process IFU metadata: ", throwable)
        }

        private fun logIfuContentRequest(disposable: Disposable) {
            log.debug("Started retrieving IFU content.")
        }

        private fun logIfuContentError(throwable: Throwable) {
            log.error("Failed to process IFU content: ", throwable)
        }

        private fun logConsentsRequest(disposable: Disposable) {
            log.debug("Started retrieving User Consents Configuration.")
        }

        private fun logConsentsError(throwable: Throwable) {
            log.error("Failed to process User Consents Configuration: ", throwable)
        }

        private fun logUpdateMetadataRequest(disposable: Disposable) {
            log.debug("Started retrieving Update Metadata.")
        }

        private fun logUpdateMetadataError(throwable: Throwable) {
            log.error("Failed to process Update Metadata: ", throwable)
        }
    }
}
