/*
 * Lists the supported HTTP verbs and whether each sends its parameters as a body rather than in
 * the URL.
 */
package com.pririrex.teneo;

public enum HttpMethod {
    GET(false),
    POST(true),
    PATCH(true),
    DELETE(false);

    private final boolean supportsBody;

    HttpMethod(boolean supportsBody) {
        this.supportsBody = supportsBody;
    }

    boolean supportsBody() {
        return supportsBody;
    }
}
