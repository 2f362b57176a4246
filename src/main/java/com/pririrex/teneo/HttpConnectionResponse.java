package com.pririrex.teneo;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

/**
 * Reads status and body from a connection that is still open.
 */
public class HttpConnectionResponse implements Response {
    private final HttpURLConnection connection;

    public HttpConnectionResponse(HttpURLConnection connection) {
        this.connection = connection;
    }

    @Override
    public InputStream getBody() throws IOException {
        InputStream is;
        try {
            is = connection.getInputStream();
        } catch (IOException e) {
            // Any status of 400 or above throws here (404 and 410 as FileNotFoundException); the
            // error body is read instead, and only a failure with no response body is rethrown.
            is = connection.getErrorStream();
            if (is == null) {
                throw e;
            }
        }

        return is;
    }

    @Override
    public int getContentLength() {
        return connection.getContentLength();
    }

    /**
     * Returns 0 when the status cannot be read.
     */
    @Override
    public int getStatus() {
        try {
            return connection.getResponseCode();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return 0;
    }
}
