package com.pririrex.teneo;

import java.io.FileNotFoundException;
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
        } catch (FileNotFoundException e) {
            is = connection.getErrorStream();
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
