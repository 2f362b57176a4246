/*
 * Runs the protected backend calls as lazy Rx chains. Each method gets a request Single from
 * MasRequestFactory, logs when it is subscribed, runs the request through
 * MasRequestExecutor.execute in flatMap, and turns the response into a result with an injected
 * transformer. Success and error are logged as side effects without changing the outcome. Nothing
 * is sent until the returned Single or Completable is subscribed, and each subscription builds and
 * sends a new request. The two uploads turn the response into text only so that it can be logged,
 * then drop it with ignoreElement.
 */
package com.pririrex.minimed.fota.data.backend

import com.pririrex.minimed.fota.data.backend.model.AppAnalyticsData
import com.pririrex.minimed.fota.data.backend.model.ConsentStatus
import com.pririrex.minimed.fota.data.backend.model.CurrentConsentsResults
import com.pririrex.minimed.fota.data.backend.model.DiagnosticLogs
import com.pririrex.minimed.fota.data.backend.model.OneTimeCode
import com.pririrex.minimed.fota.data.backend.mas.MasRequestExecutor
import com.pririrex.minimed.fota.data.backend.mas.MasRequestFactory
import com.pririrex.minimed.fota.data.backend.transformer.BodyTextTransformer
import com.pririrex.minimed.fota.data.backend.transformer.ConsentStatusErrorMapper
import com.pririrex.minimed.fota.data.backend.transformer.CurrentConsentsResultsTransformer
import com.pririrex.minimed.fota.data.backend.transformer.OneTimeCodeTransformer
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import org.slf4j.LoggerFactory

/**
 * The transformers are handed straight to map, and for consents to onErrorResumeNext. Each one is
 * applied to a single response, or to a single error for consents.
 */
internal class ProtectedApiImpl(
    private val requestBuilder: MasRequestFactory,
    private val requestExecutor: MasRequestExecutor,
    private val errorToConsentsTransformer: ConsentStatusErrorMapper,
    private val masResponseToOneTimeCodeTransformer: OneTimeCodeTransformer,
    private val masResponseToCurrentConsentsResults: CurrentConsentsResultsTransformer,
    private val masResponseToStringTransformer: BodyTextTransformer,
) : ProtectedApi {

    /**
     * Completes only after the request is built, executed and its response turned into text. A
     * failure at any of these steps is logged and then reaches the caller as the Completable's
     * error.
     */
    override fun uploadAppAnalytics(userId: String, appInstanceId: String, analyticsData: AppAnalyticsData): Completable =
        requestBuilder.createAnalyticsRequest(userId, appInstanceId, analyticsData)
            .doOnSubscribe { logAppAnalyticsStarted(it) }
            .flatMap { request -> requestExecutor.execute(request) }
            .map(masResponseToStringTransformer)
            .doOnSuccess { result -> logAppAnalyticsUploaded(result) }
            .doOnError { error -> logAppAnalyticsError(error) }
            .ignoreElement()

    /**
     * Follows the same chain as uploadAppAnalytics, but builds the diagnostic-logs request.
     */
    override fun uploadDiagnosticLogs(userId: String, appInstanceId: String, logs: DiagnosticLogs): Completable =
        requestBuilder.createDiagnosticLogsRequest(userId, appInstanceId, logs)
            .doOnSubscribe { logDiagnosticLogsStarted(it) }
            .flatMap { request -> requestExecutor.execute(request) }
            .map(masResponseToStringTransformer)
            .doOnSuccess { result -> logDiagnosticLogsUploaded(result) }
            .doOnError { error -> logDiagnosticLogsError(error) }
            .ignoreElement()

    // Any successful response means the consent is accepted; errors are mapped by the error transformer.
    override fun getConsentStatus(): Single<ConsentStatus> =
        requestBuilder.createProtectedGetRequest()
            .doOnSubscribe { logConsentStarted(it) }
            .flatMap { request -> requestExecutor.execute(request) }
            .map { ConsentStatus.ACCEPTED }
            .onErrorResumeNext(errorToConsentsTransformer)
            .doOnSuccess { status -> logConsentStatus(status) }
            .doOnError { throwable -> logConsentError(throwable) }

    /**
     * Builds the user request and maps the executor's response to OneTimeCode. On success, the
     * mapped value is logged at debug level through its string form.
     */
    override fun getOneTimeCode(): Single<OneTimeCode> =
        requestBuilder.createUserRequest()
            .doOnSubscribe { logOneTimeCodeStarted(it) }
            .flatMap { request -> requestExecutor.execute(request) }
            .map(masResponseToOneTimeCodeTransformer)
            .doOnSuccess { masResponse -> logOneTimeCode(masResponse) }
            .doOnError { error -> logOneTimeCodeError(error) }

    /**
     * Builds the token request and maps the response to CurrentConsentsResults through the
     * transformer. The mapped result is logged on success.
     */
    override fun getCurrentConsents(): Single<CurrentConsentsResults> =
        requestBuilder.createTokenRequest()
            .doOnSubscribe { logCurrentConsentsStarted(it) }
            .flatMap { request -> requestExecutor.execute(request) }
            .map(masResponseToCurrentConsentsResults)
            .doOnSuccess { logCurrentConsentsResults(it) }
            .doOnError { error -> logCurrentConsentsError(error) }

    /**
     * Holds the logging helpers used by the call chains. The start helpers accept the Disposable
     * that doOnSubscribe passes and log only a fixed message.
     */
    companion object {
        private val logger = LoggerFactory.getLogger("ProtectedApiImpl")

        private fun logConsentStarted(disposable: Disposable?) {
            logger.debug("Started retrieving the User Consent status.")
        }

        /**
         * Runs after onErrorResumeNext, so it logs either ACCEPTED or the status the error mapper
         * produced from a failure.
         */
        private fun logConsentStatus(consent: ConsentStatus?) {
            logger.debug("Received the User Consent status = {}.", consent)
        }

        /**
         * Because it sits after onErrorResumeNext, it sees only errors that remain once the error
         * mapper has run.
         */
        private fun logConsentError(throwable: Throwable) {
            logger.error("Failed to process the User Consent status: ", throwable)
        }

        private fun logOneTimeCodeStarted(disposable: Disposable?) {
            logger.debug("Started retrieving the One Time Code.")
        }

        private fun logOneTimeCode(masResponse: OneTimeCode?) {
            logger.debug("Received the One Time Code = {}.", masResponse)
        }

        private fun logOneTimeCodeError(throwable: Throwable) {
            logger.error("Failed to process the One Time Code: ", throwable)
        }

        private fun logCurrentConsentsStarted(disposable: Disposable?) {
            logger.debug("Started retrieving the User Current Consents Results.")
        }

        private fun logCurrentConsentsResults(masResponse: CurrentConsentsResults?) {
            logger.debug("Received the User Current Consents Results = {}.", masResponse)
        }

        private fun logCurrentConsentsError(throwable: Throwable) {
            logger.error("Failed to process the User Current Consents Results: ", throwable)
        }

        private fun logDiagnosticLogsStarted(disposable: Disposable?) {
            logger.debug("Started diagnostic logs uploading.")
        }

        /**
         * Receives the response body as text, as produced by BodyTextTransformer in
         * uploadDiagnosticLogs.
         */
        private fun logDiagnosticLogsUploaded(result: String) {
            logger.debug("Diagnostic logs uploaded. Response: {}", result)
        }

        private fun logDiagnosticLogsError(throwable: Throwable) {
            logger.error("Failed to upload diagnostic logs: ", throwable)
        }

        private fun logAppAnalyticsStarted(disposable: Disposable?) {
            logger.debug("Started app analytics data uploading.")
        }

        /**
         * Receives the text form of the analytics upload response; this log is the only place that
         * response is used.
         */
        private fun logAppAnalyticsUploaded(result: String) {
            logger.debug("App analytics data uploaded. Response: {}", result)
        }

        private fun logAppAnalyticsError(throwable: Throwable) {
            logger.error("Failed to upload app analytics data: ", throwable)
        }
    }
}
