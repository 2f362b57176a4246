package com.pririrex.minimed.fota.bl.session

import com.pririrex.appanalytics.network.NetworkClient
import com.pririrex.appanalytics.network.UploadRequest
import com.pririrex.minimed.fota.bl.backend.Backend
import com.pririrex.minimed.fota.bl.consent.IsAnalyticConsentGivenUseCase
import com.pririrex.minimed.fota.bl.login.GetUserUseCase
import com.pririrex.minimed.fota.bl.misc.AppInstanceId
import com.pririrex.minimed.fota.bl.misc.GetAppInstanceIdUseCase
import com.pririrex.minimed.fota.data.backend.model.AppAnalyticsData
import com.pririrex.minimed.fota.data.backend.model.User
import io.reactivex.Completable

/**
 * Implementation of the network client which sends app analytics data to the backend.
 */
public class AppAnalyticsSender(
    private val backend: Backend,
    private val getUserUseCase: GetUserUseCase,
    private val getAppInstanceIdUseCase: GetAppInstanceIdUseCase,
    private val isAnalyticConsentGivenUseCase: IsAnalyticConsentGivenUseCase
) : NetworkClient {

    override fun send(analyticsData: UploadRequest) {
        // The chain is subscribed here and its Disposable is discarded, so the caller gets no
        // result and cannot cancel it. Errors are dropped by an empty error callback. The library's own
        // uploading job sends through here too, so nothing goes out without the analytics consent.
        isAnalyticConsentGivenUseCase.execute()
            .filter { it }
            .flatMapSingleElement { getAppInstanceIdUseCase.get().toSingle() }
            .flatMapSingleElement { appInstanceId -> getUserUseCase.invoke().map { user -> pairIdentity(appInstanceId, user) } }
            .flatMapCompletable { ids -> sendAnalyticsData(analyticsData, ids) }
            .subscribe({}, {})
    }

    /**
     * Pair order is (app instance id, user id), and sendAnalyticsData destructures it in that
     * order.
     */
    private fun pairIdentity(appInstanceId: AppInstanceId, user: User) = appInstanceId.data to user.id

    private fun sendAnalyticsData(
        analyticsData: UploadRequest,
        pair: Pair<String, String>,
    ): Completable {
        val (appInstanceId, id) = pair
        return backend.sendAppAnalytics(
            userId = id,
            appInstanceId = appInstanceId,
            analyticsData = AppAnalyticsData(
                analyticsData.timestamp,
                analyticsData.data,
                analyticsData.offset
            )
        )
    }
}
