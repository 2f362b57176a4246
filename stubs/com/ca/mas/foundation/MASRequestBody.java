/*
 * Stand-in for the CA MAS SDK (com.ca.mas, not served by any registry): a request body, sent as
 * the bytes and content type it holds.
 */
package com.ca.mas.foundation;

import java.nio.charset.StandardCharsets;
import org.json.JSONObject;

public class MASRequestBody {
    private final String contentType;
    private final byte[] content;

    private MASRequestBody(String contentType, byte[] content) {
        this.contentType = contentType;
        this.content = content;
    }

    public static MASRequestBody jsonBody(JSONObject json) {
        return new MASRequestBody("application/json; charset=utf-8", json.toString().getBytes(StandardCharsets.UTF_8));
    }

    public String getContentType() {
        return contentType;
    }

    public byte[] getContent() {
        return content;
    }
}
