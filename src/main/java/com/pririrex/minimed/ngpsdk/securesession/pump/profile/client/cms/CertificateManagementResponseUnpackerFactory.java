/*
 * Dagger-style factory whose get returns a new CertificateManagementResponseUnpacker on each call.
 * The factory itself is one shared instance held in a nested holder class.
 */
package com.pririrex.minimed.ngpsdk.securesession.pump.profile.client.cms;

import dagger.internal.Factory;

public final class CertificateManagementResponseUnpackerFactory implements Factory<CertificateManagementResponseUnpacker> {
  @Override
  public CertificateManagementResponseUnpacker get() {
    return createUnpacker();
  }

  public static CertificateManagementResponseUnpackerFactory getInstance() {
    return CertificateManagementResponseUnpackerFactory.SingletonHolder.INSTANCE;
  }

  /**
   * Each call builds a separate unpacker; unpackers keep no fields, so no state is shared between
   * them.
   */
  public static CertificateManagementResponseUnpacker createUnpacker() {
    return new CertificateManagementResponseUnpacker();
  }

  /**
   * Holder idiom: INSTANCE is created only when getInstance first loads this class.
   */
  private static final class SingletonHolder {
    private static final CertificateManagementResponseUnpackerFactory INSTANCE = new CertificateManagementResponseUnpackerFactory();
  }
}
