/*
 * Sends a JSONObject as a UTF-8 JSON request body, setting the content type before the base class
 * opens the output stream.
 */
package com.pririrex.teneo.bodybuilders;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

public class JsonBodyBuilder extends BodyBuilder {

    private final JSONObject jsonObject;

    public JsonBodyBuilder(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }

    @Override
    public void build(HttpURLConnection conn) throws IOException {
        // This must come before super.build, because once getOutputStream connects,
        // HttpURLConnection refuses new request properties.
        conn.setRequestProperty("Content-Type", "application/json");

        super.build(conn);
    }

    @Override
    public void write(OutputStream os) throws IOException {
        // A null object writes nothing, so an empty body is sent while the JSON content type is
        // still declared.
        if (null != jsonObject) {
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, StandardCharsets.UTF_8));
            writer.write(jsonObject.toString());
            writer.flush();
            writer.close();
        }
    }
}
