/*
 * Dagger-style factory whose get returns a new CertificateManagementRequestPacker on each call.
 * The factory itself is one lazily created instance.
 */
package com.pririrex.minimed.ngpsdk.securesession.pump.profile.client.cms;

import dagger.internal.Factory;

public final class CertificateManagementRequestPackerFactory implements Factory<CertificateManagementRequestPacker> {
  @Override
  public CertificateManagementRequestPacker get() {
    return createPacker();
  }

  public static CertificateManagementRequestPackerFactory getInstance() {
    return CertificateManagementRequestPackerFactory.SingletonHolder.INSTANCE;
  }

  /**
   * No state is shared between packers, because each call constructs a separate object.
   */
  public static CertificateManagementRequestPacker createPacker() {
    return new CertificateManagementRequestPacker();
  }

  /**
   * Holder idiom: the JVM initialises INSTANCE only on the first getInstance call.
   */
  private static final class SingletonHolder {
    private static final CertificateManagementRequestPackerFactory INSTANCE = new CertificateManagementRequestPackerFactory();
  }
}
