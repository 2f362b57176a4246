/*
 * Implements ProtectedApi with no backend calls. Uploads complete at once and ignore their
 * arguments, consent reads as accepted with an empty consents list, and the one-time code request
 * fails.
 */
package com.pririrex.minimed.fota.data.backend

import com.pririrex.minimed.fota.data.backend.model.AppAnalyticsData
import com.pririrex.minimed.fota.data.backend.model.ConsentStatus
import com.pririrex.minimed.fota.data.backend.model.CurrentConsentsResults
import com.pririrex.minimed.fota.data.backend.model.DiagnosticLogs
import com.pririrex.minimed.fota.data.backend.model.OneTimeCode

import io.reactivex.Completable
import io.reactivex.Single

internal class SimulatedConsentAndAnalyticsApi : ProtectedApi {
    /**
     * Completes immediately without reading the user, instance or analytics data.
     */
    override fun uploadAppAnalytics(userId: String, appInstanceId: String, analyticsData: AppAnalyticsData): Completable {
        return Completable.complete()
    }

    override fun uploadDiagnosticLogs(userId: String, appInstanceId: String, logs: DiagnosticLogs): Completable {
        return Completable.complete()
    }

    /**
     * Always emits ACCEPTED, whatever was stored or asked before.
     */
    override fun getConsentStatus(): Single<ConsentStatus> {
        return Single.just(ConsentStatus.ACCEPTED)
    }

    /**
     * Fails on subscribe with IllegalStateException, so callers must handle the error path.
     */
    override fun getOneTimeCode(): Single<OneTimeCode> {
        return Single.error(IllegalStateException("One time code request not allowed in simulation."))
    }

    override fun getCurrentConsents(): Single<CurrentConsentsResults> {
        return Single.just(CurrentConsentsResults(emptyList()))
    }

}
