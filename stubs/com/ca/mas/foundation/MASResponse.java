/*
 * Stand-in for the CA MAS SDK (com.ca.mas, not served by any registry): a target API response as
 * received: status, headers (names matched case-insensitively) and body.
 */
package com.ca.mas.foundation;

import java.util.List;
import java.util.Map;

public class MASResponse<T> {
    private final int responseCode;
    private final String responseMessage;
    private final Map<String, List<String>> headers;
    private final MASResponseBody<T> body;

    public MASResponse(int responseCode, String responseMessage, Map<String, List<String>> headers, MASResponseBody<T> body) {
        this.responseCode = responseCode;
        this.responseMessage = responseMessage;
        this.headers = headers;
        this.body = body;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public Map<String, List<String>> getHeaders() {
        return headers;
    }

    public MASResponseBody<T> getBody() {
        return body;
    }
}
