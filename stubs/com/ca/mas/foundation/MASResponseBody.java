/*
 * Stand-in for the CA MAS SDK (com.ca.mas, not served by any registry): the body of a target API
 * response, as received.
 */
package com.ca.mas.foundation;

public class MASResponseBody<T> {
    private final String contentType;
    private final byte[] rawContent;

    public MASResponseBody(String contentType, byte[] rawContent) {
        this.contentType = contentType;
        this.rawContent = rawContent;
    }

    public String getContentType() {
        return contentType;
    }

    public byte[] getRawContent() {
        return rawContent;
    }
}
