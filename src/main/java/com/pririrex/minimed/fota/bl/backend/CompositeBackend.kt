/*
 * Forwards each Backend call unchanged to one of two API objects and adds no retries, mapping or
 * error handling, so API errors reach the caller as they are. Analytics and log uploads, consent
 * status, current consents and the one-time code go to protectedApi, and the other ten calls go to
 * publicApi.
 */
package com.pririrex.minimed.fota.bl.backend

import com.pririrex.minimed.fota.data.backend.ConfigurationApi
import com.pririrex.minimed.fota.data.backend.ProtectedApi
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

/**
 * Moving a call between publicApi and protectedApi changes only which API object serves it,
 * because callers see the same Backend signature either way.
 */
class CompositeBackend(
    private val publicApi: ConfigurationApi,
    private val protectedApi: ProtectedApi
) : Backend {

    override fun sendAppAnalytics(
        userId: String,
        appInstanceId: String,
        analyticsData: AppAnalyticsData
    ): Completable {
        // Arguments pass through in the same order, and the API's Completable is returned without
        // any operators added.
        return protectedApi.uploadAppAnalytics(userId, appInstanceId, analyticsData)
    }

    override fun sendDiagnosticLogs(
        userId: String,
        appInstanceId: String,
        logs: DiagnosticLogs
    ): Completable {
        return protectedApi.uploadDiagnosticLogs(userId, appInstanceId, logs)
    }

    override fun getDiscovery(): Single<Discovery> {
        return publicApi.getDiscovery()
    }

    override fun getSsoConfiguration(url: String): Single<String> {
        // The URL goes straight to getLocalizedText, so the String returned is whatever that call
        // yields for it.
        return publicApi.getLocalizedText(url)
    }

    override fun getApprovedMobileConfigurations(
        osName: String,
        configName: String
    ): Single<MobileApprovedConfigurations> {
        return publicApi.getApprovedConfigurations(osName, configName)
    }

    override fun getEulaMetadata(): Single<EulaMetadata> {
        return publicApi.getEulaMetadata()
    }

    override fun getEula(countryCode: String): Single<FileData> {
        // The country code is passed as the identifier to getFileDataById, so the EULA is looked
        // up by id.
        return publicApi.getFileDataById(countryCode)
    }

    override fun getAcknowledgements(): Single<FileData> {
        // Acknowledgements are the only file fetched with no argument, through getFileData.
        return publicApi.getFileData()
    }

    override fun getConsentsConfiguration(countryCode: String): Single<ConsentsConfiguration> {
        return publicApi.getConsentsConfiguration(countryCode)
    }

    override fun getConsentStatus(): Single<ConsentStatus> {
        return protectedApi.getConsentStatus()
    }

    override fun getIfuContent(partNumber: String): Single<FileData> {
        // The part number is used as the file name for getFileDataByName, unlike getEula, which
        // looks up by id.
        return publicApi.getFileDataByName(partNumber)
    }

    override fun getCurrentConsents(): Single<CurrentConsentsResults> {
        return protectedApi.getCurrentConsents()
    }

    override fun getOneTimeCode(): Single<OneTimeCode> {
        return protectedApi.getOneTimeCode()
    }

    override fun getIfuMetadata(): Single<IfuMetadata> {
        return publicApi.getIfuMetadata()
    }

    override fun getUpdateMetadata(): Single<UpdateMetadata> {
        return publicApi.getUpdateMetadata()
    }
}
