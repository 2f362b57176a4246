/*
 * Stand-in for the CA MAS SDK (com.ca.mas, not served by any registry): a request to a target API.
 * MAS.invoke sends it as a real HTTP request to the URL it names.
 */
package com.ca.mas.foundation;

import android.net.Uri;
import java.net.MalformedURLException;
import java.net.URL;

public class MASRequest {
    private final Uri uri;
    private final String method;
    private final MASRequestBody body;
    private final boolean isPublic;

    private MASRequest(MASRequestBuilder builder) {
        this.uri = builder.uri;
        this.method = builder.method;
        this.body = builder.body;
        this.isPublic = builder.isPublic;
    }

    public URL getUrl() {
        try {
            return new URL(uri.toString());
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public String getMethod() {
        return method;
    }

    public MASRequestBody getBody() {
        return body;
    }

    public boolean isPublic() {
        return isPublic;
    }

    public static class MASRequestBuilder {
        private final Uri uri;
        private String method = "GET";
        private MASRequestBody body;
        private boolean isPublic;

        public MASRequestBuilder(Uri uri) {
            this.uri = uri;
        }

        public MASRequestBuilder get() {
            method = "GET";
            body = null;
            return this;
        }

        public MASRequestBuilder post(MASRequestBody requestBody) {
            method = "POST";
            body = requestBody;
            return this;
        }

        public MASRequestBuilder setPublic() {
            isPublic = true;
            return this;
        }

        /** The stand-in sends each request at once, so there is no cancellation to report. */
        public MASRequestBuilder notifyOnCancel() {
            return this;
        }

        public MASRequest build() {
            return new MASRequest(this);
        }
    }
}
