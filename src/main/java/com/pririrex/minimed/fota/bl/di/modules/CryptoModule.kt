/*
 * Supplies a CertificateParser backed by the JDK's basic Base64 decoder, which rejects any
 * character outside the standard Base64 alphabet, line breaks included.
 */
package com.pririrex.minimed.fota.bl.di.modules

import com.pririrex.minimed.common.crypto.factory.CertificateParser
import dagger.Module
import dagger.Provides
import java.util.Base64

@Module
class CryptoModule {

    @Provides
    fun provideCryptoFactory(base64Decoder: Base64.Decoder) = CertificateParser(base64Decoder)

    @Provides
    fun provideBase64Decoder(): Base64.Decoder = Base64.getDecoder()
}
