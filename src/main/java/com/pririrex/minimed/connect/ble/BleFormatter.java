/*
 * Turns BLE data into short strings for logs: byte arrays as bracketed hex lists, length summaries
 * or plain hex, throwables with their cause chain, and characteristics and descriptors with their
 * 16-bit UUIDs. describeCharacteristic and describeDescriptor build on describeBytes, toHexString
 * and formatUuid. Every method that takes an object or array writes "null" for a null argument,
 * except describeError and toShortUuid.
 */
package com.pririrex.minimed.connect.ble;

import com.pririrex.minimed.connect.ble.proxy.api.gatt.CharacteristicProxy;
import com.pririrex.minimed.connect.ble.proxy.api.gatt.DescriptorProxy;
import com.pririrex.minimed.connect.ble.proxy.api.gatt.ServiceProxy;

import java.util.UUID;

public final class BleFormatter {

  /**
   * A null array gives "null" and an empty one gives "[]". Each byte is shown as 0x plus two
   * lowercase hex digits, negative bytes as their unsigned value, so {1, -1} gives "[0x01, 0xff]".
   */
  public static String formatByteArray(byte[] bytes) {

    StringBuilder sb = new StringBuilder();
    String base = "null";

    if (bytes != null) {
      sb.append('[');
      base = "]";
      for (int index = 0; index < bytes.length; index++) {
        if (index != 0) {
          sb.append(", ");
        }

        sb.append(String.format("0x%02x", bytes[index]));
      }
    }

    sb.append(base);

    return sb.toString();
  }

  /**
   * maxSize 0 leaves the value out, so four bytes give "{length=4}".
   */
  public static String describeLength(byte[] bytes) {
    return describeBytes(bytes, 0);
  }

  /**
   * At most maxSize bytes are shown, as uppercase hex without separators, followed by "..." when
   * some are cut. For example, bytes {1, 2, 3, 4} with maxSize 2 give "{length=4;
   * value=[0102...]}", and a maxSize of zero or less shows only the length.
   */
  public static String describeBytes(byte[] bytes, int maxSize) {

    StringBuilder sb = new StringBuilder();
    if (bytes != null) {
      int len = bytes.length;

      sb.append('{');
      {
        sb.append("length=");
        sb.append(len);

        // only log the first bytes
        if (maxSize > 0) {
          sb.append("; value=[");
          {
            int loopLen = len > maxSize ? maxSize : len;
            for (int index = 0; index < loopLen; index++) {
              sb.append(String.format("%02X", bytes[index]));
            }

            if (len > maxSize) {
              // more bytes than shown: mark the value as truncated
              sb.append("...");
            }
          }
          sb.append(']');
        }
      }
      sb.append('}');
    } else {
      sb.append("null");
    }

    return sb.toString();
  }

  /**
   * The throwable must not be null, since its class is read first. The cause chain follows on
   * separate lines.
   */
  public static String describeError(Throwable throwable) {
    StringBuilder sb = new StringBuilder();
    sb.append(throwable.getClass().getSimpleName())
        .append(": ")
        .append(throwable.getMessage());

    appendCause(sb, throwable, 0);

    return sb.toString();
  }

  /**
   * Adds up to ten "CAUSED BY" lines while recursion counts up from 0. A deeper chain ends with
   * "..." instead, which also stops a chain that leads back to itself.
   */
  private static void appendCause(StringBuilder sb, Throwable throwable, int recursion) {

    Throwable cause = throwable.getCause();
    if (cause != null) {
      if (recursion < 10) {
        sb.append("\n")
            .append("CAUSED BY ")
            .append(cause.getClass().getSimpleName())
            .append(": ")
            .append(cause.getMessage());

        appendCause(sb, cause, recursion + 1);
      } else {
        sb.append("\n")
            .append("...");
      }
    }
  }

  /**
   * svcUuid is "null" when the characteristic has no service. includeValue adds the value, cut to
   * its first 30 bytes.
   */
  public static String describeCharacteristic(CharacteristicProxy characteristic, boolean includeValue) {

    StringBuilder sb = new StringBuilder();
    if (characteristic != null) {
      sb.append('{');
      {
        sb.append("uuid=")
            .append(formatUuid(characteristic.getUuid()));

        ServiceProxy service = characteristic.getService();
        String svcUuid = service != null ? formatUuid(service.getUuid()) : null;

        sb.append(", svcUuid=")
            .append(svcUuid);

        if (includeValue) {
          sb.append(", value=")
              .append(describeBytes(characteristic.getValue(), 30));
        }
      }
      sb.append('}');
    } else {
      sb.append("null");
    }

    return sb.toString();
  }

  /**
   * The characteristic is described without its value, while the descriptor's own value is printed
   * in full by toHexString.
   */
  public static String describeDescriptor(DescriptorProxy descriptor) {

    StringBuilder sb = new StringBuilder();
    if (descriptor != null) {
      sb.append('{');
      {
        sb.append("uuid=")
            .append(formatUuid(descriptor.getUuid()));

        sb.append(", char=")
            .append(describeCharacteristic(descriptor.getCharacteristic(), false));

        sb.append(", value=")
            .append(toHexString(descriptor.getValue()));
      }
      sb.append('}');
    } else {
      sb.append("null");
    }

    return sb.toString();
  }

  /**
   * Unlike describeBytes there is no length or limit: every byte becomes two uppercase hex digits,
   * and an empty array gives an empty string.
   */
  public static String toHexString(byte[] value) {

    StringBuilder sb = new StringBuilder();
    if (value != null) {
      for (byte b : value) {
        sb.append(String.format("%02X", b));
      }
    } else {
      sb.append("null");
    }

    return sb.toString();
  }

  public static String formatUuid(UUID uuid) {
    return uuid != null ? String.format("%04X", toShortUuid(uuid)) : "null";
  }

  /**
   * Keeps bits 32 to 47 of the most significant half, where a UUID built on the Bluetooth base
   * UUID holds its 16-bit value. For example, 00002a37-0000-1000-8000-00805f9b34fb has most
   * significant bits 0x00002a3700001000; the mask leaves 0x2a3700000000 and the shift gives
   * 0x2a37, which formatUuid prints as "2A37". A null UUID throws.
   */
  public static int toShortUuid(UUID uuid) {
    long endBits = (uuid.getMostSignificantBits() & 0xFFFF00000000L);
    return (int) (endBits >> 32);
  }
}
