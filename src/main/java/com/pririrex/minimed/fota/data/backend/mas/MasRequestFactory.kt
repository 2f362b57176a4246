/*
 * Turns each backend call into a MASRequest. It takes a Single URI from the public or protected
 * endpoint builder and maps it through a companion builder, so if the URI cannot be resolved, the
 * returned Single fails and no request is built. Requests marked with setPublic are logged by
 * MasRequestExecutor without a user id, and the others are logged with the current user's id.
 * Every request uses notifyOnCancel. Only the diagnostics and analytics requests are POSTs; they
 * pair the URI with a body from MasRequestBodyFactory through zipWith. All the others are GETs
 * with no body.
 */
package com.pririrex.minimed.fota.data.backend.mas

import android.net.Uri
import com.ca.mas.foundation.MASRequest
import com.ca.mas.foundation.MASRequestBody
import com.pririrex.minimed.fota.data.backend.PublicApiEndpointBuilder
import com.pririrex.minimed.fota.data.backend.ProtectedApiEndpointBuilder
import com.pririrex.minimed.fota.data.backend.model.AppAnalyticsData
import com.pririrex.minimed.fota.data.backend.model.DiagnosticLogs
import io.reactivex.Single

/**
 * MAS Request factory.
 *
 * Builds the MAS requests for the public and protected backend endpoints.
 */
internal class MasRequestFactory(private val publicEndpoints: PublicApiEndpointBuilder,
                                 private val protectedEndpoints: ProtectedApiEndpointBuilder,
                                 private val bodyBuilder: MasRequestBodyFactory) {

    /**
     * The public GET is built only after the discover endpoint Single emits a URI.
     */
    fun createPublicRequest(): Single<MASRequest> {
        return publicEndpoints.discoverEndpoint
                .map { uri -> buildPublicRequest(uri) }
    }
    fun createPublicConfigRequest(): Single<MASRequest> {
        return publicEndpoints.metadataUri
                .map { uri -> buildPublicConfigRequest(uri) }
    }

    /**
     * The consents URI comes from the protected builder, and no setPublic is applied, so the
     * request is treated as user-bound.
     */
    fun createProtectedGetRequest(): Single<MASRequest> {
        return protectedEndpoints.getConsentsUri()
                .map { uri -> buildProtectedRequest(uri) }
    }

    /**
     * The call goes through buildPostRequest, but the result is still a GET with no body on the
     * getOtcUri endpoint.
     */
    fun createUserRequest(): Single<MASRequest> {
        return protectedEndpoints.getOtcUri()
                .map { uri -> buildPostRequest(uri) }
    }

    /**
     * The country code only shapes the URI, and the request itself is a plain public GET.
     */
    fun createCountryCodeRequest(countryCode: String): Single<MASRequest> {
        return publicEndpoints.consentsUri(countryCode)
                .map { uri -> buildCountryCodeRequest(uri) }
    }

    fun createPublicGetRequest(): Single<MASRequest> {
        return publicEndpoints.ifuMetadataUri
                .map { uri -> buildDeviceRequest(uri) }
    }

    /**
     * The part number selects the IFU URI, and nothing from it goes into a body.
     */
    fun createPartRequest(partNumber: String): Single<MASRequest> {
        return publicEndpoints.ifuUri(partNumber)
                .map { uri -> buildPartRequest(uri) }
    }

    fun createTokenRequest(): Single<MASRequest> {
        return protectedEndpoints.getAnswersUri()
                .map { uri -> buildTokenRequest(uri) }
    }

    /**
     * The URI comes from the public builder's acknowledgementsUri, and the request is marked
     * public, so the executor logs it without a user id.
     */
    fun createProtectedRequest(): Single<MASRequest> {
        return publicEndpoints.acknowledgementsUri()
                .map { uri -> buildUserRequest(uri) }
    }

    fun createCountryRequest(countryCode: String): Single<MASRequest> {
        return publicEndpoints.eulaZipUri(countryCode)
                .map { uri -> buildCountryRequest(uri) }
    }

    fun createSecondaryRequest(): Single<MASRequest> {
        return publicEndpoints.eulaMetadataUri
                .map { uri -> buildSecondaryRequest(uri) }
    }

    /**
     * zipWith needs both the URI and the body. If either one fails, the combined Single fails with
     * that error and no request is built.
     */
    fun createDiagnosticLogsRequest(userId: String, appInstanceId: String,
                                    logs: DiagnosticLogs): Single<MASRequest> {
        return protectedEndpoints.getDiagnosticLogsUri()
                .zipWith(bodyBuilder.buildDiagnosticLogsRequest(userId, appInstanceId, logs),
                        { url, body -> buildDiagnosticsRequest(url, body) })
    }

    /**
     * Works like the diagnostics request but against the V2 URI with an analytics body, and it is
     * still a protected POST.
     */
    fun createAnalyticsRequest(userId: String, appInstanceId: String,
                               appAnalyticsData: AppAnalyticsData): Single<MASRequest> {
        return protectedEndpoints.getDiagnosticLogsUriV2()
                .zipWith(bodyBuilder.buildAppAnalyticsRequest(userId, appInstanceId, appAnalyticsData),
                        { url, body -> buildAnalyticsRequest(url, body) })
    }

    fun createOsConfigRequest(osName: String, configName: String): Single<MASRequest> {
        return publicEndpoints.configUri(osName, configName)
                .map { uri -> buildOsConfigRequest(uri) }
    }

    /**
     * The request is built at call time instead of on subscription and wrapped in Single.just. The
     * given string is used directly instead of passing through an endpoint builder.
     */
    fun createRequestFromUrl(url: String) = Single.just(
            MASRequest.MASRequestBuilder(Uri.parse(url))
                    .get()
                    .setPublic()
                    .notifyOnCancel()
                    .build())

    /**
     * The builders repeat one pattern, and the only differences are whether setPublic is applied
     * and whether the method is get or post with a body.
     */
    companion object {

        private fun buildDeviceRequest(url: Uri): MASRequest {
            return MASRequest.MASRequestBuilder(url)
                    .get()
                    .setPublic()
                    .notifyOnCancel()
                    .build()
        }

        private fun buildCountryCodeRequest(url: Uri): MASRequest {
            return MASRequest.MASRequestBuilder(url)
                    .get()
                    .setPublic()
                    .notifyOnCancel()
                    .build()
        }

        private fun buildSecondaryRequest(url: Uri): MASRequest {
            return MASRequest.MASRequestBuilder(url)
                    .get()
                    .setPublic()
                    .notifyOnCancel()
                    .build()
        }

        private fun buildCountryRequest(url: Uri): MASRequest {
            return MASRequest.MASRequestBuilder(url)
                    .get()
                    .setPublic()
                    .notifyOnCancel()
                    .build()
        }

        private fun buildPartRequest(url: Uri): MASRequest {
            return MASRequest.MASRequestBuilder(url)
                    .get()
                    .setPublic()
                    .notifyOnCancel()
                    .build()
        }

        private fun buildUserRequest(url: Uri): MASRequest {
            return MASRequest.MASRequestBuilder(url)
                    .get()
                    .setPublic()
                    .notifyOnCancel()
                    .build()
        }

        // Leaving out setPublic makes MasRequestExecutor log the current user's id with this
        // request.
        private fun buildProtectedRequest(url: Uri): MASRequest {
            return MASRequest.MASRequestBuilder(url)
                    .get()
                    .notifyOnCancel()
                    .build()
        }

        // Despite the name, this builds a GET with no body, and it calls notifyOnCancel before
        // get, unlike the other builders.
        private fun buildPostRequest(it: Uri): MASRequest {
            return MASRequest.MASRequestBuilder(it)
                    .notifyOnCancel()
                    .get()
                    .build()
        }

        private fun buildTokenRequest(url: Uri): MASRequest {
            return MASRequest.MASRequestBuilder(url)
                    .get()
                    .notifyOnCancel()
                    .build()
        }

        private fun buildPublicRequest(url: Uri): MASRequest {
            return MASRequest.MASRequestBuilder(url)
                    .get()
                    .setPublic()
                    .notifyOnCancel()
                    .build()
        }

        private fun buildPublicConfigRequest(url: Uri): MASRequest {
            return MASRequest.MASRequestBuilder(url)
                    .get()
                    .setPublic()
                    .notifyOnCancel()
                    .build()
        }

        private fun buildOsConfigRequest(url: Uri): MASRequest {
            return MASRequest.MASRequestBuilder(url)
                    .get()
                    .setPublic()
                    .notifyOnCancel()
                    .build()
        }

        // The body comes from MasRequestBodyFactory. The request is not public, so the executor
        // logs the user id with it.
        private fun buildDiagnosticsRequest(url: Uri, body: MASRequestBody): MASRequest {
            return MASRequest.MASRequestBuilder(url)
                    .post(body)
                    .notifyOnCancel()
                    .build()
        }

        private fun buildAnalyticsRequest(url: Uri, body: MASRequestBody): MASRequest {
            return MASRequest.MASRequestBuilder(url)
                    .post(body)
                    .notifyOnCancel()
                    .build()
        }
    }
}
