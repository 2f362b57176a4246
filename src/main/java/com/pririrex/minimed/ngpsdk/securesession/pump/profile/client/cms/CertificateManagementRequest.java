/*
 * Immutable request holding only the certificate-management opcode to send; toString renders that
 * opcode.
 */
package com.pririrex.minimed.ngpsdk.securesession.pump.profile.client.cms;

public class CertificateManagementRequest {
  public final CertificateManagementOpCode opCode;

  public CertificateManagementRequest(CertificateManagementOpCode opCode) {
    this.opCode = opCode;
  }

  @Override
  public String toString() {
    return "CertificateManagementRequest{" +
        "opCode=" + opCode +
        '}';
  }
}
