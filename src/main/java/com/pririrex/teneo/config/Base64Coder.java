package com.pririrex.teneo.config;

/**
 * Interface defining encode/decode capabilities. Supplied on Config.
 * @see Config
 * @see DefaultBase64Coder
 */
public interface Base64Coder {

    byte[] decode (String src);
    String encode (byte[] src);

}
