/*
 * Holds the URL, method, headers, parameters and optional body builder of one HTTP request, with
 * static helpers that pick the method and let a RequestFactory make the concrete subclass. The
 * constructor copies the header and parameter maps, so later header calls change only this
 * request. Subclasses supply execute and cancel.
 */
package com.pririrex.teneo;

import com.pririrex.teneo.bodybuilders.BodyBuilder;
import com.pririrex.teneo.callbacks.ResponseCallback;

import java.net.URL;
import java.security.cert.X509Certificate;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class Request {
    private final URL url;
    private final HttpMethod method;
    private final Map<String, String> headers = new HashMap<>();
    private final Map<String, String> params = new HashMap<>();
    private final BodyBuilder bodyBuilder;
    private X509Certificate pinnedCertificate;

    public static Request delete(RequestFactory factory,
                                 URL url, Map<String, String> headers, Map<String, String> params) {
        // DELETE carries no body, so HttpConnectionFactory puts the parameters into the query
        // string.
        return factory.create(
                url, HttpMethod.DELETE,
                headers, params, null);
    }

    public static Request get(RequestFactory factory, URL url) {
        return get(factory, url, Collections.<String, String>emptyMap(),
                Collections.<String, String>emptyMap());
    }

    public static Request get(RequestFactory factory, URL url, Map<String, String> params) {
        return get(factory, url, Collections.<String, String>emptyMap(), params);
    }

    public static Request get(RequestFactory factory, URL url,
                              Map<String, String> headers, Map<String, String> params) {
        return factory.create(
                url, HttpMethod.GET, headers, params, null);
    }

    public static Request patch(RequestFactory factory, URL url,
                                Map<String, String> headers, Map<String, String> params, BodyBuilder bodyBuilder) {
        // Sent as POST with an X-HTTP-Method-Override header rather than as PATCH; the caller's
        // header map is copied first so it is left unmodified.
        Map<String, String> modHeader = new HashMap<>(headers);
        modHeader.put("X-HTTP-Method-Override", "PATCH");
        return factory.create(
                url, HttpMethod.POST, modHeader, params, bodyBuilder);
    }

    public static Request post(RequestFactory factory, URL url,
                               BodyBuilder bodyBuilder) {
        // Resolves to the headers-plus-builder overload, which sends empty parameters.
        return post(factory, url, Collections.<String, String>emptyMap(), bodyBuilder);
    }

    public static Request post(RequestFactory factory, URL url, Map<String, String> params) {
        // Resolves to the headers-plus-parameters overload, which passes a null builder;
        // HttpConnectionRequest then turns the parameters into the body.
        return post(factory, url, Collections.<String, String>emptyMap(), params);
    }

    public static Request post(RequestFactory factory, URL url,
                               Map<String, String> headers, BodyBuilder bodyBuilder) {
        // Parameters are always empty in this overload, so all content comes from the builder.
        return factory.create(
                url, HttpMethod.POST, headers, Collections.<String, String>emptyMap(), bodyBuilder);
    }

    public static Request post(RequestFactory factory, URL url,
                               Map<String, String> headers, Map<String, String> params) {
        return factory.create(
                url, HttpMethod.POST, headers, params, null);
    }

    public static Request post(RequestFactory factory, URL url,
                               Map<String, String> headers, Map<String, String> params,
                               BodyBuilder bodyBuilder) {
        return factory.create(
                url, HttpMethod.POST, headers, params, bodyBuilder);
    }

    protected Request(URL url, HttpMethod method,
                      Map<String, String> headers, Map<String, String> params,
                      BodyBuilder bodyBuilder) {
        this.url = url;
        this.method = method;
        // putAll copies the entries, so the caller's maps may be immutable ones such as
        // Collections.emptyMap; both maps must be non-null or putAll throws NullPointerException.
        this.headers.putAll(headers);
        this.params.putAll(params);
        this.bodyBuilder = bodyBuilder;
    }

    public abstract void cancel();

    public abstract void execute(ResponseCallback callback);

    public BodyBuilder getBodyBuilder() {
        return this.bodyBuilder;
    }

    /**
     * Returns the live internal map, not a copy.
     */
    public Map<String, String> getHeaders() {
        return this.headers;
    }

    public HttpMethod getMethod() {
        return this.method;
    }

    public Map<String, String> getParams() {
        return this.params;
    }

    public URL getUrl() {
        return this.url;
    }

    /**
     * Adds or replaces a header and returns this for chaining; it takes effect only if called
     * before execute reads the headers.
     */
    public Request header(String name, String value) {
        headers.put(name, value);
        return this;
    }

    public void setPinnedCertificate(X509Certificate certificate) {
        this.pinnedCertificate = certificate;
    }
}
