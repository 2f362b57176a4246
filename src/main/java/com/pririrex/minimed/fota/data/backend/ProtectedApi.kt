/*
 * Declares the authenticated backend calls: two uploads keyed by user id and app instance id that
 * report only completion or failure, and three reads that each yield one value.
 */
package com.pririrex.minimed.fota.data.backend

import com.pririrex.minimed.fota.data.backend.model.AppAnalyticsData
import com.pririrex.minimed.fota.data.backend.model.ConsentStatus
import com.pririrex.minimed.fota.data.backend.model.CurrentConsentsResults
import com.pririrex.minimed.fota.data.backend.model.DiagnosticLogs
import com.pririrex.minimed.fota.data.backend.model.OneTimeCode
import io.reactivex.Completable
import io.reactivex.Single

interface ProtectedApi {

    /**
     * The result is a Completable, so a caller learns only whether the upload finished, not what
     * the server replied.
     */
    fun uploadAppAnalytics(userId: String, appInstanceId: String, analyticsData: AppAnalyticsData): Completable

    fun uploadDiagnosticLogs(userId: String, appInstanceId: String, logs: DiagnosticLogs): Completable

    fun getConsentStatus(): Single<ConsentStatus>

    fun getOneTimeCode(): Single<OneTimeCode>

    fun getCurrentConsents(): Single<CurrentConsentsResults>
}
