/*
 * Enumerates the certificate-management operation codes and their integer wire values, 0 through
 * 9. Each value is exposed through ValueHolder so that ValueLookup can map a raw number back to a
 * constant.
 */
package com.pririrex.minimed.ngpsdk.securesession.pump.profile.client.cms;

import com.pririrex.minimed.connect.ble.api.gatt.converter.lookup.ValueHolder;

public enum CertificateManagementOpCode implements ValueHolder<Integer> {
  GET_CERTIFICATE(0),
  GET_ENROLLMENT(1),
  SET_ENROLLMENT(2),
  /**
   * RESPONSE is the only opcode the response unpacker accepts as a message's own opcode.
   */
  RESPONSE(3),
  GET_CERTIFICATE_AUTHORITY(4),
  SET_CERTIFICATE_AUTHORITY(5),
  GET_REGISTRATION_AUTHORITY(6),
  SET_REGISTRATION_AUTHORITY(7),
  GET_FIRMWARE_AUTHORITY(8),
  SET_FIRMWARE_AUTHORITY(9);

  private final int value;

  CertificateManagementOpCode(int value) {
    this.value = value;
  }

  @Override
  public Integer getValue() {
    return value;
  }
}
