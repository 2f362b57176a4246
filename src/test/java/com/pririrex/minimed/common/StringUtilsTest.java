/*
 * Checks that isNullOrEmpty counts only null and the empty string as empty; a single space is not
 * empty, so the input is not trimmed.
 */
package com.pririrex.minimed.common;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StringUtilsTest {

  @Test
  public void onlyNullOrZeroLengthCountsAsEmpty() {
    assertTrue(StringUtils.isNullOrEmpty(null));
    assertTrue(StringUtils.isNullOrEmpty(""));
    assertFalse(StringUtils.isNullOrEmpty(" "));
  }
}
