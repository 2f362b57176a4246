/*
 * Holds one decoded certificate-management response: the message opcode, the opcode of the request
 * it answers, and the result code, all final. The nested Builder takes the opcode first, because
 * the unpacker reads it before anything else. withResponse then fills the other two fields before
 * build.
 */
package com.pririrex.minimed.ngpsdk.securesession.pump.profile.client.cms;

public class CertificateManagementResponse {
  public final CertificateManagementOpCode opCode;
  public final CertificateManagementOpCode requestOpCode;
  public final CertificateManagementResponseCode responseCode;

  public CertificateManagementResponse(CertificateManagementOpCode opCode,
      CertificateManagementOpCode requestOpCode, CertificateManagementResponseCode responseCode) {
    this.opCode = opCode;
    this.requestOpCode = requestOpCode;
    this.responseCode = responseCode;
  }

  @Override
  public String toString() {
    return "CertificateManagementResponse{" +
        "opCode=" + opCode +
        ", requestOpCode=" + requestOpCode +
        ", responseCode=" + responseCode +
        '}';
  }

  /**
   * Mutable builder. If withResponse is never called, build yields a response whose requestOpCode
   * and responseCode are null.
   */
  public static class Builder {
    private final CertificateManagementOpCode opCode;

    private CertificateManagementOpCode requestOpCode;

    private CertificateManagementResponseCode responseCode;

    public Builder(CertificateManagementOpCode opCode) {
      this.opCode = opCode;
    }

    /**
     * Returns this so calls can be chained; calling it again replaces both values.
     */
    public Builder withResponse(CertificateManagementOpCode requestOpCode,
        CertificateManagementResponseCode responseCode) {
      this.requestOpCode = requestOpCode;
      this.responseCode = responseCode;
      return this;
    }

    /**
     * Each build creates a new response from the builder's current fields, so one builder can
     * produce several responses.
     */
    public CertificateManagementResponse build() {
      return new CertificateManagementResponse(opCode, requestOpCode, responseCode);
    }
  }
}
