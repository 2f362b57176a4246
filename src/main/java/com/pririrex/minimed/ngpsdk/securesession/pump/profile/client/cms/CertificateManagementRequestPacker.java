/*
 * Converts a CertificateManagementRequest into a GATT payload that holds nothing but its opcode
 * value.
 */
package com.pririrex.minimed.ngpsdk.securesession.pump.profile.client.cms;

import com.pririrex.minimed.connect.ble.api.gatt.GattPayload;
import com.pririrex.minimed.connect.ble.api.gatt.converter.TypeConverterBase;

public class CertificateManagementRequestPacker extends TypeConverterBase<CertificateManagementRequest> {

  /**
   * The constructor is package-private, so code outside this package obtains instances through
   * CertificateManagementRequestPackerFactory.
   */
  CertificateManagementRequestPacker() {
  }

  @Override
  public GattPayload pack(CertificateManagementRequest request) {
    GattPayload.Builder builder = new GattPayload.Builder();
    // Writes the opcode's integer at offset 0 with format 17, the same format the response
    // unpacker uses to read each field.
    builder.putValue(request.opCode.getValue(), 17, 0);
    return builder.build();
  }

  @Override
  public Class<? extends CertificateManagementRequest> getValueType() {
    return CertificateManagementRequest.class;
  }
}
