/*
 * Decodes a GATT payload into a CertificateManagementResponse. unpackResponse reads the opcode at
 * offset 0 and accepts only RESPONSE. unpackFields then reads the request opcode and the response
 * code in that order, advancing the offset by lowNibble(17) after each read. An unknown value in
 * any of the three fields raises UnpackingException, and the final offset is passed to
 * checkLength.
 */
package com.pririrex.minimed.ngpsdk.securesession.pump.profile.client.cms;

import com.pririrex.minimed.connect.ble.api.gatt.GattPayload;
import com.pririrex.minimed.connect.ble.api.gatt.converter.TypeConverterBase;
import com.pririrex.minimed.connect.ble.api.gatt.converter.UnpackingException;
import com.pririrex.minimed.connect.ble.api.gatt.converter.lookup.ValueLookup;

import lombok.SneakyThrows;

public class CertificateManagementResponseUnpacker extends TypeConverterBase<CertificateManagementResponse> {

  CertificateManagementResponseUnpacker() {
  }

  private int unpackFields(GattPayload payload, int valueOffset, CertificateManagementResponse.Builder builder)
      throws UnpackingException {

    int offset = valueOffset;

    CertificateManagementOpCode requestOpCode;
    CertificateManagementResponseCode responseCode;

    // The null default passed to findByValue makes an unmatched raw value come back as null
    // instead of throwing, which the check below turns into an UnpackingException.
    int rawRequestOpCode = readInt(payload, 17, offset);
    requestOpCode = ValueLookup.findByValue(
        rawRequestOpCode,
        CertificateManagementOpCode.values(),
        null
    );
    offset += GattPayload.lowNibble(17);

    if (requestOpCode == null) {
      throw new UnpackingException(String
          .format("Unsupported Request Op Code value in Certificate Management response: 0x%04x", rawRequestOpCode));
    }

    // The response code follows the request opcode in the payload. For example, raw 2 maps to
    // OPERATION_NOT_SUPPORTED, while raw 0 has no constant and throws below.
    int rawResponseCode = readInt(payload, 17, offset);
    responseCode = ValueLookup.findByValue(
        rawResponseCode,
        CertificateManagementResponseCode.values(),
        null
    );
    offset += GattPayload.lowNibble(17);

    if (responseCode == null) {
      throw new UnpackingException(String
          .format("Unsupported Response Code value in Certificate Management response: 0x%02x", rawResponseCode));
    }

    builder.withResponse(requestOpCode, responseCode);

    // Returns the offset just past the response code so the caller can check the payload length
    // against it.
    return offset;
  }

  @Override
  public Class<? extends CertificateManagementResponse> getValueType() {
    return CertificateManagementResponse.class;
  }

  @Override
  public CertificateManagementResponse unpack(GattPayload src) {
    return unpackResponse(src);
  }

  @SneakyThrows
  public CertificateManagementResponse unpackResponse(GattPayload src) {
    int offset = 0;

    int rawOpCode = readInt(src, 17, offset);
    CertificateManagementOpCode opCode = ValueLookup.findByValue(
        rawOpCode,
        CertificateManagementOpCode.values(),
        null
    );
    offset += GattPayload.lowNibble(17);

    if (opCode == null) {
      throw new UnpackingException(String
          .format("Unknown Op Code in Certificate Management response: 0x%04x", rawOpCode));
    }

    CertificateManagementResponse.Builder builder = new CertificateManagementResponse.Builder(opCode);

    // Only RESPONSE messages are decoded. For example, raw 0 finds GET_CERTIFICATE, a known
    // opcode, yet it lands in default and is reported as unsupported.
    switch (opCode) {
      case RESPONSE:
        offset = unpackFields(src, offset, builder);
        break;

      default:
        throw new UnpackingException(String
            .format("Unsupported Op Code in Certificate Management response: 0x%04x", rawOpCode));
    }

    // checkLength runs only after every field has been read, so it sees the full number of bytes
    // consumed.
    checkLength(src, offset);
    return builder.build();
  }
}
