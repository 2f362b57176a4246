/*
 * Converts byte arrays to single-line Base64 text and back, stripping the newlines that Android's
 * DEFAULT flag inserts.
 */
package com.pririrex.minimed.connect.ble.proxy.tcp.communication.utils;

import android.util.Base64;

public final class ByteArrayEncoder {
    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.DEFAULT).replace("\n", "");
    }

    public static byte[] decode(String data) {
        return Base64.decode(data, Base64.DEFAULT);
    }

}
