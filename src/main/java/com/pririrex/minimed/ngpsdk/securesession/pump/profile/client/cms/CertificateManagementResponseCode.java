/*
 * Lists the result codes a certificate-management response can carry, with wire values 1 to 4.
 * They are exposed through ValueHolder so the unpacker can match a raw number to a constant.
 */
package com.pririrex.minimed.ngpsdk.securesession.pump.profile.client.cms;

import com.pririrex.minimed.connect.ble.api.gatt.converter.lookup.ValueHolder;

public enum CertificateManagementResponseCode implements ValueHolder<Integer> {
  SUCCESS(1),
  OPERATION_NOT_SUPPORTED(2),
  INVALID_OPERAND(3),
  OPERATION_NOT_COMPLETED(4);

  private final int value;

  CertificateManagementResponseCode(int value) {
    this.value = value;
  }

  @Override
  public Integer getValue() {
    return value;
  }
}
