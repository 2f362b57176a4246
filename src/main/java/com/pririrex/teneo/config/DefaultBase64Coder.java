package com.pririrex.teneo.config;

import java.util.Base64;

/**
 * Implementation of the Base64Coder which simply delegates to the Java encoder/decoder.
 */
public class DefaultBase64Coder implements Base64Coder {

    /**
     * Uses the basic, non-URL alphabet; decode throws IllegalArgumentException on invalid input.
     */
    @Override
    public byte[] decode(String src) {
        return Base64.getDecoder().decode(src);
    }

    @Override
    public String encode(byte[] src) {
        return Base64.getEncoder().encodeToString(src);
    }
}
