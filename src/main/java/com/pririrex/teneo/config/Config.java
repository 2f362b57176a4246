/*
 * Holds the server URL and the pluggable pieces used to talk to it: an auth handler, a Base64
 * coder and a request factory. Constructors that omit the handler or coder fill in
 * AuthHandlerDefault or a DefaultBase64Coder loaded by reflection. Setting a server certificate
 * also swaps the request factory for a pinned one, so whichever of setServerCertificate and
 * setRequestFactory is called last decides the factory in use.
 */
package com.pririrex.teneo.config;

import com.pririrex.teneo.HttpConnectionRequest;
import com.pririrex.teneo.RequestFactory;
import com.pririrex.teneo.auth.AuthHandler;
import com.pririrex.teneo.auth.AuthHandlerDefault;

import java.security.cert.X509Certificate;

/**
 * Central point for storing the current configuration
 */
public class Config {

    private final String url;
    private AuthHandler authHandler;
    private Base64Coder base64Coder;
    /**
     * Unpinned default, used until a server certificate is set.
     */
    private RequestFactory requestFactory = new HttpConnectionRequest.Factory();
    private X509Certificate serverCertificate;

    public Config(String url) {
        this(url, new AuthHandlerDefault(), loadDefaultCoder());
    }
    public Config(String url, AuthHandler authHandler) {
        this(url, authHandler, loadDefaultCoder());
    }
    public Config(String url, Base64Coder base64Coder) {
        this(url, new AuthHandlerDefault(), base64Coder);
    }
    public Config(String url, AuthHandler authHandler, Base64Coder base64Coder) {
        this.url = url;
        this.authHandler = authHandler;
        this.base64Coder = base64Coder;
    }

    /**
     * Loads DefaultBase64Coder by name through reflection; any failure is printed to standard
     * error and null is returned, so the Config has no coder until setBase64Coder is called.
     */
    private static Base64Coder loadDefaultCoder() {
        Base64Coder defaultCoder = null;
        try {
            // Attempt to find a default Base64 implementation by name.
            ClassLoader cl = Config.class.getClassLoader();
            defaultCoder = (Base64Coder) cl.loadClass("com.pririrex.teneo.config.DefaultBase64Coder")
                    .getDeclaredConstructor().newInstance();
        }
        catch(Throwable e) {
            System.err.println("Unable to load default Base64Coder ");
            e.printStackTrace();
        }
        return defaultCoder;
    }

    public AuthHandler getAuthHandler() {
        return authHandler;
    }

    public Base64Coder getBase64Coder() {
        return base64Coder;
    }

    public RequestFactory getRequestFactory() {
        return requestFactory;
    }

    public X509Certificate getServerCertificate() {
        return serverCertificate;
    }

    public String getUrl() {
        return url;
    }

    public void setAuthHandler(AuthHandler authHandler) {
        this.authHandler = authHandler;
    }

    public void setBase64Coder(Base64Coder base64Coder) {
        this.base64Coder = base64Coder;
    }
    public void setRequestFactory(RequestFactory requestFactory) {
        this.requestFactory = requestFactory;
    }

    public void setServerCertificate(X509Certificate serverCertificate) {
        this.serverCertificate = serverCertificate;
        // Replaces any factory set earlier; calling setRequestFactory afterwards removes the
        // pinning again.
        this.requestFactory = new HttpConnectionRequest.PinnedFactory(serverCertificate);
    }
}
