/*
 * Supplies Dagger with a TlsCertificateTransformer built around a CertificateParser.
 * ConnectSupportFactory consumes it as its connectCrypto input.
 */
package com.pririrex.minimed.fota.bl.pump.ngpsdk.support.connect;

import com.pririrex.minimed.common.crypto.factory.CertificateParser;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConnectCryptoFactory
    implements Factory<TlsCertificateTransformer> {
  private final Provider<CertificateParser> crypto;

  public ConnectCryptoFactory(Provider<CertificateParser> crypto) {
    this.crypto = crypto;
  }

  public static TlsCertificateTransformer newInstance(CertificateParser crypto) {
    return new TlsCertificateTransformer(crypto);
  }

  public static ConnectCryptoFactory create(Provider<CertificateParser> crypto) {
    return new ConnectCryptoFactory(crypto);
  }

  @Override
  public TlsCertificateTransformer get() {
    // Resolves the parser and wraps it in a new transformer on each call.
    return newInstance(crypto.get());
  }
}
