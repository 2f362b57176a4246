/*
 * Declares every remote call the app makes as one RxJava type: a Single for reads, which emit one
 * parsed value or an error, and a Completable for the two uploads, which only complete or fail.
 * CompositeBackend fulfils it by forwarding to two API objects, and ProcedureBackend wraps any
 * Backend, so the two can be stacked behind this one interface.
 */
package com.pririrex.minimed.fota.bl.backend

import com.pririrex.minimed.fota.data.backend.model.AppAnalyticsData
import com.pririrex.minimed.fota.data.backend.model.ConsentStatus
import com.pririrex.minimed.fota.data.backend.model.ConsentsConfiguration
import com.pririrex.minimed.fota.data.backend.model.CurrentConsentsResults
import com.pririrex.minimed.fota.data.backend.model.DiagnosticLogs
import com.pririrex.minimed.fota.data.backend.model.Discovery
import com.pririrex.minimed.fota.data.backend.model.EulaMetadata
import com.pririrex.minimed.fota.data.backend.model.FileData
import com.pririrex.minimed.fota.data.backend.model.IfuMetadata
import com.pririrex.minimed.fota.data.backend.model.MobileApprovedConfigurations
import com.pririrex.minimed.fota.data.backend.model.OneTimeCode
import com.pririrex.minimed.fota.data.backend.model.UpdateMetadata
import io.reactivex.Completable
import io.reactivex.Single

// @formatter:off
interface Backend {
    /**
     * Sends analytics for one user and app instance; the Completable carries no value, only
     * completion or an error.
     */
    fun sendAppAnalytics(userId: String, appInstanceId: String, analyticsData: AppAnalyticsData): Completable

    fun sendDiagnosticLogs(userId: String, appInstanceId: String, logs: DiagnosticLogs): Completable

    fun getDiscovery(): Single<Discovery>

    /**
     * Takes a full URL rather than a fixed endpoint and yields the response as a plain String.
     */
    fun getSsoConfiguration(url: String): Single<String>

    fun getApprovedMobileConfigurations(osName: String, configName: String): Single<MobileApprovedConfigurations>

    fun getEulaMetadata(): Single<EulaMetadata>

    /**
     * Yields the file itself for a given country code, whereas getEulaMetadata takes no argument.
     */
    fun getEula(countryCode: String): Single<FileData>

    fun getAcknowledgements(): Single<FileData>

    fun getConsentsConfiguration(countryCode: String): Single<ConsentsConfiguration>

    fun getConsentStatus(): Single<ConsentStatus>

    fun getIfuContent(partNumber: String): Single<FileData>

    fun getCurrentConsents(): Single<CurrentConsentsResults>

    fun getOneTimeCode(): Single<OneTimeCode>

    fun getIfuMetadata(): Single<IfuMetadata>

    fun getUpdateMetadata(): Single<UpdateMetadata>
}
// @formatter:on
