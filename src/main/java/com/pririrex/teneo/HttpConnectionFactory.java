/*
 * Configures an HttpURLConnection for a request: parameters go into the URL for body-less methods,
 * timeouts, method and headers are set, caching is off, and output is enabled for methods that
 * carry a body.
 */
package com.pririrex.teneo;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

public class HttpConnectionFactory implements ConnectionFactory<HttpURLConnection> {
    /**
     * Read timeout in milliseconds; it is read on every build, so changing it affects only later
     * connections.
     */
    public static int RequestTimeout = 120_000; // milliseconds

    private URL applyParams(URL url, Map<String, String> params)
            throws MalformedURLException {
        if (params == null || params.isEmpty()) {
            return url;
        }

        final String query = url.getQuery();
        final String queryString = query == null ? "" : query;
        // Parameters are appended directly after any existing query with no separator added here,
        // and any fragment of the original URL is not carried over.
        return new URL(url.getProtocol() + "://" + url.getAuthority() + url.getPath()
                + "?" + queryString + Utils.paramString(params));
    }

    @Override
    public HttpURLConnection build(URL url, HttpMethod method,
                                   Map<String, String> headers, Map<String, String> params)
            throws IOException {
        if (!method.supportsBody()) {
            url = applyParams(url, params);
        }

        final HttpURLConnection httpConnection =
                (HttpURLConnection) url.openConnection();
        httpConnection.setConnectTimeout(5_000); // milliseconds
        httpConnection.setReadTimeout(RequestTimeout);
        httpConnection.setRequestMethod(method.name());

        for (final Map.Entry<String, String> header : headers.entrySet()) {
            httpConnection.setRequestProperty(header.getKey(), header.getValue());
        }
        httpConnection.setUseCaches(false);

        if (method.supportsBody()) {
            httpConnection.setDoOutput(true);
        }

        return httpConnection;
    }
}
