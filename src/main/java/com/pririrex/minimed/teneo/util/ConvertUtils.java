/*
 * Static conversion helpers; encodeBase64 returns Base64 text on a single line.
 */
package com.pririrex.minimed.teneo.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ConvertUtils {

  private static final Logger LOG = LoggerFactory.getLogger("ConvertUtils");

  public static String encodeBase64(byte[] data) {
    // Base64.DEFAULT inserts line breaks, so all whitespace is stripped afterwards.
    return new String(Base64.encode(data, Base64.DEFAULT), StandardCharsets.UTF_8).replaceAll("\\s", "");
  }

}
