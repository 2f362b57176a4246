/*
 * Builds the backend layer's objects for Dagger: JSON and Base64 helpers, a key factory over that
 * decoder, the entry point and its certificates, the API and MAS bindings, and the two response
 * signature transformers. Choices are made at each provision: the build type picks the API and
 * sign-in, and AppParameters flags decide certificate pinning and which transformer is built. Both
 * transformers take the same Base64 encoder, key factory and digest provider, so the real and Fake
 * variants differ in whether a key is passed.
 */
package com.pririrex.minimed.fota.data.di.module

import android.content.Context
import android.net.Uri
import com.google.gson.Gson
import com.pririrex.minimed.common.crypto.factory.CertificateParser
import com.pririrex.minimed.common.crypto.factory.KeyFactory
import com.pririrex.minimed.fota.config.util.BuildType
import com.pririrex.minimed.fota.data.backend.ConfigurationApi
import com.pririrex.minimed.fota.data.backend.ProtectedApi
import com.pririrex.minimed.fota.data.backend.ProtectedApiImpl
import com.pririrex.minimed.fota.data.backend.PublicApiImpl
import com.pririrex.minimed.fota.data.backend.SimulatedConsentAndAnalyticsApi
import com.pririrex.minimed.fota.data.backend.mas.MasAuthenticator
import com.pririrex.minimed.fota.data.backend.mas.MasAuthenticatorImpl
import com.pririrex.minimed.fota.data.backend.mas.MasInitializer
import com.pririrex.minimed.fota.data.backend.mas.MasInitializerImpl
import com.pririrex.minimed.fota.data.backend.mas.SimulatedAuthService
import com.pririrex.minimed.fota.data.backend.model.CareLinkEntryPoint
import com.pririrex.minimed.fota.data.backend.model.TlsCertificate
import com.pririrex.minimed.fota.data.backend.transformer.DiscoverySignatureValidationTransformer
import com.pririrex.minimed.fota.data.backend.transformer.FakeDiscoverySignatureValidationTransformer
import com.pririrex.minimed.fota.data.backend.transformer.FakeMetadataSignatureValidationTransformer
import com.pririrex.minimed.fota.data.backend.transformer.MetadataSignatureValidationTransformer
import com.pririrex.minimed.fota.data.utilities.AppParameters
import com.pririrex.minimed.fota.data.utilities.Base64Encoder
import com.pririrex.minimed.fota.data.utilities.signature.SignatureDigestProvider
import dagger.Module
import dagger.Provides
import java.util.Base64

/**
 * Backend access: the API clients, the MAS library set-up and the response signature checks. The
 * debug BLE-over-TCP build talks to no backend, so it gets the simulated sign-in and signed-in API.
 */
@Module
internal class CoreModule {

    @Provides
    fun provideGson(): Gson = Gson()

    /**
     * The basic java.util decoder, which rejects characters outside the standard Base64 alphabet;
     * the key factory below decodes with it.
     */
    @Provides
    fun provideBase64Decoder(): Base64.Decoder = Base64.getDecoder()

    @Provides
    fun provideKeyFactory(decoder: Base64.Decoder): KeyFactory = KeyFactory(decoder)

    /**
     * Both certificates are for the entry point's host.
     */
    @Provides
    fun provideCareLinkEntryPoint(parameters: AppParameters): CareLinkEntryPoint {
        // Uri.parse yields a null host for a value without an authority, such as a bare path;
        // orEmpty turns that into an empty host string.
        val host = Uri.parse(parameters.careLinkEntryPoint).host.orEmpty()
        return CareLinkEntryPoint(
            parameters.careLinkEntryPoint,
            TlsCertificate(host, parameters.primaryCareLinkEntryPointCertificate),
            TlsCertificate(host, parameters.secondaryCareLinkEntryPointCertificate)
        )
    }

    @Provides
    fun providePublicApi(publicApi: PublicApiImpl): ConfigurationApi = publicApi

    /**
     * Dagger builds both arguments before this runs, so the real API is constructed even in the
     * debug BLE-over-TCP build that gets the simulated one.
     */
    @Provides
    fun provideProtectedApi(protectedApi: ProtectedApiImpl, simulatedApi: SimulatedConsentAndAnalyticsApi): ProtectedApi =
        if (BuildType.isDebugBleOverTcp()) simulatedApi else protectedApi

    /**
     * Same build-type choice as the API above, so sign-in and the signed-in API are simulated
     * together or not at all.
     */
    @Provides
    fun provideAuthenticator(masAuthenticator: MasAuthenticatorImpl, simulatedAuthService: SimulatedAuthService): MasAuthenticator =
        if (BuildType.isDebugBleOverTcp()) simulatedAuthService else masAuthenticator

    /**
     * Pinning on or off is fixed when the initializer is built, from AppParameters.
     */
    @Provides
    fun provideHttpClient(context: Context, certificateParser: CertificateParser, parameters: AppParameters): MasInitializer =
        MasInitializerImpl(context, certificateParser, parameters.performCertificatePinning)

    @Provides
    fun provideDiscoveryTransformer(
        base64Coder: Base64Encoder,
        keyFactory: KeyFactory,
        signatureDigestProvider: SignatureDigestProvider,
        parameters: AppParameters
    ): DiscoverySignatureValidationTransformer =
        if (parameters.performDiscoveryResponseSignatureValidation) {
            DiscoverySignatureValidationTransformer(parameters.discoveryResponseSignatureKey, base64Coder, keyFactory, signatureDigestProvider)
        } else {
            // With validation off, the Fake transformer gets the same helpers but no key.
            FakeDiscoverySignatureValidationTransformer(base64Coder, keyFactory, signatureDigestProvider)
        }

    @Provides
    fun provideMetadataTransformer(
        base64Coder: Base64Encoder,
        keyFactory: KeyFactory,
        signatureDigestProvider: SignatureDigestProvider,
        parameters: AppParameters
    ): MetadataSignatureValidationTransformer =
        if (parameters.performMetadataResponseSignatureValidation) {
            MetadataSignatureValidationTransformer(parameters.metadataResponseSignatureKey, base64Coder, keyFactory, signatureDigestProvider)
        } else {
            // Same as for discovery: no key is passed when metadata validation is off.
            FakeMetadataSignatureValidationTransformer(base64Coder, keyFactory, signatureDigestProvider)
        }
}
