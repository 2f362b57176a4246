/*
 * Decorates another Backend so that every call is forwarded with its arguments unchanged and the
 * resulting stream is passed through compose with a transformer from RequestProcedureTransformers.
 * Each method picks its own entry from RequestProcedures, fifteen distinct ones in all. The two
 * uploads use completableTransformer and the thirteen reads use singleTransformer. The wrapped
 * instance makes the requests itself, and this class adds only the procedure step around each
 * stream.
 */
package com.pririrex.minimed.fota.bl.backend

import com.pririrex.minimed.fota.bl.backend.requestsprocedure.RequestProcedureTransformers
import com.pririrex.minimed.fota.bl.backend.requestsprocedure.RequestProcedures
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
 * Accepts any Backend, including another ProcedureBackend, in which case each call would pass
 * through two layers of the same transformers.
 */
class ProcedureBackend(private val backend: Backend) : Backend {

    override fun sendAppAnalytics(
        userId: String,
        appInstanceId: String,
        analyticsData: AppAnalyticsData
    ): Completable {
        // compose applies the transformer when this method runs, not at subscription, so any code
        // the transformer runs outside the returned stream executes on every call even if the
        // Completable is never subscribed.
        return backend.sendAppAnalytics(
            userId,
            appInstanceId,
            analyticsData
        )
            .compose(RequestProcedureTransformers.completableTransformer(RequestProcedures.appAnalytics()))
    }

    override fun sendDiagnosticLogs(
        userId: String,
        appInstanceId: String,
        logs: DiagnosticLogs
    ): Completable {
        // Uses diagnosticReport as its procedure, and that name differs from the method's, so
        // search for it when changing how log uploads behave.
        return backend.sendDiagnosticLogs(
            userId,
            appInstanceId,
            logs
        )
            .compose(RequestProcedureTransformers.completableTransformer(RequestProcedures.diagnosticReport()))
    }

    override fun getDiscovery(): Single<Discovery> {
        return backend.getDiscovery()
            .compose(RequestProcedureTransformers.singleTransformer(RequestProcedures.discovery()))
    }

    override fun getSsoConfiguration(url: String): Single<String> {
        // The url argument never reaches the procedure, since only the wrapped call sees it, and
        // ssoConfiguration() takes no argument, so it cannot vary with the URL.
        return backend.getSsoConfiguration(url)
            .compose(RequestProcedureTransformers.singleTransformer(RequestProcedures.ssoConfiguration()))
    }

    override fun getApprovedMobileConfigurations(
        osName: String,
        configName: String
    ): Single<MobileApprovedConfigurations> {
        return backend.getApprovedMobileConfigurations(
            osName,
            configName
        )
            .compose(RequestProcedureTransformers.singleTransformer(RequestProcedures.approvedMobileConfigurations()))
    }

    override fun getEulaMetadata(): Single<EulaMetadata> {
        return backend.getEulaMetadata()
            .compose(RequestProcedureTransformers.singleTransformer(RequestProcedures.eulaMetadata()))
    }

    override fun getEula(countryCode: String): Single<FileData> {
        // Eula, acknowledgements and IFU content all yield FileData, but each calls a different
        // RequestProcedures entry, so changing one entry leaves the others alone.
        return backend.getEula(countryCode)
            .compose(RequestProcedureTransformers.singleTransformer(RequestProcedures.eula()))
    }

    override fun getAcknowledgements(): Single<FileData> {
        return backend.getAcknowledgements()
            .compose(RequestProcedureTransformers.singleTransformer(RequestProcedures.acknowledgements()))
    }

    override fun getConsentsConfiguration(countryCode: String): Single<ConsentsConfiguration> {
        return backend.getConsentsConfiguration(countryCode)
            .compose(RequestProcedureTransformers.singleTransformer(RequestProcedures.consentsConfiguration()))
    }

    override fun getConsentStatus(): Single<ConsentStatus> {
        return backend.getConsentStatus()
            .compose(RequestProcedureTransformers.singleTransformer(RequestProcedures.consentStatus()))
    }

    override fun getIfuContent(partNumber: String): Single<FileData> {
        return backend.getIfuContent(partNumber)
            .compose(RequestProcedureTransformers.singleTransformer(RequestProcedures.ifuContent()))
    }

    override fun getCurrentConsents(): Single<CurrentConsentsResults> {
        // Paired with currentConsentsResults, a name that follows the result type rather than this
        // method.
        return backend.getCurrentConsents()
            .compose(RequestProcedureTransformers.singleTransformer(RequestProcedures.currentConsentsResults()))
    }

    override fun getOneTimeCode(): Single<OneTimeCode> {
        return backend.getOneTimeCode()
            .compose(RequestProcedureTransformers.singleTransformer(RequestProcedures.oneTimeCode()))
    }

    override fun getIfuMetadata(): Single<IfuMetadata> {
        return backend.getIfuMetadata()
            .compose(RequestProcedureTransformers.singleTransformer(RequestProcedures.ifuMetadata()))
    }

    override fun getUpdateMetadata(): Single<UpdateMetadata> {
        // Last of the reads: any new Backend method needs a matching wrapper in this class with
        // its own RequestProcedures entry, or this class will no longer compile against the
        // interface.
        return backend.getUpdateMetadata()
            .compose(RequestProcedureTransformers.singleTransformer(RequestProcedures.updateMetadata()))
    }

}
