/*
 * Sends a string map as a UTF-8 form-urlencoded body, leaving the encoding of the pairs to
 * Utils.paramString.
 */
package com.pririrex.teneo.bodybuilders;

import com.pririrex.teneo.Utils;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class ParamsBodyBuilder extends BodyBuilder {

    private final Map<String, String> params;

    public ParamsBodyBuilder(Map<String, String> params) {
        this.params = params;
    }

    @Override
    public void build(HttpURLConnection conn) throws IOException {

        // This is set before super.build opens the output stream, since the connection rejects
        // request properties after it has connected.
        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");

        super.build(conn);
    }

    @Override
    public void write(OutputStream os) throws IOException {
        // The map is written as a single string produced by Utils.paramString, encoded as UTF-8.
        BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, StandardCharsets.UTF_8));
        writer.write(Utils.paramString(params));
        writer.flush();
        writer.close();
    }
}
